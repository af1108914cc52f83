package layout.solver;

import widgets.Widget;

/**
 * Takes a chained widget's place on one axis. The widget's own run for that axis does the work;
 * apply leaves out the chain's mutual links, so the widget follows its outer links.
 */
public class ChainedRun extends LayoutRun {
    public ChainedRun(Widget widget, int orientation) {
        super(widget, orientation);
    }

    @Override
    public void clear() {
        super.clear();
        (this.orientation == 0 ? this.widget.horizontalRun : this.widget.verticalRun).clear();
    }

    @Override
    public void apply() {
        (this.orientation == 0 ? this.widget.horizontalRun : this.widget.verticalRun).apply();
    }
}
