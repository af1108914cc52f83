package widgets;

import java.util.ArrayList;

/**
 * A widget that holds the widgets laid out in it.
 */
public class WidgetContainer extends Widget {
    public ArrayList<Widget> children = new ArrayList<>();
}
