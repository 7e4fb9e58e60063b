/*
 * Static helpers, callable from Java through @JvmStatic, that report the device's network type,
 * SIM presence and whether cellular or Wi-Fi connectivity is usable. Network type queries take a
 * BralatroTelephonyManager and pass it to the data source held by NetworkStateRepository; the
 * string variant maps that same integer through DataCollectorStrings. The connectivity checks
 * first require the needed permissions. On Android P and later they inspect the capabilities of
 * the active network, and on older versions they read the legacy per-type NetworkInfo. The boolean
 * checks catch any exception and report false, and no state is kept between calls.
 */
package com.bralatro.mcc.api.tools

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat

import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager
import com.bralatro.mcc.api.DataCollectorStrings

object BralatroNetworkTools {

    /**
     * Utility method to fetch the connection tech in a static way.
     *
     * @param c Context
     * @return int representation of connection tech, or 0 if the context is null
     */
    @JvmStatic
    fun getMobileDataConnectionType(c: Context?): Int {
        // Starts at 0, so a null context returns 0 without creating a telephony manager.
        var connectionTech = 0
        if (c != null) {
            val tm = BralatroTelephonyManager.getInstance(c)
            connectionTech = getNetworkType(c, tm)
        }
        return connectionTech
    }

    /**
     * Gets the network type from the [NetworkStateRepository].
     *
     * @param tm Bralatro Telephony Manager to use for network data collection.
     * @return network type int enum.
     */

    @JvmStatic
    fun getNetworkType(c:Context, tm: BralatroTelephonyManager): Int {
        // The context is used twice: once to get the repository singleton and again in the data
        // source lookup.
        val networkDataSource = NetworkStateRepository.getInstance(c).networkDataSource
        return networkDataSource.getNetworkType(tm, c)
    }

    /**
     * Gets the network type as a string from the [NetworkStateRepository].
     *
     * @param tm Bralatro Telephony Manager to use for network data collection.
     * @return network type string.
     */
    @JvmStatic
    fun getNetworkTypeString(c:Context, tm: BralatroTelephonyManager): String {
        // Runs the same lookup as getNetworkType and only converts the integer to a label, so the
        // two methods agree for the same network state.
        return DataCollectorStrings.getNetworkTypeString(
            NetworkStateRepository.getInstance(c).networkDataSource.getNetworkType(tm, c))
    }

    /**
     * Utility method to check if mobile data is connected on the device
     *
     * @param context Context
     * @return true if mobile data is connected
     */
    @SuppressLint("NewApi")
    @JvmStatic
    fun isMobileDataConnected(context: Context): Boolean {
        try {
            // Without ACCESS_NETWORK_STATE the method skips ConnectivityManager and returns false.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
                val cm = context
                    .applicationContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // If the connectivity service is null, cm!! throws and the outer catch turns
                    // that into false. Only the active network is examined, so a cellular link
                    // that is up but not the default network reports false.
                    val networkCapabilities = cm!!.getNetworkCapabilities(cm.activeNetwork)
                    // All five conditions must hold. NET_CAPABILITY_NOT_SUSPENDED and
                    // NET_CAPABILITY_FOREGROUND exist only from API 28, which is why this stricter
                    // test is limited to P and later.
                    if (networkCapabilities != null
                        && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                        && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)
                        && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_FOREGROUND)) {
                        return true
                    }
                } else {
                    try {
                        // Before P, the method asks directly for the mobile-type NetworkInfo
                        // instead of checking the active network.
                        val ni = cm!!.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                        if (ni != null && ni.isConnected) {
                            return true
                        }
                    } catch (ignored: Exception) {
                        // If the legacy call throws on M through O, a looser capabilities test
                        // without the suspended and foreground flags is used. Below M,
                        // activeNetwork is unavailable, so the method falls through to false.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            val networkCapabilities = cm!!.getNetworkCapabilities(cm.activeNetwork)
                            if (networkCapabilities != null
                                && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                                return true
                            }
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        }
        // Reached when the permission is missing, no matching network qualifies, or an exception
        // was swallowed.
        return false
    }

    /**
     * Any SIM state other than SIM_STATE_ABSENT counts as present, including unknown or locked
     * states. A null context throws at c!!, and the catch makes the result false.
     */
    @JvmStatic
    fun isSimPresent(c: Context?): Boolean {
        try {
            val tm = BralatroTelephonyManager.getInstance(
                c!!
            )
            return tm.simState != TelephonyManager.SIM_STATE_ABSENT
        } catch (ignored: Exception) {
        }
        return false
    }

    /**
     * Utility method to check if WIFI is connected on the device
     *
     * @param context Context
     * @return true if connected to WIFI
     */
    @SuppressLint("NewApi")
    @JvmStatic
    fun isWifiConnected(context: Context): Boolean {
        try {
            // Both ACCESS_NETWORK_STATE and ACCESS_WIFI_STATE must be granted; if either is
            // missing, the method returns false.
            if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED)
            ) {
                val cm = context
                    .applicationContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Mirrors the mobile check but uses Wi-Fi transport, and again only the active
                    // network counts.
                    val networkCap = cm!!.getNetworkCapabilities(cm.activeNetwork)
                    if (networkCap != null
                        && networkCap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        && networkCap.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && networkCap.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                        && networkCap.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)
                        && networkCap.hasCapability(NetworkCapabilities.NET_CAPABILITY_FOREGROUND)
                    ) {
                        return true
                    }
                } else {
                    try {
                        // The pre-P path reads the Wi-Fi-type NetworkInfo and accepts any reported
                        // connection, without checking internet reachability.
                        val ni = cm!!.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                        if (ni != null && ni.isConnected) return true
                    } catch (ignored: Exception) {
                        // Same fallback as the mobile check: on M through O, when the legacy call
                        // throws, cellular is replaced by Wi-Fi transport with only the internet
                        // and validated flags.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            val networkCap = cm!!.getNetworkCapabilities(cm.activeNetwork)
                            if (networkCap != null
                                && networkCap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                && networkCap.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                && networkCap.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                            ) {
                                return true
                            }
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        }
        // False covers missing permissions, no qualifying Wi-Fi network, and any caught exception
        // alike.
        return false
    }
}
