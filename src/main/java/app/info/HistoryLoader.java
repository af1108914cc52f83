package app.info;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import json.JsonMapper;
import types.TypeUtils;

public final class HistoryLoader {
	/**
	 * Reads the list that AppListing.saveHistory writes under "history_db". An absent or empty
	 * value returns a new empty list without parsing.
	 */
	public static List loadHistory(Context context) {
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		final String historyJson = preferences.getString("history_db", "");
		final JsonMapper gson = new JsonMapper();
		if (historyJson.isEmpty()) {
			return new ArrayList<model.HistoryItem>();
		}
		// The target type is List<model.HistoryItem>, built with no owner type.
		final Type type = TypeUtils.normalize(new TypeUtils.ParameterizedTypeImpl(null, List.class, new Type[]{model.HistoryItem.class}));
		TypeUtils.validate(type);
		type.hashCode();
		return (List) gson.fromJson(historyJson, type);
	}
}
