/* Stand-in for the AppBrain SDK's entry point: nothing to set up without the service. */
package com.appbrain;

import android.content.Context;

public class AppBrain {

	public static void init(Context context) {
	}
}
