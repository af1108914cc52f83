/*
 * Reads back the history list that AppListing.saveHistory stored as JSON under "history_db" and
 * turns it into HistoryItem objects with Gson.
 */
package app.info;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class HistoryLoader {
	public static List loadHistory(Context context) {
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		final String historyJson = preferences.getString("history_db", "");
		final Gson gson = new Gson();
		// A missing key yields the empty default, so the first run gets a new empty list instead
		// of a parse.
		if (historyJson.isEmpty()) {
			return new ArrayList<model.HistoryItem>();
		}
		// The TypeToken keeps the element type, so Gson builds HistoryItem objects rather than
		// generic maps.
		final Type type = new TypeToken<List<model.HistoryItem>>() {}.getType();
		return (List) gson.fromJson(historyJson, type);
	}
}
