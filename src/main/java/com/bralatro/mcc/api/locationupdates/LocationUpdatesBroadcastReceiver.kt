/*
 * Receives location-update broadcasts and passes GPS fixes on to PassiveGpsHeartbeatJob. Only
 * intents with the PROCESS_UPDATES action are handled. The Location is read from the "location"
 * extra. Fixes from any other provider are logged as warnings and dropped. Any exception in this
 * path is caught and logged, so a bad intent does not escape onReceive.
 */
package com.bralatro.mcc.api.locationupdates

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import com.bralatro.mcc.api.tools.BralatroTools

class LocationUpdatesBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        try {
            // Kotlin's equals on the nullable action returns false when the action is null, so
            // such intents are ignored without error.
            if (intent.action.equals("com.bralatro.aptus.locationupdatespendingintent.action.PROCESS_UPDATES")) {
                BralatroTools.log(javaClass.simpleName, "LocationUpdatesBroadcastReceiver received")

                // Extract result
                val bundle: Bundle? = intent.extras
                if (bundle != null) {
                    val location =
                        bundle["location"] as Location?
                    if (location != null) {
                        // Only GPS_PROVIDER fixes start a heartbeat; network, passive or fused
                        // fixes fall through to the warning branch.
                        when (location.getProvider()) {
                            LocationManager.GPS_PROVIDER -> {
                                PassiveGpsHeartbeatJob.triggerPassiveLocationHeartbeat(
                                    context,
                                    location
                                )
                            }
                            else -> {
                                BralatroTools.logWarning(
                                    javaClass.simpleName,
                                    location.provider + " location, ignoring"
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // This also catches the ClassCastException raised when the "location" extra holds
            // something other than a Location.
            BralatroTools.logError("LocationUpdatesBroadcastReceiver", e.toString())
        }
    }
}
