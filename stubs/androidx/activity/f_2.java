// Stands in for the activity library's string helper that AppApkInfoActivity calls.
package androidx.activity;

public final class f_2 {
    private f_2() {
    }

    /** A StringBuilder starting with the text. */
    public static StringBuilder d(String text) {
        return new StringBuilder(text);
    }
}
