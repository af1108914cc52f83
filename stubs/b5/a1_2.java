// Stands in for the holder of the marker FlowSlot stores while the slot is taken.
package b5;

public final class a1_2 {
    public static final Object t = new u4.gp0("TAKEN", 0);
}
