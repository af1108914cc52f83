// Stands in for the consent SDK's update request parameters and their builder.
package q6;

public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
