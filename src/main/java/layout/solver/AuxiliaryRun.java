package layout.solver;

import widgets.Widget;

/**
 * The extra run of an auxiliary widget. Its own runs place it; this one links nothing.
 */
public class AuxiliaryRun extends LayoutRun {
    public AuxiliaryRun(Widget widget) {
        super(widget, 0);
    }

    @Override
    public void apply() {
    }
}
