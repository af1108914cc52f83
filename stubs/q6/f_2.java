// Stands in for the consent SDK's error: a code and a message.
package q6;

public final class f_2 {
    public int a;
    public String b;
}
