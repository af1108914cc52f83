// Stands in for the ads SDK's ad error: the message the callers log.
package h3;

public class b_2 {
    public String c;
}
