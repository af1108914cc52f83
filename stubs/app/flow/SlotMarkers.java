// Stands in for the holder of the marker FlowSlot stores while the slot is taken.
package app.flow;

import kotlinx.coroutines.internal.Symbol;

public final class SlotMarkers {
    public static final Symbol TAKEN = new Symbol("TAKEN");
}
