package layout.solver;

import widgets.Widget;

/**
 * A guideline's run: the guide is placed on both axes by its own runs.
 */
public class GuideRun extends LayoutRun {
    public GuideRun(Widget widget) {
        super(widget, 0);
    }

    @Override
    public void clear() {
        super.clear();
        this.widget.horizontalRun.clear();
        this.widget.verticalRun.clear();
    }

    @Override
    public void apply() {
        this.widget.horizontalRun.apply();
        this.widget.verticalRun.apply();
    }
}
