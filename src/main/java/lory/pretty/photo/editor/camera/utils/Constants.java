/*
 * Mutable static ad settings: the network type, an on/off flag, and AdMob and Facebook unit IDs
 * for fullscreen and banner ads.
 */
package lory.pretty.photo.editor.camera.utils;

public class Constants {
    public static String ADS_TYPE = "admob";
    public static boolean ADS_STATUS = true;
    public static String ADS_ADMOB_FULLSCREEN_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String ADS_ADMOB_BANNER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String ADS_FACEBOOK_FULLSCREEN_ID = "";
    public static String ADS_FACEBOOK_BANNER_ID = "";
}
