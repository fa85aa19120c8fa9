/* Stand-in for the Samsung AdHub SDK's AdSize: the banner's size in dp. */
package com.sec.android.ad.info;

public class AdSize {

	public static final AdSize BANNER = new AdSize(320, 50);

	public final int width;
	public final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
