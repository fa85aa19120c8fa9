/*
 * Holds the switches MainActivity reads to pick the ad network and the options menu.
 */
package com.fenrito.wallpaperlibrary.constantes;

public class Constantes {
	
	public static final int MENU_NOT_EXIST = 1;
	
	public static final int MENU_SHORT = 1;
	public static final int MENU_LONG = 2;
	
	public static final int MODE_GOOGLE = 1;
	public static final int MODE_SAMSUNG = 2;
	public static final int MODE_APPBRAIN = 3;
	
	public static final int MENU_GOOGLE = 2;
	public static final int MENU_AMAZON = 3;
	public static final int MENU_SAMSUNG = 4;
	
	public static String MY_AD_UNIT_ID = "";
	public static String MY_AD_SANSUNG_ID = "";
	
	public static int MODE_ADS = MODE_GOOGLE;
	
	public static int TIPO_MENU = MENU_LONG;
	
	/**
	 * With these defaults, MENU_PRINCIPAL matches neither MENU_GOOGLE nor MENU_SAMSUNG and
	 * TIPO_MENU is MENU_LONG, so MainActivity inflates R.menu.menu.
	 */
	public static int MENU_PRINCIPAL = MENU_NOT_EXIST;
	
}
