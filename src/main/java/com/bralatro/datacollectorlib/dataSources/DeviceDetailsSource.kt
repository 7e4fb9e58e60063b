package com.bralatro.datacollectorlib.dataSources

import android.content.Context
import android.os.Build
import com.bralatro.datacollectorlib.model.DeviceDetailsModel
import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager
import java.util.Locale

class DeviceDetailsSource(private val mContext: Context) {

    fun getDeviceDetailsSnapshot() : DeviceDetailsModel {
        val telephonyManager = BralatroTelephonyManager.getInstance(mContext)

        val model = DeviceDetailsModel()

        model.handsetManufacturer = Build.MANUFACTURER
        model.handsetModel = Build.MODEL
        model.kernelVersion = System.getProperty("os.version")
        model.buildNumber = Build.DISPLAY
        model.osVersion = Build.VERSION.RELEASE

        // All three reads share one try, so an exception on an early read (such as a missing
        // permission) leaves the later identifiers unset too.
        try {
            // Retrieve subscriber information; failures are ignored
            model.imsi = telephonyManager.subscriberId
            // From API 26 the IMEI has its own getter; older levels read it through deviceId.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                model.imei = telephonyManager.imei
            } else {
                @Suppress("DEPRECATION")
                model.imei = telephonyManager.deviceId
            }
            model.simSerial = telephonyManager.simSerialNumber
        } catch (_: Exception) {}

        val simOperator = telephonyManager.getSimOperator(mContext)
        // The operator string is MCC (three digits) then MNC, so "23415" gives MCC 234 and MNC 15.
        // Leading zeros are dropped ("01" becomes 1). A string of three characters or fewer leaves
        // both fields unset.
        if (simOperator != null && simOperator.length > 3) {
            model.simMcc = simOperator.substring(0, 3).toIntOrNull()
            model.simMnc = simOperator.substring(3).toIntOrNull()
        }

        val locale = Locale.getDefault()
        model.language = locale.language
        model.locale = "${locale.language}_${locale.country}"

        return model
    }

}
