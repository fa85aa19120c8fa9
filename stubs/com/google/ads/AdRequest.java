/* Stand-in for the Google AdMob SDK's AdRequest: carries nothing, as no ad is fetched. */
package com.google.ads;

public class AdRequest {
}
