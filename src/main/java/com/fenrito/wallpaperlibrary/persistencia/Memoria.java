/*
 * Static slots, null by default, holding another package's Resources and name, which CResources
 * queries first.
 */
package com.fenrito.wallpaperlibrary.persistencia;

import android.content.res.Resources;

import com.fenrito.wallpaperlibrary.res.CResources;

public class Memoria {
	//Resources de la SuperApp
	public static Resources cRes = null;
	public static String packageNameSuper = null;
	public static CResources cResources = null;

}
