// Stands in for the binding CommonUtils.bindText makes: it gives the target its text.
package u4;

import java.util.function.Consumer;

public final class y70 implements Consumer<t6.b_2> {
    private final String text;

    public y70(String text) {
        this.text = text;
    }

    @Override
    public void accept(t6.b_2 target) {
        target.a(text);
    }
}
