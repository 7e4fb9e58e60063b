/*
 * Reflection and formatting helpers for the telephony code. Both callMethodsThroughReflection and
 * isWifiCallingActive find methods through findMethod, which climbs the class chain and makes each
 * match callable. Any failure becomes a sentinel value (Int.MAX_VALUE or null) rather than an
 * exception. The other functions map platform state codes to lower-case names, check a runtime
 * permission, strip surrounding double quotes and forward errors to BralatroLogger.
 */
package com.bralatro.datacollectorlib

import android.content.Context
import android.content.pm.PackageManager
import android.telephony.ServiceState
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager
import java.lang.reflect.Method

object BralatroTools {

    /**
     * Calls each named no-argument method of obj in turn (hidden ones included) and returns the
     * first result that is a number within min..max. Int.MAX_VALUE when none is.
     */
    fun callMethodsThroughReflection(obj: Any, methodNames: Array<String>, min: Int, max: Int): Int {
        // Names are tried in array order, so an earlier name wins when several give in-range
        // numbers. For example, with min 0 and max 30, a first method returning 99 is skipped and
        // a second returning 12 gives 12. Exceptions, missing methods and results that are not
        // numbers also fall through to the next name.
        for (name in methodNames) {
            try {
                val value = findMethod(obj.javaClass, name)?.invoke(obj)
                if (value is Number && value.toInt() in min..max) {
                    return value.toInt()
                }
            } catch (ignored: Exception) {
            }
        }
        return Int.MAX_VALUE
    }

    fun callMethodThroughReflection(obj: Any, methodName: String, min: Int, max: Int): Int {
        return callMethodsThroughReflection(obj, arrayOf(methodName), min, max)
    }

    /**
     * Only a method with no parameters can be found, since getDeclaredMethod gets no parameter
     * types. The search starts at cls and goes up through the superclasses, returning the first
     * declaration, so a subclass override wins.
     */
    private fun findMethod(cls: Class<*>, name: String): Method? {
        var c: Class<*>? = cls
        while (c != null) {
            try {
                return c.getDeclaredMethod(name).apply { isAccessible = true }
            } catch (ignored: NoSuchMethodException) {
            }
            c = c.superclass
        }
        return null
    }

    fun logError(tag: String, message: String) {
        BralatroLogger.getInstance().logError(tag, message)
    }

    /**
     * Reads the hidden TelephonyManager.isWifiCallingAvailable. Null when it cannot be read.
     */
    fun isWifiCallingActive(tm: BralatroTelephonyManager): Boolean? {
        return try {
            // The method is looked up on TelephonyManager itself and invoked on the collection
            // SIM's manager. A missing method gives null through the safe call, and a result that
            // is not a Boolean makes the cast throw, which also ends in null.
            findMethod(TelephonyManager::class.java, "isWifiCallingAvailable")?.invoke(tm.telephonyManager) as Boolean?
        } catch (e: Exception) {
            null
        }
    }

    fun getCallStateString(callState: Int): String? {
        return when (callState) {
            TelephonyManager.CALL_STATE_IDLE -> "idle"
            TelephonyManager.CALL_STATE_RINGING -> "ringing"
            TelephonyManager.CALL_STATE_OFFHOOK -> "offhook"
            else -> null
        }
    }

    fun getServiceStateString(state: Int): String? {
        return when (state) {
            ServiceState.STATE_IN_SERVICE -> "in_service"
            ServiceState.STATE_OUT_OF_SERVICE -> "out_of_service"
            ServiceState.STATE_EMERGENCY_ONLY -> "emergency_only"
            ServiceState.STATE_POWER_OFF -> "power_off"
            else -> null
        }
    }

    fun isPermissionGranted(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * "\"Home\"" becomes Home. A string not quoted at both ends is kept.
     */
    fun removeDoubleQuotes(s: String?): String? {
        // A string made of one quote character both starts and ends with a quote, so the length
        // check keeps it as it is instead of cutting it.
        if (s != null && s.length >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
            return s.substring(1, s.length - 1)
        }
        return s
    }
}
