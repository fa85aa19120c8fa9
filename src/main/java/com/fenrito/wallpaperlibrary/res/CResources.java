/*
 * Looks up resources by name from two sources: first the Resources and package name stored in
 * Memoria, then this instance's own Resources under the context's package. Each getter turns the
 * name into an identifier with getIdentifier for one resource type, then loads the value. An
 * exception from the first attempt, including one caused by a null Memoria.cRes, switches to the
 * local lookup. Memoria must be filled before these calls for the first source to be used at all.
 */
package com.fenrito.wallpaperlibrary.res;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;

import com.fenrito.wallpaperlibrary.R;
import com.fenrito.wallpaperlibrary.persistencia.Memoria;

public class CResources {

	/**
	 * Supplies the package name for the local lookup, while res is the Resources searched after
	 * Memoria.cRes.
	 */
	private Context context;
	private Resources res;
	
	//Constructor
	public CResources(Context context, Resources res) {
		super();
		this.context = context;
		this.res = res;		
	}
	
	
	public String getString(String id){
		String mensaje = "";
		try{	
			// getIdentifier returns 0 for an unknown name and getString(0) throws, so a name
			// missing from the stored package lands in the catch.
			mensaje = Memoria.cRes.getString(Memoria.cRes.getIdentifier(id, "string", Memoria.packageNameSuper));
			// An empty string from the stored package counts as missing too.
			if(mensaje == null || mensaje.equals("")){
				mensaje = res.getString(res.getIdentifier(id, "string", context.getPackageName()));
			}
		}catch(Exception e){
			mensaje = res.getString(res.getIdentifier(id, "string", context.getPackageName()));
			
		}
		return mensaje;
	}
	
	
	public Drawable getDrawableId(String id){
		Drawable idDrawable = null;
		
		try{ 
			idDrawable = Memoria.cRes.getDrawable(Memoria.cRes.getIdentifier(id, "drawable", Memoria.packageNameSuper));
			if (idDrawable == null){
					idDrawable = res.getDrawable(res.getIdentifier(id, "drawable", context.getPackageName()));
			}
		}catch(Exception e){
			// Unlike the other getters, a failed local lookup here yields null instead of throwing
			// to the caller.
			try{
			idDrawable = res.getDrawable(res.getIdentifier(id, "drawable", context.getPackageName()));
			}catch(Exception e2){idDrawable=null;}
		}
		return idDrawable;
	}
	
	public int getIntegerDrawableId(String id){
		Integer idDrawable = null;
		
		try{
			idDrawable = Memoria.cRes.getIdentifier(id, "drawable", Memoria.packageNameSuper);
			// getIdentifier does not throw for an unknown name, so a 0 result is what sends this
			// method to the local package; if both lookups miss, the method returns 0.
			if (idDrawable == null || idDrawable == 0){
				idDrawable = res.getIdentifier(id, "drawable", context.getPackageName());
			}
			}catch(Exception e){
				idDrawable = res.getIdentifier(id, "drawable", context.getPackageName());
			}
		return idDrawable;
	}


	public Drawable getDrawableColor(String id){
		Drawable idDrawable = null;
		try{
			idDrawable = Memoria.cRes.getDrawable(Memoria.cRes.getIdentifier(id, "color", Memoria.packageNameSuper));
			if (idDrawable == null){
				idDrawable = res.getDrawable(res.getIdentifier(id, "color", context.getPackageName()));
			}
		}catch(Exception e){
			idDrawable = res.getDrawable(res.getIdentifier(id, "color", context.getPackageName()));
		}

		return idDrawable;
	}
	
	public XmlResourceParser getXml(String id){
		XmlResourceParser xml = null;
		
		try{
			xml = Memoria.cRes.getXml(Memoria.cRes.getIdentifier(id, "xml", Memoria.packageNameSuper));
			if (xml == null){
				xml = res.getXml(res.getIdentifier(id, "xml", context.getPackageName()));
			}
		}catch(Exception e){
			xml = res.getXml(res.getIdentifier(id, "xml", context.getPackageName()));
		}		
		return xml;
	}
	
	
	public int[] getStyleable(String id){
		int[] array = null;
		try{
			array = Memoria.cRes.getIntArray(Memoria.cRes.getIdentifier(id, "styleable", Memoria.packageNameSuper));
			if (array == null){
				array = res.getIntArray(res.getIdentifier(id, "styleable", context.getPackageName()));
			}
		}catch(Exception e){
			// Any failure returns the library's own compiled HelloGallery array instead of
			// retrying the local resources.
			array = R.styleable.HelloGallery;
		}
		
		return array;
	}
	
	public int[] getIntArray(String id){
		int[] array = null;
		try{
			// Integer and string arrays share the array resource type, so this getter and
			// getStringArray search the same names.
			array = Memoria.cRes.getIntArray(Memoria.cRes.getIdentifier(id, "array", Memoria.packageNameSuper));
			if (array == null){
				array = res.getIntArray(res.getIdentifier(id, "array", context.getPackageName()));
			}
		}catch(Exception e){
			array = res.getIntArray(res.getIdentifier(id, "array", context.getPackageName()));
		}
		
		return array;
	}
	
	
	public String[] getStringArray(String id){
		String[] array = null;
		try{
			array = Memoria.cRes.getStringArray(Memoria.cRes.getIdentifier(id, "array", Memoria.packageNameSuper));
			if (array == null){
				array = res.getStringArray(res.getIdentifier(id, "array", context.getPackageName()));
			}
		}catch(Exception e){
			array = res.getStringArray(res.getIdentifier(id, "array", context.getPackageName()));
		}
		
		return array;
	}
}
