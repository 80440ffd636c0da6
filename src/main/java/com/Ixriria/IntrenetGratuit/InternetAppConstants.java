/*
 * Compile-time settings for the activities: ad and share switches, the page the web view opens
 * first, and the store link shared.
 */
package com.Ixriria.IntrenetGratuit;

public class InternetAppConstants {	
	
	public static final String ADMOB_ID_interstitial = "YOUR_ADMOB_INTERSTITIAL_ID";
	
	public static final boolean ENABLE_FACEBOOK_SHARE = false;
	public static final String WebSite_Url = "http://bit.ly/1P06ysY";
	public static final String urlpaly = "https://play.google.com/store/apps/details?id=com.Gratuit.IntrenetGratuit";
	public static final boolean ENABLE_ADMOB = true;
	
}
