/*
 * Builds a container holding an ad banner view created with a fixed ad ID, starts loading the ad,
 * and returns the container, or null if any step throws.
 */
package com.fenrito.wallpaperlibrary.samsung;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.fenrito.wallpaperlibrary.constantes.Constantes;
import com.sec.android.ad.AdHubView;
import com.sec.android.ad.info.AdSize;

public class Banner {
	
	private AdHubView adhubView;
	private LinearLayout lLayoutPublicidad;

	
	@TargetApi(Build.VERSION_CODES.FROYO)
	public LinearLayout cargarBanner(Activity context){
	try{		
		 	adhubView = new AdHubView(context, Constantes.MY_AD_SANSUNG_ID, AdSize.BANNER);
		    
		    lLayoutPublicidad= new LinearLayout(context);
		    
		    // MATCH_PARENT exists only from API level 8, so older devices get the banner added
		    // with default layout parameters and no centering.
		    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO){
		    lLayoutPublicidad.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		    lLayoutPublicidad.addView(adhubView);
		    lLayoutPublicidad.setGravity(Gravity.CENTER);
		    
		    }else{
		    	lLayoutPublicidad.addView(adhubView);
		    }
		    adhubView.startAd();
	
		}catch(Exception e){
			// Callers must check for a null container before adding it to a layout.
			lLayoutPublicidad = null;
		}
		
		return lLayoutPublicidad;
	}
	
	
	public void newAdRequest(){
	}

	public void destroy() {
	}



}
