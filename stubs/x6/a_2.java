// Stands in for the analytics connector; b_2 is the type of the callback that app.analytics
// forwards events to.
package x6;

public interface a_2 {
    interface b_2 {
    }
}
