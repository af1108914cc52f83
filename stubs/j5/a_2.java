// Stands in for a step run after a task ends, as CommonUtils implements it.
package j5;

public interface a_2 {
    Object f(i_2 task);
}
