/*
 * Wraps an AppBrain banner in a LinearLayout for MainActivity, which calls AppBrain.init before
 * cargarBanner and adds the returned layout only when it is not null.
 */
package com.fenrito.wallpaperlibrary.appbrain;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.appbrain.AppBrainBanner;

public class Banner{
	
	private AppBrainBanner adView;
	private LinearLayout lLayoutPublicidad;
	
	@SuppressLint("InlinedApi")
	public LinearLayout cargarBanner(Activity context){
		try{
				adView = new AppBrainBanner(context);
				lLayoutPublicidad = new LinearLayout(context);
				
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
					lLayoutPublicidad.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
					lLayoutPublicidad.addView(adView);
					
					lLayoutPublicidad.setGravity(Gravity.CENTER);
				}else{
					lLayoutPublicidad.addView(adView);
				}
				
				adView.requestAd();
				
		}catch (Exception e) {
			// On any exception the method returns null and MainActivity skips the banner.
			lLayoutPublicidad = null;
		}
		return lLayoutPublicidad;
	}
	
	/**
	 * Does nothing; MainActivity's onDestroy only destroys the AdMob banner.
	 */
	public void destroy(){
	}
	
	public void newAdRequest(){
		 adView.requestAd();
	}
	
}
