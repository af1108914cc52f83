package app.animation;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Представляет анимируемый рисунок.
 * Вместо перезаписи методов draw() можно переписать методы drawFrame(),
 * Вы как раз используете его для отрисовки изображения на экране.
 */
abstract public class AnimatorDrawable extends Drawable implements Animatable {
    /**
     * Константа, определяющая пустую границу (0, 0, 0, 0).
     * Это значение по умолчанию при создании изображения.
     */
    public static final Rect EMPTY_RECT = new Rect();

    public int alpha = 255; // Значение прозрачности. Начальное значение — максимально непрозрачное (255).
    // Границы изображения.
    public Rect bounds = EMPTY_RECT;
    // Кисть, передаваемая в drawFrame().
    public Paint paint;
    // Созданы ли аниматоры.
    public boolean started;
    // Динамически изменяемый список анимационных эффектов.
    public ArrayList<ValueAnimator> animators;
    // Слушатели обновления, подключаемые к аниматорам при запуске.
    public HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> listeners = new HashMap<>();

    /**
     * The default paint is white, filled and anti-aliased. The same instance goes to every
     * drawFrame() call, so any change a subclass makes to it carries over to later frames.
     */
    public AnimatorDrawable() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    abstract public void drawFrame(Canvas canvas, Paint paint);
    abstract public ArrayList<ValueAnimator> createAnimators();

    /**
     * Сохраняет новые границы изображения.
     */
    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Stores a copy, so later edits to the caller's Rect do not move this drawable. Until the
        // first call, bounds still points at the shared EMPTY_RECT.
        this.bounds = new Rect(
                bounds.left,
                bounds.top,
                bounds.right,
                bounds.bottom);
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {

    }

    @Override
    public final void draw(Canvas canvas) {
        drawFrame(canvas, paint);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public final int getAlpha() {
        return alpha;
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public final void start() {
        // Animators are created only once, and later calls reuse the same list, even after stop().
        if (!started) {
            animators = createAnimators();
            started = true;
        }
        // A null list from createAnimators() means there is nothing to animate.
        if (animators == null) return;

        // Проверяется только первый аниматор
        Iterator<ValueAnimator> iterator = animators.iterator();
        // An empty list counts as not running; the loop then does nothing, but the drawable is
        // still invalidated.
        boolean animatorRunning = iterator.hasNext() && iterator.next().isStarted();
        if (!animatorRunning) {
            for (int i = 0; i < animators.size(); i++) {
                ValueAnimator animator = animators.get(i);
                // stop() removes all update listeners, so the stored ones are attached again on
                // every restart.
                ValueAnimator.AnimatorUpdateListener listener = listeners.get(animator);
                if (listener != null) animator.addUpdateListener(listener);
                animator.start();
            }
            invalidateSelf();
        }
    }

    @Override
    public final void stop() {
        if (animators == null) return;
        for (ValueAnimator animator : animators) {
            if (
                    animator != null // Animator instance is available.
                            && animator.isStarted() // Animator is started.
            ) {
                animator.removeAllUpdateListeners();
                animator.end();
            }
        }
    }

    @Override
    public final boolean isRunning() {
        if (animators == null) return false;
        for (ValueAnimator animator : animators) {
            // Returns on the first element, so only the first animator decides the result; an
            // empty list gives false.
            return animator.isRunning();
        }
        return false;
    }
}
