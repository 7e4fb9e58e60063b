/*
 * Reads a one-off telephony snapshot into a TelephonyStateModel: operator name, SIM slot count
 * and, for the collection SIM, its country, carrier and eSIM flag. When the API level, a missing
 * permission or a thrown exception stops collection partway, the remaining fields keep the model
 * defaults. startListeners repeats that read every five seconds on a GlobalScope coroutine held in
 * one Job, and stopListeners cancels it.
 */
package com.bralatro.datacollectorlib.dataSources

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.SubscriptionManager

import androidx.core.content.ContextCompat

import com.bralatro.datacollectorlib.BralatroTools
import com.bralatro.datacollectorlib.model.TelephonyStateModel
import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class TelephonyStateSource(private val mContext: Context) {

    /**
     * The running polling coroutine; it is replaced on each start and cancelled on stop.
     */
    private var job: Job? = null
    private var isListeningActive = false

    fun getTelephonyStateSnapshot(): TelephonyStateModel {
        val telephonyStateModel = TelephonyStateModel()

        try {
            val bralatroTelephonyManager = BralatroTelephonyManager.getInstance(mContext)

            // This is set before any API-level or permission check, so it is filled in even when
            // later steps fail.
            telephonyStateModel.networkOperatorName = bralatroTelephonyManager.networkOperatorName

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                val subscriptionManager = mContext.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager

                // The maximum number of active subscriptions, which is available from API 22
                // onward.
                telephonyStateModel.simSlotCount = subscriptionManager.activeSubscriptionInfoCountMax

                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    // If the id has no active subscription, this returns null and the field reads
                    // below throw into the catch, leaving the SIM fields at their defaults.
                    val sub = subscriptionManager.getActiveSubscriptionInfo(bralatroTelephonyManager.collectionSimId)
                    telephonyStateModel.simCountryIso = sub.countryIso
                    telephonyStateModel.simCarrierName = sub.carrierName

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        telephonyStateModel.eSim = sub.isEmbedded
                    }
                }
            }
        } catch (ignored: Exception) {
            // could not collect telephony state snapshot data
        }

        return telephonyStateModel
    }

    fun startListeners() {
        // Without READ_PHONE_STATE the call does nothing and no loop is started.
        if (BralatroTools.isPermissionGranted(mContext, Manifest.permission.READ_PHONE_STATE)) {
            isListeningActive = true

            // Each call cancels the loop of an earlier start before it starts a new one, so
            // stopListeners cancels the only loop.
            job?.cancel()
            job = GlobalScope.launch {
                // Cancellation is cooperative: the loop ends at its next isActive check or during
                // delay.
                while (isActive) {
                    try {
                        getTelephonyStateSnapshot()
                    } catch (ignored: Throwable) {
                    }
                    delay(5000L)
                }
            }
        }
    }

    fun stopListeners() {
        isListeningActive = false
        this.job?.cancel()
    }
}
