package layout.solver;

import widgets.Widget;

/**
 * The measuring of a widget: the callback measures it as the request asks and writes the result
 * back into the request.
 */
public final class Sizing {
    public interface Callback {
        void measure(Widget widget, Request request);
    }

    /**
     * Behaviors: 1 is a fixed size, 2 wraps the content within the dimension when one is given.
     */
    public static final class Request {
        public int horizontalBehavior;
        public int verticalBehavior;
        public int horizontalDimension;
        public int verticalDimension;
        public int measuredWidth;
        public int measuredHeight;
        public int measuredBaseline;
        public boolean measuredHasBaseline;
    }
}
