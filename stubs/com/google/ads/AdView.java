/* Stand-in for the Google AdMob SDK's banner view: no network, a plain box of the banner's size. */
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		float density = activity.getResources().getDisplayMetrics().density;
		setMinWidth((int) (adSize.width * density));
		setMinHeight((int) (adSize.height * density));
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.rgb(255, 235, 59));
		setTextColor(Color.BLACK);
		setText("Google ad");
	}

	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}
