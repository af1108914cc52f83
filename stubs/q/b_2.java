// Stands in for a card's background, as CommonUtils reads and sets it: a white rounded rectangle
// with shadow size a, corner radius e, and the compat-padding (f) and corner (g) flags it was
// last updated with.
package q;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class b_2 extends Drawable {
    public float a;
    public float e;
    public boolean f;
    public boolean g;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public b_2() {
        paint.setColor(0xFFFFFFFF);
    }

    /** Takes the area to fill from bounds, or from the drawable's own bounds when null. */
    public void c(Rect bounds) {
        rect.set(bounds != null ? bounds : getBounds());
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        c(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(rect, e, e, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
