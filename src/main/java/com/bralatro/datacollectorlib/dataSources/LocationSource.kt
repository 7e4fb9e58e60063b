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

class LocationSource(context: Context) {

    private val mContext: Context
    /**
     * resetSource swaps in a fresh subject, and the listener emits to whichever instance is
     * current. Anyone still holding the old subject gets no further values.
     */
    var locationObservable: BehaviorSubject<LocationModel> = BehaviorSubject.create<LocationModel>()

    fun resetSource() {
        locationObservable = BehaviorSubject.create<LocationModel>()
    }

    private var locationManager: LocationManager? = null

    private var isGpsEnabled: Boolean? = null
    private var isNetworkEnabled: Boolean? = null


    private var locationModel: LocationModel? = null

    init {
        // The application context is kept, so this source holds no reference to an Activity.
        locationManager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        this.mContext = context.applicationContext
    }

    /**
     * The GPS read needs ACCESS_FINE_LOCATION; the network read needs either location permission.
     */
    @get:SuppressLint("MissingPermission", "NewApi")
    val lastKnownLocationRaw: Location?
        /**
         * Get the most recent location from the device. This method will return either the last stored GPS or
         * Network derived location, as chosen by [compareLocations]. If neither provider has stored values, or
         * the app does not have permissions, null will be returned.
         *
         * @return A Location object representing the most recent valid location from the GPS or
         * Network providers. Null if none found or the app doesn't have permissions
         */
        get() {
            try {
                val lm = mContext
                    .getSystemService(Context.LOCATION_SERVICE) as LocationManager

                val gpsLocation = if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    lm.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                } else {
                    null
                }
                val netLocation = if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                } else {
                    null
                }

                // When compareLocations returns -1 (both fix times are 0), neither branch returns
                // and the getter falls through to null.
                if (gpsLocation != null || netLocation != null) {
                    val decision = compareLocations(gpsLocation, netLocation)
                    if (decision == 0) {
                        return gpsLocation
                    } else if (decision == 1) {
                        return netLocation
                    }
                }
            } catch (ex: Exception) {
                return null
            }

            return null
        }

    fun getLastKnownLocation(): LocationModel? {
        try {
            val lastLocation = lastKnownLocationRaw
            return lastLocation?.let { parseLocation(it) }
        } catch (ex: Exception) {
            return null
        }

    }

    @SuppressLint("MissingPermission")
    fun getLastKnownGpsLocation(): LocationModel? {
        try {
            val lm = mContext
                .getSystemService(Context.LOCATION_SERVICE) as LocationManager

            val location = if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                lm.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            } else {
                null
            }

            if (location != null) {
                return parseLocation(location)
            }
        } catch (ex: Exception) {
            return null
        }

        return null
    }

    /**
     * The flags are set from the providers that are on now. Without fine permission they stay
     * null. Updates are requested from GPS alone, with zero time and distance thresholds, so
     * every fix is delivered, and also while GPS is off, so that it reports being switched on.
     */
    fun startRefreshingLocation() {
        try {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationManager?.let {
                    isGpsEnabled = false
                    isNetworkEnabled = false
                    for (provider in it.getProviders(true)) {
                        if (provider == LocationManager.GPS_PROVIDER) {
                            isGpsEnabled = true
                        } else if (provider == LocationManager.NETWORK_PROVIDER) {
                            isNetworkEnabled = true
                        }
                    }
                }

                if (locationManager?.allProviders?.contains(LocationManager.GPS_PROVIDER) == true) {
                    // Fixes arrive on the main looper, so a calling thread without a Looper works too.
                    locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, locationListener, Looper.getMainLooper())
                }
            }
        } catch (ex: Exception) {
        }

    }

    fun stopRefreshingLocation() {
        try {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationManager?.removeUpdates(locationListener)
            }
        } catch (ex: Exception) {
        }

    }

    /**
     * Returns a value indicating which of two Location objects is more currently relevant. In this
     * case preferring more recent locations over more accurate ones, but preferring a more accurate
     * GPS location if it is within five minutes of the Network location.
     *
     * @param gpsLoc GPS Provider derived Location object. If null, it will be disregarded
     * @param netLoc Network Provider derived Location object. If null, it will be disregarded
     * @return Integer representation of the result. 0 being preference to GPS, 1 being
     * preference towards Network location, -1 being no usable location
     */
    private fun compareLocations(gpsLoc: Location?, netLoc: Location?): Int {
        // The returned 0 prefers GPS, 1 prefers network, and -1 means neither is usable. Example:
        // a GPS fix 3 minutes older than the network fix gives timeDiff = -180000 ms. That is
        // within 300000 ms, so the more accurate fix wins, and a tie goes to network. A missing
        // accuracy counts as Float.MAX_VALUE and so never beats a reported one.
        if (gpsLoc == null && netLoc == null) {
            return -1
        } else if (gpsLoc == null) {
            return 1
        } else if (netLoc == null) {
            return 0
        } else if (gpsLoc.time == 0L && netLoc.time == 0L) {
            return -1
        }

        val timeDiff = gpsLoc.time - netLoc.time

        val gpsAccuracy = if (gpsLoc.hasAccuracy()) gpsLoc.accuracy else Float.MAX_VALUE
        val netAccuracy = if (netLoc.hasAccuracy()) netLoc.accuracy else Float.MAX_VALUE

        // A GPS fix as new as or newer than the network fix wins whatever its accuracy.
        return if (timeDiff >= 0) {
            0
        } else if (Math.abs(timeDiff) < 1000 * 60 * 5) { // Difference is less than 5 minutes
            if (gpsAccuracy < netAccuracy) {
                // GPS is more accurate so we prefer GPS
                0
            } else {
                1
            }
        } else {
            1
        }
    }

    /**
     * The provider callbacks mutate and re-emit the cached locationModel. Subscribers that kept
     * the object from an earlier onLocationChanged therefore see its flags change.
     */
    private val locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            locationModel = parseLocation(location)
            locationModel?.let {
                locationObservable.onNext(it)
            }
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        }

        override fun onProviderEnabled(provider: String) {
            // With no fix yet, this emits an empty LocationModel carrying only the provider flag.
            if (locationModel == null) {
                locationModel = LocationModel()
            }

            if (provider == LocationManager.GPS_PROVIDER) {
                isGpsEnabled = true
                locationModel?.gpsEnabled = isGpsEnabled
            } else if (provider == LocationManager.NETWORK_PROVIDER) {
                isNetworkEnabled = true
                locationModel?.networkEnabled = isNetworkEnabled
            }
            locationModel?.let {
                locationObservable.onNext(it)
            }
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
            locationModel?.let {
                locationObservable.onNext(it)
            }
        }
    }

    /**
     * The current provider flags are copied in at parse time, and they are null if
     * startRefreshingLocation never ran with permission.
     */
    private fun parseLocation(location: Location): LocationModel {
        return LocationModel(
            location.latitude,
            location.longitude,
            location.time,
            location.accuracy,
            getVerticalAccuracy(location),
            location.bearing,
            location.speed,
            location.altitude,
            location.provider,
            isGpsEnabled,
            isNetworkEnabled
        )
    }

    /**
     * Vertical accuracy exists only from API 26. It is null below that level or when the fix
     * doesn't report it.
     */
    private fun getVerticalAccuracy(location: Location?): Float? {
        var accuracy: Float? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            location?.let {
                if (it.hasVerticalAccuracy()) {
                    accuracy = it.verticalAccuracyMeters
                }
            }
        }
        return accuracy
    }
}
