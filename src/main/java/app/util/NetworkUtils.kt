/*
 * Checks connectivity through the app context's ConnectivityManager, keeping no state between
 * calls.
 */
package app.util

import AppHolder.AppContextHolder
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtils {
    /** True when the active network can reach the internet. */
    fun isAvailable(): Boolean {
        val cm = AppContextHolder.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities reported for it, counts as unavailable.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
