/*
 * Shows the user's apps in a grid or list and lets the user select them, filter them by search
 * text and choose a sort order. It can also send the selected package names to
 * UninstallAppsActivity. onCreate reads the list-type preference and the app list on a plain
 * thread, then builds an AppGridAdapter on the UI thread and updates the counters. Until that
 * finishes, apps and appAdapter are null, so actionClick returns early and onQueryTextChange skips
 * filtering. Selection lives in the selected flag of each SelectableApp in apps, which the
 * select-all, uninstall and count code all read.
 */
package com.valtetor.assistant.android.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.info.AppListing;
import app.ui.callbacks.AlertCancelListener;
import app.ui.callbacks.SortOptionsApplyListener;

import com.assistant.android.permission.manager.R;

import model.SelectableApp;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import permission.ui.AppGridAdapter;

public class MainActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    public List<SelectableApp> allApps;
    public RecyclerView appsRecycler;
    /**
     * Raw list of SelectableApp filled by AppListing.listUserApps; it is null until the loader
     * thread finishes.
     */
    public ArrayList apps;
    /**
     * Layout choice read from the list_type preference: 0 gives a three-column grid, and any other
     * value gives one column.
     */
    public int listType;
    public TextView totalText;
    public AppGridAdapter appAdapter;
    public SearchView searchView;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        setToolbar((Toolbar) findViewById(R.id.toolbar));
        progressBar = (ProgressBar) findViewById(R.id.progBar);

        FrameLayout bannerContainer = findViewById(R.id.adView);
        AdManager adManager = AdManager.getInstance(this);
        View shimmer = findViewById(R.id.shimmerLayout);
        adManager.loadBannerAd(this, bannerContainer, shimmer);


        totalText = (TextView) findViewById(R.id.tv_app_total);

        progressBar.setVisibility(View.VISIBLE);

        // Listing apps runs on a plain thread so it does not block the main thread; views are
        // touched only inside runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Load preferences
                listType = PreferenceManager.getDefaultSharedPreferences(MainActivity.this).getInt("list_type", 0);

                // apps stays null until this finishes; actionClick lets taps go until the adapter
                // is set.
                apps = (ArrayList) AppListing.listUserApps(MainActivity.this);

                runOnUiThread(new Runnable() {
                    public void run() {
                        allApps = new ArrayList<SelectableApp>();
                        appsRecycler = (RecyclerView) findViewById(R.id.rv_apps);
                        appAdapter = new AppGridAdapter(apps, MainActivity.this, listType);
                        // For example, listType 0 gives a GridLayoutManager with 3 spans, while 1
                        // gives a single span that reads as a plain list.
                        appsRecycler.setLayoutManager(new GridLayoutManager(MainActivity.this, listType == 0 ? 3 : 1));
                        appsRecycler.setAdapter(appAdapter);

                        // apps is set by the time this runs, because this runnable is posted only
                        // after the listing above has returned.
                        updateSelectionCount();
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }
        }).start();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint("search apps...");
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The adapter shows the matching apps; apps stays whole for select-all, count and uninstall.
        if (appAdapter != null) {
            appAdapter.filter(newText);
        }
        return true;
    }

    /**
     * Dispatches on the clicked view's id to select-all, sort or uninstall. The early return
     * covers taps made before loading ends.
     */
    public void actionClick(View v) {
        if (appAdapter == null) {
            return;
        }
        boolean bSelect;
        switch (v.getId()) {
            case R.id.iv_select_all:
                // Get current select/deselect all state
                bSelect = false;
                // If any app is selected, the tap deselects all; if none is, it selects all. For
                // example, with 5 apps and 1 selected, bSelect becomes true and all 5 end
                // unselected; a second tap then selects all 5.
                for (int i = 0, ci = apps.size(); i < ci; i++) {
                    if (((SelectableApp) apps.get(i)).selected) {
                        bSelect = true;
                        break;
                    }
                }
                for (int i = 0; i < apps.size(); i++) {
                    ((SelectableApp) apps.get(i)).selected = !bSelect;
                }
                // Update adapter
                appAdapter.notifyDataSetChanged();

                updateSelectionCount();
                break;
            case R.id.iv_sort:
                // Collapses the search view before the sort dialog opens.
                searchView.setIconified(true);

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // The dialog is created first so the cancel and apply listeners can hold it and
                // close it; its view is set before show.
                AlertDialog alertDialog = builder.create();
                View sortView = LayoutInflater.from(this).inflate(R.layout.sort_dialog, null);

                RadioButton rbName = (RadioButton) sortView.findViewById(R.id.rb_name);
                RadioButton rbDate = (RadioButton) sortView.findViewById(R.id.rb_date);
                RadioButton rbNameDescending = (RadioButton) sortView.findViewById(R.id.rb_name_descending);
                RadioButton rbDateOldest = (RadioButton) sortView.findViewById(R.id.rb_date_oldest);
                RadioButton rbSizeAscending = (RadioButton) sortView.findViewById(R.id.rb_size_ascending);
                RadioButton rbSizeDescending = (RadioButton) sortView.findViewById(R.id.rb_size_descending);

                Button applyButton = (Button) sortView.findViewById(R.id.btn_apply);
                View cancelButton = sortView.findViewById(R.id.btn_cancel);

                cancelButton.setOnClickListener(new AlertCancelListener(alertDialog));
                applyButton.setOnClickListener(new SortOptionsApplyListener(this, rbName, rbNameDescending, rbDate, rbDateOldest, rbSizeAscending, alertDialog));

                // Check user current preference
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
                // sort_type defaults to 1, the name option. Values 1 to 6 check the matching
                // button, and any other value leaves none checked.
                int iCheckedId = prefs.getInt("sort_type", 1);

                switch (iCheckedId) {
                    case 1:
                        rbName.setChecked(true);
                        break;
                    case 2:
                        rbDate.setChecked(true);
                        break;
                    case 3:
                        rbNameDescending.setChecked(true);
                        break;
                    case 4:
                        rbDateOldest.setChecked(true);
                        break;
                    case 5:
                        rbSizeAscending.setChecked(true);
                        break;
                    case 6:
                        rbSizeDescending.setChecked(true);
                        break;
                }

                alertDialog.setView(sortView);

                alertDialog.show();
                break;
            case R.id.btn_uninstall:
                // Check if any app is selected
                bSelect = false;
                for (int i = 0; i < apps.size(); i++) {
                    if (((SelectableApp) apps.get(i)).selected) {
                        bSelect = true;
                        break;
                    }
                }

                // Package names are gathered in list order and passed as the app_list string-list
                // extra. For example, selecting the 2nd and 4th apps sends those two package names
                // in that order.
                if (bSelect) {
                    ArrayList<String> appList = new ArrayList<String>();

                    // Get selected apps
                    for (int i = 0; i < apps.size(); i++) {
                        if (((SelectableApp) apps.get(i)).selected) {
                            appList.add(((SelectableApp) apps.get(i)).packageName);
                        }
                    }

                    Intent intent = new Intent(MainActivity.this, UninstallAppsActivity.class);
                    intent.putStringArrayListExtra("app_list", appList);
                    startActivity(intent);
                    // Replaces the default transition with the slide animations for this start.
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    Toast.makeText(this, "no apps selected", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Counts the selected apps and shows that number in totalText, with the full count as the
     * action bar title when a helper exists. For example, 12 apps with 3 selected show "3" and "12
     * total apps". It reads apps without a null check, so it must only run after loading.
     */
    public final void updateSelectionCount() {
        int iItemCount = 0;
        int iSelectedCount = 0;
        iItemCount = apps.size();

        // Get number of selected apps
        for (int d = 0; d < iItemCount; d++) {
            if (((SelectableApp) apps.get(d)).selected) {
                iSelectedCount++;
            }
        }

        // Formatting with the default locale makes the digits follow the device's locale.
        totalText.setText(String.format(Locale.getDefault(), "%d", iSelectedCount));

        if (getActionBarHelper() != null) {
            getActionBarHelper().setTitleText(String.format(Locale.getDefault(), "%d total apps", iItemCount));
        }
    }


}
