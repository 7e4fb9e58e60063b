/*
 * Stores Double preferences as Long values holding the double's 64-bit pattern, and converts the
 * default the same way when reading.
 */
package com.bralatro.mcc.api.extensionfunctions

import android.content.SharedPreferences

fun SharedPreferences.getDouble(key: String, defaultValue: Double): Double {
    return java.lang.Double.longBitsToDouble(
        this.getLong(key, java.lang.Double.doubleToLongBits(defaultValue))
    )
}

fun SharedPreferences.Editor.putDouble(key: String, value: Double) {
    this.putLong(key, java.lang.Double.doubleToRawLongBits(value))
}
