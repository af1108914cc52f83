package widgets;

/**
 * A helper widget that takes part in the layout beside the widgets it helps.
 */
public class AuxiliaryWidget extends Widget {
}
