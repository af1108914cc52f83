/*
 * Shows the stored uninstall history. onCreate loads the list once through HistoryLoader, hands
 * that same list to HistoryAdapter, and sets the empty text and title through updateSubtitle.
 * Clearing goes through a confirmation dialog whose yes button is given this activity and the
 * dialog.
 */
package com.valtetor.assistant.android.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.info.HistoryLoader;
import app.ui.callbacks.AlertDismissListener;
import app.ui.callbacks.ClearHistoryListener;

import base.BaseActivity;

import com.assistant.android.permission.manager.R;

import java.util.List;

import permission.ui.HistoryAdapter;

/**
 * Lists the apps the uninstaller removed, with their count in the action bar. Clear empties the
 * history after a confirmation.
 */
public class HistoryActivity extends BaseActivity {
    /**
     * This is the same list object the adapter shows. Any change to it needs an adapter notify and
     * updateSubtitle to keep the rows, count and empty text in step.
     */
    public List historyItems;
    public HistoryAdapter historyAdapter;
    public TextView emptyText;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_history);
        emptyText = findViewById(R.id.notext);
        historyItems = HistoryLoader.loadHistory(this);
        historyAdapter = new HistoryAdapter(historyItems);
        RecyclerView historyRecycler = findViewById(R.id.rv_history);
        historyRecycler.setLayoutManager(new LinearLayoutManager(this));
        historyRecycler.setAdapter(historyAdapter);
        findViewById(R.id.btn_clear).setOnClickListener(view -> confirmClear());
        updateSubtitle();
    }

    /** Asks before clearing: yes runs ClearHistoryListener, no closes the dialog. */
    public final void confirmClear() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // Inflated with a null parent, so the root's layout params from the XML are not applied.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_clear_history, null);
        dialogView.findViewById(R.id.dialog_conform_btn_yes).setOnClickListener(new ClearHistoryListener(this, dialog));
        dialogView.findViewById(R.id.dialog_conform_btn_no).setOnClickListener(new AlertDismissListener(dialog));
        dialog.setView(dialogView);
        dialog.show();
    }

    /**
     * The title shows the list size, for example "History (3)" for three items. It is skipped when
     * there is no action bar helper.
     */
    public final void updateSubtitle() {
        emptyText.setVisibility(historyItems.isEmpty() ? View.VISIBLE : View.GONE);
        if (getActionBarHelper() != null) {
            getActionBarHelper().setTitleText("History (" + historyItems.size() + ")");
        }
    }
}
