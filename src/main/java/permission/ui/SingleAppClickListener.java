/*
 * Opens the app detail screen for one package. It first stores the PackageInfo in the static
 * AppState.currentPackage, the only channel since the intent carries no extras. It then starts
 * AppApkInfoActivity from the adapter's context.
 */
package permission.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import app.info.AppState;
import com.valtetor.assistant.android.activities.AppApkInfoActivity;

public final class SingleAppClickListener implements View.OnClickListener {
    public final SingleAppAdapter adapter;
    public final PackageInfo info;

    public SingleAppClickListener(SingleAppAdapter adapter, PackageInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        AppState.currentPackage = info;
        adapter.context.startActivity(new Intent(adapter.context, AppApkInfoActivity.class));
    }
}
