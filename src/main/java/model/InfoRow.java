package model;

/**
 * A label and its value, one row of the app details screen.
 */
public class InfoRow {
    public String label;
    public String value;

    public InfoRow(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
