/*
 * Application subclass with an empty constructor and a public constant initialState of zero.
 */
package app.info;

import android.app.Application;

public final class AppBootstrap extends Application {
    public static final int initialState = 0;

	public AppBootstrap() {
	}

}
