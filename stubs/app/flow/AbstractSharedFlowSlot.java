// Stands in for kotlinx's AbstractSharedFlowSlot, the base of a flow's slots, as FlowSlot
// overrides it: allocateLocked() takes the slot.
package app.flow;

public abstract class AbstractSharedFlowSlot {
    public abstract boolean allocateLocked(Object token);
}
