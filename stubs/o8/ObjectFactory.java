// Stands in for an object factory, as CommonUtils implements it: create() makes a new object.
package o8;

public interface ObjectFactory {
    Object create();
}
