/*
 * Shows the open source notices in a dialog when its view is clicked. Each click builds a new
 * dialog holding the notice text and a Close button, padded by 16 density-independent pixels.
 */
package actions;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetor.assistant.android.activities.SettingsActivity;

import app.ui.callbacks.DialogDismissListener;

public final class LicenseListener implements View.OnClickListener {
    /**
     * Plain text with blank lines between entries. It is set on a TextView without link handling,
     * so the address shows as text and cannot be tapped.
     */
    public static final String NOTICE = "Open source notices\n\n"
            + "Gson\nCopyright 2008 Google Inc.\nLicensed under the Apache License, Version 2.0; a copy is at "
            + "https://www.apache.org/licenses/LICENSE-2.0\n\n"
            + "DejaVu Sans, the settings font (Roboto-Regular.ttf)\nCopyright (c) 2003 by Bitstream, Inc. "
            + "DejaVu changes are in the public domain. Used under the Bitstream Vera fonts licence.\n\n"
            + "These parts are provided \"as is\", without warranty of any kind.";

    public final SettingsActivity activity;

    public LicenseListener(SettingsActivity activity, int unused) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = new Dialog(activity);
        dialog.setTitle("License");
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels, and the cast truncates the result: density 2.0 gives 32, 1.5
        // gives 24, and 2.625 gives 42.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView text = new TextView(activity);
        text.setText(NOTICE);
        layout.addView(text);
        Button close = new Button(activity);
        close.setText("Close");
        // The listener is given this click's dialog, so each dialog built here gets its own Close
        // listener.
        close.setOnClickListener(new DialogDismissListener(dialog));
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.show();
    }
}
