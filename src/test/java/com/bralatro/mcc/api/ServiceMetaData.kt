package com.bralatro.mcc.api

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import org.robolectric.Shadows.shadowOf

/** Sets MccService meta-data values as a host app's manifest would, then reloads the settings. */
fun setServiceMetaData(context: Context, vararg values: Pair<String, String>) {
    val info = context.packageManager.getServiceInfo(
        ComponentName(context, MccService::class.java), PackageManager.GET_META_DATA
    )
    values.forEach { info.metaData.putString(it.first, it.second) }
    shadowOf(context.packageManager).addOrUpdateService(info)
    MccServiceSettings.updateSettings(context)
}
