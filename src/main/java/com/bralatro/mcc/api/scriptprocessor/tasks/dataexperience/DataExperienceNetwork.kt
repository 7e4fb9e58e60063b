package com.bralatro.mcc.api.scriptprocessor.tasks.dataexperience

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.datacollectorlib.model.NetworkDataModel
import com.bralatro.mcc.api.scriptprocessor.tasks.dns.DnsTimeProvider
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * The network state as DataExperienceUploadThread reads it: the callbacks are started on the main
 * looper, a connected event is awaited for at most 200 ms, then the snapshot is taken.
 */
internal fun networkSnapshot(context: Context): NetworkDataModel {
    val networkStateRepository = NetworkStateRepository.getInstance(context)
    Handler(Looper.getMainLooper()).post { networkStateRepository.startNetworkDataSourceCallbacks() }

    try {
        networkStateRepository.networkDataSource.wifiDataConnectedObservable
            .mergeWith(networkStateRepository.networkDataSource.cellularDataConnectedObservable)
            .timeout(200, TimeUnit.MILLISECONDS).blockingFirst()
    } catch (e: Exception){
        //NOP
    }

    val networkInfo = networkStateRepository.networkDataSource.getNetworkInfoSnapshot(0)
    // Posted after the start, so the callbacks are never left registered
    Handler(Looper.getMainLooper()).post { networkStateRepository.stopNetworkDataSourceCallbacks() }
    return networkInfo
}

/**
 * The DNS time of the URL's host, as DataExperienceUploadThread takes it; null when no server is
 * known or the lookup throws.
 */
internal fun dnsTime(context: Context, url: String, networkInfo: NetworkDataModel): DnsTimeProvider.DnsTimeResult? {
    if (networkInfo.primaryDns == null && networkInfo.secondaryDns == null) return null
    return try {
        DnsTimeProvider(context).getDnsTime(URL(url).host, networkInfo.primaryDns, networkInfo.secondaryDns)
    } catch (e: Exception) {
        null
    }
}
