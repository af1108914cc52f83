// Stands in for the ads SDK's initialisation listener.
package m3;

public interface b_2 {
    void a();
}
