// Stands in for the binding CommonUtils.bindLabel makes: it gives the target a label of a kind.
package u4;

import java.util.function.Consumer;

public final class mk0 implements Consumer<t6.b_2> {
    private final String label;
    private final int kind;

    public mk0(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public void accept(t6.b_2 target) {
        target.b(label, kind);
    }
}
