/*
 * Static holder for one shared Context; it starts null and any caller may replace it.
 */
package app.info;

import android.content.Context;

public final class AppContextHolder {
	public static Context context;
}
