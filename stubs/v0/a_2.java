// Stands in for the exception CommonUtils.a rethrows.
package v0;

public class a_2 extends Exception {
}
