/*
 * Checks network connectivity through the Android connectivity service.
 */
package com.selrelio;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utils {

    /** 是否联网 */
    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Null means no active network; both it and an unconnected network count as offline.
        return info != null && info.isConnected();
    }
}
