package com.bralatro.mcc.api.scriptprocessor.tasks.dataexperience

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.datacollectorlib.model.NetworkDataModel
import com.bralatro.mcc.api.scriptprocessor.tasks.dns.DnsTimeProvider
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * The network state as the data-experience task and its threads read it: the callbacks are started
 * on the main looper, a connected event is awaited for at most 200 ms (a timeout or error is
 * swallowed), then the snapshot is taken.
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
 * The DNS time of the URL's host, timed only when a server is known; null when none is known or
 * the lookup throws, and the transfer then goes ahead.
 */
internal fun dnsTime(context: Context, url: String, networkInfo: NetworkDataModel): DnsTimeProvider.DnsTimeResult? {
    if (networkInfo.primaryDns == null && networkInfo.secondaryDns == null) return null
    return try {
        DnsTimeProvider(context).getDnsTime(URL(url).host, networkInfo.primaryDns, networkInfo.secondaryDns)
    } catch (e: Exception) {
        null
    }
}

/**
 * The error code of a failed download or upload: 2 for a timeout message or other IOException, 4
 * for other socket timeouts, 1 for a non-success HTTP status, 3 for anything else (6, no network,
 * is set before any transfer).
 */
internal fun transferErrorCode(e: Exception): Int = when (e) {
    is SocketTimeoutException -> if (e.message?.contains("timeout") == true) 2 else 4
    is FileNotFoundException -> 1
    is IOException -> 2
    else -> 3
}
