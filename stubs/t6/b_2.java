// Stands in for the target CommonUtils.bindText and bindLabel bind a string to: a() takes a text,
// b() a label with its kind.
package t6;

public interface b_2 {
    void a(String text);

    void b(String label, int kind);
}
