// Stands in for a shared reference cell: app.flow's collectors and continuations keep a value in s.
package q9;

public final class o_2 {
    public Object s;
}
