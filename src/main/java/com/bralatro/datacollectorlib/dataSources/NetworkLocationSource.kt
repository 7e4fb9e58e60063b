/*
 * Publishes network-provider location fixes, together with flags for whether the GPS and network
 * providers are on, as LocationModel values through a BehaviorSubject. startRefreshingLocation
 * sets both flags from the currently enabled providers and then registers one listener. Each fix
 * replaces the shared locationModel, and each provider on/off change updates a flag on it; either
 * way the model is pushed to the subject, so a late subscriber first gets the latest value.
 * stopRefreshingLocation removes that same listener. getLastKnownLocation reads the cached network
 * fix once, without listening. Every parsed model copies the current flags, so they stay null
 * until start or a provider callback sets them.
 */
package com.bralatro.datacollectorlib.dataSources

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper

import androidx.core.content.ContextCompat

import com.bralatro.datacollectorlib.model.LocationModel

import io.reactivex.subjects.BehaviorSubject

class NetworkLocationSource(context: Context) {

    private val mContext = context.applicationContext
    /**
     * The cast is nullable, so if the service is absent every call on it is skipped through ?. and
     * nothing is registered.
     */
    private var locationManager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    private var isGpsEnabled: Boolean? = null
    private var isNetworkEnabled: Boolean? = null

    /**
     * A var so that resetSource can swap in a new subject; the listener reads this property on
     * each emit, so it always pushes to the current subject.
     */
    var networkLocationObservable: BehaviorSubject<LocationModel> = BehaviorSubject.create()
    /**
     * Shared by all callbacks: a fix replaces it with a new instance, while provider callbacks
     * change flags on the existing instance and emit that same object again.
     */
    private var locationModel: LocationModel? = null
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // parseLocation copies the current GPS and network flags into the new model, so a fix
            // also carries the last known provider states.
            locationModel = parseLocation(location)
            locationModel?.let { networkLocationObservable.onNext(it) }
        }

        override fun onProviderEnabled(provider: String) {
            // If a provider event arrives before any fix, this starts from an empty model, and
            // only the flag for that provider is set on it.
            if (locationModel == null) {
                locationModel = LocationModel()
            }

            // Any other provider name changes no flag but still emits the current model again.
            if (provider == LocationManager.GPS_PROVIDER) {
                isGpsEnabled = true
                locationModel?.gpsEnabled = isGpsEnabled
            } else if (provider == LocationManager.NETWORK_PROVIDER) {
                isNetworkEnabled = true
                locationModel?.networkEnabled = isNetworkEnabled
            }
            networkLocationObservable.onNext(locationModel!!)
        }

        override fun onProviderDisabled(provider: String) {
            if (locationModel == null) {
                locationModel = LocationModel()
            }

            if (provider == LocationManager.GPS_PROVIDER) {
                isGpsEnabled = false
                locationModel?.gpsEnabled = isGpsEnabled
            } else if (provider == LocationManager.NETWORK_PROVIDER) {
                isNetworkEnabled = false
                locationModel?.networkEnabled = isNetworkEnabled
            }
            networkLocationObservable.onNext(locationModel!!)
        }

        // Status changes are ignored and emit nothing.
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
    }

    @SuppressLint("MissingPermission")
    fun startRefreshingLocation() {
        // Any exception here is swallowed, so a failed start leaves no listener registered and
        // reports no error to the caller.
        try {
            // Listening needs fine location, while getLastKnownLocation below also accepts coarse.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Only enabled providers are listed here; a provider that is off reads false.
                isGpsEnabled = false
                isNetworkEnabled = false
                locationManager?.getProviders(true)?.forEach {
                    if (it == LocationManager.GPS_PROVIDER) {
                        isGpsEnabled = true
                    } else if (it == LocationManager.NETWORK_PROVIDER) {
                        isNetworkEnabled = true
                    }
                }

                // Fixes come only from the network provider; GPS is tracked just for its flag.
                // Zero time and zero distance deliver every fix. A network provider that is off now
                // is still listened to, so that it reports being switched on and its fixes.
                if (locationManager?.allProviders?.contains(LocationManager.NETWORK_PROVIDER) == true) {
                    locationManager?.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        0L,
                        0.0f,
                        locationListener,
                        // Fixes arrive on the main looper, so a calling thread without a Looper works too.
                        Looper.getMainLooper()
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    @SuppressLint("MissingPermission")
    fun stopRefreshingLocation() {
        try {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Removes the same listener instance that start registered; calling this when
                // nothing is registered has no effect on the subject.
                locationManager?.removeUpdates(locationListener)
            }
        } catch (e: Exception) {
        }
    }

    @SuppressLint("MissingPermission")
    fun getLastKnownLocation(): LocationModel? {
        var location: Location? = null
        try {
            // Without a location permission, with no cached fix, or on any exception, the result
            // is null.
            val manager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Either fine or coarse permission is enough to read the cached network fix.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            }

            if (location != null) {
                return parseLocation(location)
            }
        } catch (e: Exception) {
        }

        return null
    }

    /**
     * A null location gives a model whose location fields are all null but which still holds the
     * current provider flags.
     */
    private fun parseLocation(location: Location?): LocationModel {
        return LocationModel(
            location?.latitude,
            location?.longitude,
            location?.time,
            location?.accuracy,
            getVerticalAccuracy(location),
            location?.bearing,
            location?.speed,
            location?.altitude,
            location?.provider,
            isGpsEnabled,
            isNetworkEnabled
        )
    }
    private fun getVerticalAccuracy(location: Location?): Float? {
        // Vertical accuracy is only read from API 26 (O); older devices, or fixes without it, give
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (location != null && location.hasVerticalAccuracy()) {
                return location.verticalAccuracyMeters
            }
        }
        return null
    }

    /**
     * Subscribers to the old subject receive nothing more and must subscribe again to the new
     * property value.
     */
    fun resetSource() {
        networkLocationObservable = BehaviorSubject.create()
    }
}
