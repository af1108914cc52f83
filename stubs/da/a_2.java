// Stands in for the exception that ends a flow's collection early, as FirstCollector throws it;
// a is the collector that threw it, so only its own caller treats it as a normal end.
package da;

import java.util.concurrent.CancellationException;

public final class a_2 extends CancellationException {
    public final Object a;

    public a_2(Object owner) {
        super("Flow collection aborted");
        a = owner;
    }
}
