/*
 * Runs the app as a manual session instead of a check, guided by system properties. A stack of
 * activities stands for the screens: settle pushes each activity the app starts, with its intent,
 * and drops finished ones, so the top of the stack is always the screen being shown. Taps are
 * resolved to view ids and sent to a showing dialog when it has that view, otherwise to the top
 * screen. A push message goes to the messaging service, and the notifications it posts are
 * printed. The final window, or a showing dialog over it, is printed as text and drawn to a PNG.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtetor.assistant.android.MyFirebaseMessagingService;
import com.valtetor.assistant.android.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start: installs the sample apps, starts the launcher activity and runs it until the screen
 * settles, taps the views named in -Dtaps (ids, or "back"), delivers -Dpush.title/-Dpush.body
 * (with -Dpush.data, a data payload), then prints the screen's texts and saves it as
 * target/screen.png. Run through the README's start command; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class AppLauncher {
    /**
     * Stack of live screens, with the most recently opened on top; start reads it with peek after
     * each settle.
     */
    private final Deque<Activity> screens = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SampleApps.install(app);
        screens.push(Robolectric.buildActivity(SplashActivity.class).setup().get());
        settle();
        // Splitting an empty property still gives one empty string, so empty names, as well as
        // those from stray commas, are skipped.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) continue;
            System.out.println("tap: " + tap);
            if (tap.equals("back")) {
                screens.peek().onBackPressed();
            } else {
                // Names are looked up as id resources of the app's own package, so a tap names a
                // layout id such as iv_sort.
                int id = app.getResources().getIdentifier(tap, "id", app.getPackageName());
                // A showing dialog that holds the id takes the tap; otherwise the top screen's
                // view is clicked.
                Dialog dialog = ShadowDialog.getLatestDialog();
                View view = dialog != null && dialog.isShowing() && dialog.findViewById(id) != null
                        ? dialog.findViewById(id) : screens.peek().findViewById(id);
                view.performClick();
            }
            settle();
        }
        String title = System.getProperty("push.title");
        if (title != null) {
            Intent message = new Intent("com.google.firebase.MESSAGING_EVENT");
            String data = System.getProperty("push.data");
            // With push.data, title, body and data travel together in a Bundle under "data";
            // without it, title and body go as separate notification extras.
            if (data != null) {
                Bundle payload = new Bundle();
                payload.putString("title", title);
                payload.putString("body", System.getProperty("push.body"));
                payload.putString("data", data);
                message.putExtra("data", payload);
            } else {
                message.putExtra("notification.title", title);
                message.putExtra("notification.body", System.getProperty("push.body"));
            }
            // The service is created and given the message as one start command with start id 1,
            // then every notification it posted is printed with its title, text and content
            // intent.
            Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
            for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
                System.out.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT) + " -> " + shadowOf(n.contentIntent).getSavedIntent());
            }
        }
        Activity screen = screens.peek();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        // A showing dialog has its own window, so its decor view is captured instead of the
        // activity's.
        View root = screen.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) root = dialog.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the root's laid-out size; native graphics mode makes draw produce real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist
        // there.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved: target/screen.png");
    }

    /** Runs the main looper and the app's threads, opening each screen the app starts, until nothing changes for 3 s. */
    private void settle() throws InterruptedException {
        // quiet counts rounds with no change; 30 rounds of 100 ms looper time make the 3 s, and
        // the 600-round cap ends settling even if screens keep changing.
        for (int quiet = 0, step = 0; quiet < 30 && step < 600; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            quiet++;
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                quiet = 0;
                // An intent with no component, such as one for another app, is printed and not
                // opened.
                if (next.getComponent() == null) {
                    System.out.println("started outside the app: " + next);
                    continue;
                }
                System.out.println("opened: " + next.getComponent().getShortClassName());
                try {
                    // The screen is built with the started intent, so its extras reach the new
                    // activity.
                    Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    screens.push(Robolectric.buildActivity(screen, next).setup().get());
                } catch (ClassNotFoundException e) {
                    System.out.println("no such screen: " + next.getComponent());
                }
            }
            // Finishing screens are dropped only while at least one screen is still running, so
            // the stack is never emptied and peek keeps working.
            if (screens.stream().anyMatch(screen -> screen.isFinishing()) && screens.stream().anyMatch(screen -> !screen.isFinishing())) {
                screens.removeIf(Activity::isFinishing);
                quiet = 0;
            }
        }
    }

    /**
     * A hidden view is skipped along with all its children; shown TextViews with text are printed
     * depth first.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
