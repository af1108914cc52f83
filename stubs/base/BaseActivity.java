// Stands in for AppCompat's activity: a platform Activity whose toolbar is the window's action bar.
package base;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class BaseActivity extends Activity {

    /** Makes the toolbar the window's action bar; the window itself must have none. */
    public void setToolbar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** A helper over the window's action bar, or null when there is none. */
    public ActionBarHelper getActionBarHelper() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new ActionBarHelper(actionBar);
    }

    public static final class ActionBarHelper {
        private final ActionBar actionBar;

        ActionBarHelper(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        public void setHomeAsUp(boolean homeAsUp) {
            actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
        }

        /** Shows the home button and lets it be pressed. */
        public void applyHomeDisplay() {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        public void setTitleText(CharSequence title) {
            actionBar.setTitle(title);
        }
    }
}
