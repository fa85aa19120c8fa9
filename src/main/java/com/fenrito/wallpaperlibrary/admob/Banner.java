/*
 * Wraps a Google AdMob banner in a LinearLayout for MainActivity, which calls cargarBanner in
 * onCreate, adds the result only when it is not null, and calls destroy in onDestroy.
 */
package com.fenrito.wallpaperlibrary.admob;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.fenrito.wallpaperlibrary.constantes.Constantes;

public class Banner{
	
	private AdView adView;
	private LinearLayout lLayoutPublicidad;
	
	@SuppressLint("InlinedApi")
	public LinearLayout cargarBanner(Activity context){
		try{
				// The ad unit comes from the mutable Constantes.MY_AD_UNIT_ID, so it must be set
				// before onCreate runs.
				adView = new AdView(context, AdSize.BANNER, Constantes.MY_AD_UNIT_ID);
				lLayoutPublicidad = new LinearLayout(context);
				
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
					lLayoutPublicidad.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
					lLayoutPublicidad.addView(adView);
					
					lLayoutPublicidad.setGravity(Gravity.CENTER);
				}else{
					lLayoutPublicidad.addView(adView);
				}
				adView.loadAd(new AdRequest());
				
		}catch (Exception e) {
			// Any failure while building or loading returns null, so the caller shows no banner.
			lLayoutPublicidad = null;
		}
		return lLayoutPublicidad;
	}
	
	public void destroy(){
		// Nothing to release if cargarBanner never created the AdView.
		if(adView != null) adView.destroy();
	}
	
	/**
	 * Reuses the AdView created by cargarBanner, which must have run first.
	 */
	public void newAdRequest(){
		 adView.loadAd(new AdRequest());
	}
	
}
