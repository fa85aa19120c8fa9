/*
 * Holds one static boolean flag, shared process-wide and starting false.
 */
package com.fenrito.wallpaperlibrary.version;

public class TypeVersion {

	public static boolean bVerdsionPro =false;
	
}
