/*
 * Tests AnimatorDrawable through Spinner, a subclass that draws nothing and builds a single
 * one-second float animator. Spinner counts how often animators are created and how many updates
 * arrive, through a listener it registers in the listeners map. The tests cover bounds, alpha and
 * running state. They also check that stopping halts updates and that restarting reuses the same
 * animator without calling createAnimators again.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimatorDrawableTest {
    static class Spinner extends AnimatorDrawable {
        int created, updates;

        @Override
        public void drawFrame(Canvas canvas, Paint paint) {
        }

        @Override
        public ArrayList<ValueAnimator> createAnimators() {
            created++;
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(1000);
            // Registered per animator in the base class's map. The update count shows whether that
            // listener is attached.
            listeners.put(animator, a -> updates++);
            ArrayList<ValueAnimator> list = new ArrayList<>();
            list.add(animator);
            return list;
        }
    }

    @Test
    public void startStopBoundsAndAlpha() {
        Spinner d = new Spinner();
        Rect r = new Rect(0, 0, 10, 20);
        d.setBounds(r);
        // Editing the caller's Rect after setBounds must leave the drawable's bounds unchanged.
        r.right = 99;
        assertEquals(new Rect(0, 0, 10, 20), d.bounds);
        d.setAlpha(80);
        assertEquals(80, d.getAlpha());
        assertFalse(d.isRunning());
        d.start();
        assertTrue(d.isRunning());
        d.stop();
        assertFalse(d.isRunning());
    }

    @Test
    public void restartAfterStopReusesAnimatorsAndListeners() {
        Spinner d = new Spinner();
        d.start();
        ValueAnimator animator = d.animators.get(0);
        d.stop();
        int updates = d.updates;
        // Advancing the looper 100ms after stop must add no updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(updates, d.updates);
        d.start();
        assertTrue(d.isRunning());
        // Still one creation, so start after stop does not rebuild the animators.
        assertEquals(1, d.created);
        assertSame(animator, d.animators.get(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Updates resume once the drawable is restarted.
        assertTrue(d.updates > updates);
    }
}
