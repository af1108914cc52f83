package layout.solver;

import widgets.Widget;

/**
 * A widget's run from its left to its right.
 */
public class HorizontalRun extends LayoutRun {
    public HorizontalRun(Widget widget) {
        super(widget, 0);
    }
}
