/*
 * Slot whose volatile _state, reached through a field updater, is null when free and TAKEN when
 * occupied; allocateLocked claims it and free returns it to null.
 */
package app.flow;

import static app.flow.SlotMarkers.TAKEN;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FlowSlot extends AbstractSharedFlowSlot {

    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(FlowSlot.class, Object.class, "_state");
    private volatile Object _state;

    /**
     * Занимает слот, если он свободен, и возвращает 'true'; иначе возвращает 'false'.
     */
    @Override
    public final boolean allocateLocked(Object token) {
        // Any non-null state makes allocation fail and leaves the state unchanged.
        if (STATE_UPDATER.get(this) != null) return false;
        STATE_UPDATER.set(this, TAKEN);
        return true;
    }

    /**
     * Освобождает слот.
     */
    public final void free(Object token) {
        STATE_UPDATER.set(this, null);
    }

}
