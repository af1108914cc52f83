// Stands in for kotlinx's AbortFlowException, over app.flow's collectors: FirstCollector throws it
// to end a flow's collection early; owner is the collector that threw it, so only its own caller
// treats it as a normal end.
package app.flow;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public final Object owner;

    public AbortFlowException(Object owner) {
        super("Flow collection aborted");
        this.owner = owner;
    }
}
