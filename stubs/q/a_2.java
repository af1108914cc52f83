// Stands in for the card delegate type CommonUtils takes; CardView.a implements it.
package q;

public interface a_2 {
}
