package com.bralatro.datacollectorlib

import android.content.Context
import com.bralatro.datacollectorlib.dataSources.CellDataSource
import com.bralatro.datacollectorlib.dataSources.LocationSource
import com.bralatro.datacollectorlib.dataSources.NetworkDataSource
import com.bralatro.datacollectorlib.dataSources.NetworkLocationSource
import com.bralatro.datacollectorlib.model.CellDataModel
import com.bralatro.datacollectorlib.model.LocationModel

/**
 * Owns one instance of each data source for the application.
 */
class NetworkStateRepository private constructor(private val context: Context) {

    val networkDataSource = NetworkDataSource(context)
    val cellInfoSource = CellDataSource(context)
    val locationSource = LocationSource(context)
    val networkLocationSource = NetworkLocationSource(context)

    /**
     * The latest GPS fix since location refresh started. Models that only report a provider
     * switching on or off carry no position and are not a fix.
     */
    val locationSnapshot: LocationModel?
        get() = locationSource.locationObservable.value?.takeIf { it.latitude != null && it.longitude != null }

    /**
     * The latest network-provider fix since network location refresh started.
     */
    val networkLocationSnapshot: LocationModel?
        get() = networkLocationSource.networkLocationObservable.value?.takeIf { it.latitude != null && it.longitude != null }

    fun getServingCellSnapshot(): CellDataModel? = cellInfoSource.getServingCellSnapshot()

    fun startLocationRefresh() {
        locationSource.startRefreshingLocation()
    }

    /**
     * The source is reset so that the next refresh does not report this session's fix.
     */
    fun stopLocationRefresh() {
        locationSource.stopRefreshingLocation()
        locationSource.resetSource()
    }

    fun startNetworkLocationRefresh() {
        networkLocationSource.startRefreshingLocation()
    }

    fun stopNetworkLocationRefresh() {
        networkLocationSource.stopRefreshingLocation()
        networkLocationSource.resetSource()
    }

    fun startCellDataSourceCallbacks() {
        cellInfoSource.startCellDataSourceCallbacks()
    }

    fun stopCellDataSourceCallbacks() {
        cellInfoSource.stopCellDataSourceCallbacks()
    }

    fun startNetworkDataSourceCallbacks() {
        networkDataSource.startNetworkDataSourceCallbacks()
    }

    fun stopNetworkDataSourceCallbacks() {
        networkDataSource.stopNetworkDataSourceCallbacks()
    }

    companion object {
        private var instance: NetworkStateRepository? = null

        /**
         * The instance belongs to the application context it was made for.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): NetworkStateRepository {
            val appContext = context.applicationContext
            return instance?.takeIf { it.context === appContext }
                ?: NetworkStateRepository(appContext).also { instance = it }
        }
    }
}
