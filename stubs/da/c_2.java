// Stands in for the base of a flow's slots, as FlowSlot overrides it: a() takes the slot.
package da;

public abstract class c_2 {
    public abstract boolean a(Object token);
}
