/* Stand-in for the AppBrain SDK's banner view: no network, a plain labelled box. */
package com.appbrain;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AppBrainBanner extends TextView {

	public AppBrainBanner(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.rgb(129, 212, 250));
		setTextColor(Color.BLACK);
		setText("AppBrain ad");
	}

	public void requestAd() {
	}
}
