package com.bralatro.datacollectorlib.dataSources

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import com.bralatro.datacollectorlib.model.DeviceStatusModel
import io.reactivex.subjects.BehaviorSubject

class DeviceStatusSource(private val mContext: Context) {
    val batteryObservable = BehaviorSubject.create<DeviceStatusModel>()

    /**
     * This runs after batteryObservable is initialised but before mBatteryStateReceiver, because
     * of declaration order. The snapshot it emits becomes the subject's current value for late
     * subscribers.
     */
    init {
        // Do an initial retrieval
        getDeviceStatusSnapshot()
    }

    private val mBatteryStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            // Screen on/off broadcasts carry no battery extras, so they publish a snapshot read
            // from the sticky battery broadcast instead.
            if (intent.action != Intent.ACTION_BATTERY_CHANGED) {
                getDeviceStatusSnapshot()
                return
            }
            val model = DeviceStatusModel()
            // Are we charging / charged?
            val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            // The receiver path sets only the string forms; stateInt and pluggedInt are filled
            // only by getDeviceStatusSnapshot.
            model.state = getBatteryStatusString(status)
            // How are we charging?
            val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
            model.plugged = getBatteryACStatusString(plugged)
            // How much battery is left?
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100 / intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // What is the temperature?
            model.temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
            // What is the battery health?
            val health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)
            if (health > -1) {
                model.health = getBatteryHealthString(health)
            }

            // Is the screen on
            val powerManager = mContext.getSystemService(Context.POWER_SERVICE) as PowerManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                /*** Screen on or off ***/
                model.screenOn = powerManager.isInteractive
            } else {
                @Suppress("DEPRECATION")
                model.screenOn = powerManager.isScreenOn
            }

            model.level = level

            batteryObservable.onNext(model)
        }
    }

    fun getDeviceStatusSnapshot() : DeviceStatusModel {
        val model = DeviceStatusModel()

        /*** General battery things ***/
        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Passing a null receiver for the sticky ACTION_BATTERY_CHANGED returns the last broadcast
        // without subscribing. It returns null if there is none, and every field below falls back
        // accordingly.
        val batteryStatus = mContext.registerReceiver(null, ifilter)

        // Are we charging / charged?
        val status = if (batteryStatus == null) {
            -1
        } else {
            batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        }
        // This is the raw BatteryManager code, or -1 when no sticky broadcast exists.
        model.stateInt = status
        model.state = getBatteryStatusString(status)

        // How are we charging?
        val plugged = if (batteryStatus == null) {
            -1
        } else {
            batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
        }
        model.pluggedInt = plugged
        model.plugged = getBatteryACStatusString(plugged)

        // How much battery is left?
        model.level = if (batteryStatus == null) {
            null
        } else {
            // This gives the level as a whole percentage, truncated; level 45 on scale 50 gives
            // 90.
            batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100 / batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        }

        // What is the temperature?
        model.temperature = if (batteryStatus == null) {
            null
        } else {
            batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
        }

        // What is the battery health?
        val health = batteryStatus?.getIntExtra(BatteryManager.EXTRA_HEALTH, -1) ?: -1
        // A value of -1 means the extra or the broadcast is missing; health then stays unset
        // instead of reading "unknown".
        if (health > -1) {
            model.health = getBatteryHealthString(health)
        }

        // Is the screen on
        val powerManager = mContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            /*** Screen on or off ***/
            model.screenOn = powerManager.isInteractive
        } else {
            @Suppress("DEPRECATION")
            model.screenOn = powerManager.isScreenOn
        }

        // On-demand snapshots are pushed to subscribers as well as returned.
        batteryObservable.onNext(model)

        return model
    }

    fun monitorBatteryChanges() {
        val ifilter = IntentFilter()
        ifilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        ifilter.addAction(Intent.ACTION_SCREEN_OFF)
        ifilter.addAction(Intent.ACTION_SCREEN_ON)
        // Screen on/off broadcasts reach the same onReceive, which answers them with a snapshot.
        mContext.registerReceiver(mBatteryStateReceiver, ifilter)
    }

    fun stopMonitoringBatteryChanges() {
        try {
            // unregisterReceiver throws when the receiver isn't registered. Swallowing that means
            // stopping twice, or stopping without monitoring first, does nothing.
            mContext.unregisterReceiver(mBatteryStateReceiver)
        } catch (_: Exception) { }
    }



    /*** INTERNAL HELPERS ***/

    private fun getBatteryHealthString(health: Int?) : String {
        // A null health (no sticky broadcast) falls through to "unknown".
        return when (health) {
            BatteryManager.BATTERY_HEALTH_COLD -> "cold"
            BatteryManager.BATTERY_HEALTH_GOOD -> "good"
            BatteryManager.BATTERY_HEALTH_DEAD -> "dead"
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> "overheat"
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "overvolt"
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> "failure"
            else -> "unknown"
        }
    }

    private fun getBatteryACStatusString(status: Int) : String {
        return when (status) {
            BatteryManager.BATTERY_PLUGGED_AC -> "ac_power"
            BatteryManager.BATTERY_PLUGGED_USB -> "usb"
            BatteryManager.BATTERY_PLUGGED_WIRELESS -> "wireless"
            // Zero plug type means running on battery, not an unknown source.
            0 -> "unplugged"
            else -> "unknown"
        }
    }

    private fun getBatteryStatusString(status: Int) : String {
        return when (status) {
            BatteryManager.BATTERY_STATUS_CHARGING -> "charging"
            BatteryManager.BATTERY_STATUS_FULL -> "full"
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "not_charging"
            BatteryManager.BATTERY_STATUS_DISCHARGING -> "discharging"
            // A missing status extra (-1) maps to "unknown", while an explicit 0 maps to "error".
            0 -> "error"
            else -> "unknown"
        }
    }

}
