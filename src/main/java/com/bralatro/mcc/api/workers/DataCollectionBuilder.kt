/*
 * Turns the data-collector repository's current snapshots into one DataCollection event: location
 * fields, network and service state, a Wi-Fi hotspot list, and the serving and neighbouring cells.
 * getJsonServiceObject wraps this for callers that need JSON and cannot take null. toLocation and
 * cellToJson map the library's models to an Android Location and to JSON.
 */
package com.bralatro.mcc.api.workers

import android.content.Context
import android.location.Location
import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.datacollectorlib.model.CellDataModel
import com.bralatro.datacollectorlib.model.LocationModel
import com.bralatro.mcc.api.MccServiceSettings
import com.bralatro.mcc.api.tools.BralatroTools
import com.bralatro.mcc.api.types.DataCollection
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds an event from what the repository's sources hold now. The location is the GPS fix of
 * this session, else the network estimate, else the last known GPS fix. Wi-Fi hotspots: none when
 * their collection is off, only the connected one when no scan succeeded.
 */
fun NetworkStateRepository.getDataCollection(context: Context, wasWifiScanSuccessful: Boolean): DataCollection? {
    // The whole build sits inside one try, so a throw from any source drops the half-built event,
    // logs the exception and returns null.
    return try {
        val dc = DataCollection()

        // The elvis chain takes the first non-null snapshot, so the last known GPS location is
        // read only when neither session snapshot exists.
        val location = locationSnapshot ?: networkLocationSnapshot ?: locationSource.getLastKnownGpsLocation()
        // A fix that lacks either coordinate adds no location keys and leaves bestLocation null.
        // toLocation relies on this check for its non-null assertions.
        if (location?.latitude != null && location.longitude != null) {
            dc.bestLocation = toLocation(location)
            dc.putObject("latitude", location.latitude)
            dc.putObject("longitude", location.longitude)
            // Each optional field that is unset adds no key. Accuracy, speed and bearing are
            // stored as Double.
            location.accuracy?.let { dc.putObject("accuracy", it.toDouble()) }
            location.altitude?.let { dc.putObject("altitude", it) }
            location.speed?.let { dc.putObject("speed", it.toDouble()) }
            location.bearing?.let { dc.putObject("bearing", it.toDouble()) }
            location.time?.let { dc.putLong("location_time", it) }
            dc.putString("location_provider", location.provider)
        }

        // getJsonServiceObject always passes false, so it asks for 1 hotspot when collection is on
        // and 0 when it is off.
        val hotspots = if (!MccServiceSettings.getCollectWifiHotspots(context)) 0
            else if (wasWifiScanSuccessful) 10 else 1
        val network = networkDataSource.getNetworkInfoSnapshot(hotspots)
        // Connected Wi-Fi wins: on Wi-Fi with LTE present, network_type is "WIFI" while
        // mobile_data_subtype still holds the mobile technology. A null technology leaves the key
        // out.
        dc.putString("network_type", if (network.wifiConnected == true) "WIFI" else network.mobileTechnology)
        dc.putString("mobile_data_subtype", network.mobileTechnology)
        network.roaming?.let { dc.putBoolean("roaming", it) }
        dc.putString("service_state", network.serviceState)
        dc.putString("call_state", network.callState)
        network.mobileConnected?.let { dc.putBoolean("mobile_connected", it) }
        network.wifiConnected?.let { dc.putBoolean("wifi_connected", it) }
        network.isMobileEnabled?.let { dc.putBoolean("mobile_enabled", it) }
        dc.putString("mobile_apn", network.mobileApn)
        dc.putString("primary_dns", network.primaryDns)
        dc.putString("secondary_dns", network.secondaryDns)
        val wifiHotspots = JSONArray()
        network.wifiScans?.forEach {
            wifiHotspots.put(JSONObject()
                .put("is_connected", it.connected)
                .put("bssid", it.bssid)
                .put("ssid", it.ssid)
                .put("signal", it.signal)
                .put("frequency", it.frequency)
                .put("wifi_security", it.security))
        }
        // The key is always written, as an empty array when there were no scans.
        dc.putObject("wifi_hotspots", wifiHotspots)

        // serving_cell is written only when a serving cell is known, but neighbour_cells is always
        // written, possibly as an empty array.
        cellInfoSource.getServingCellSnapshot()?.let { dc.putObject("serving_cell", cellToJson(it)) }
        val neighbours = JSONArray()
        cellInfoSource.getNeighbouringCellsSnapshot()?.forEach { neighbours.put(cellToJson(it)) }
        dc.putObject("neighbour_cells", neighbours)

        dc
    } catch (e: Exception) {
        BralatroTools.logException("getDataCollection", e)
        null
    }
}

/**
 * The current service point (serving cell, network, location if known) as JSON; never blocks
 * on the sources and never returns null.
 */
fun getJsonServiceObject(context: Context): JSONObject {
    // A null result from getDataCollection becomes an empty JSONObject.
    return NetworkStateRepository.getInstance(context).getDataCollection(context, false)?.toJson() ?: JSONObject()
}

/**
 * The caller must have checked latitude and longitude first. The provider defaults to "gps", and
 * unset fields keep the Location defaults.
 */
private fun toLocation(model: LocationModel): Location {
    val location = Location(model.provider ?: "gps")
    location.latitude = model.latitude!!
    location.longitude = model.longitude!!
    model.time?.let { location.time = it }
    model.accuracy?.let { location.accuracy = it }
    model.altitude?.let { location.altitude = it }
    model.speed?.let { location.speed = it }
    model.bearing?.let { location.bearing = it }
    return location
}

/**
 * The output keys differ from the model's names in three places: arfcn comes from channel, signal
 * from dbm and snr from rssnr.
 */
private fun cellToJson(cell: CellDataModel): JSONObject {
    // JSONObject.put with a null value leaves the key out
    return JSONObject()
        .put("type", cell.type)
        .put("technology", cell.technology)
        .put("mcc", cell.mcc)
        .put("mnc", cell.mnc)
        .put("cid", cell.cid)
        .put("lac", cell.lac)
        .put("tac", cell.tac)
        .put("pci", cell.pci)
        .put("psc", cell.psc)
        .put("bsic", cell.bsic)
        .put("arfcn", cell.channel)
        .put("signal", cell.dbm)
        .put("rsrp", cell.rsrp)
        .put("rsrq", cell.rsrq)
        .put("snr", cell.rssnr)
        .put("ecno", cell.ecno)
        .put("rxqual", cell.rxQual)
}
