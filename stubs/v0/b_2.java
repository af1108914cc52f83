// Stands in for the exception handler CommonUtils implements.
package v0;

public interface b_2 {
    Object a(a_2 exception);
}
