package widgets;

/**
 * A guideline: an invisible widget that others are placed against.
 */
public class GuideWidget extends Widget {
}
