/* Stand-in for the Samsung AdHub SDK's banner view: no network, a plain box of the banner's size. */
package com.sec.android.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.sec.android.ad.info.AdSize;

public class AdHubView extends TextView {

	public AdHubView(Context context, String inventoryId, AdSize adSize) {
		super(context);
		float density = context.getResources().getDisplayMetrics().density;
		setMinWidth((int) (adSize.width * density));
		setMinHeight((int) (adSize.height * density));
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.rgb(165, 214, 167));
		setTextColor(Color.BLACK);
		setText("Samsung ad");
	}

	public void startAd() {
	}
}
