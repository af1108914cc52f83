// Stands in for the card container the layouts use: a FrameLayout, with the delegate a through
// which CommonUtils reads the card's background and sets its padding.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public boolean useCompatPadding;
    public boolean preventCornerOverlap = true;

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }

    public static class a implements q.a_2 {
        public final CardView this$0;
        public Object a;

        public a(CardView card) {
            this$0 = card;
        }

        /** Whether the rounded corners add to the padding. */
        public boolean a() {
            return this$0.preventCornerOverlap;
        }

        public void b(int left, int top, int right, int bottom) {
            this$0.setPadding(left, top, right, bottom);
        }
    }
}
