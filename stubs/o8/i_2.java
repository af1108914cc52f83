// Stands in for an object factory, as CommonUtils implements it: d() makes a new object.
package o8;

public interface i_2 {
    Object d();
}
