// Stands in for a task handed to j5.a_2.f.
package j5;

public interface i_2 {
}
