/*
 * Collects radio cell measurements from the Android telephony APIs and publishes them through
 * three RxJava BehaviorSubjects. A PhoneStateListener, registered by startCellDataSourceCallbacks,
 * caches dBm, SNR, CQI and RSRQ from signal-strength callbacks. getCellInfoSnapshot reads the cell
 * info list and builds one CellDataModel per cell. For the registered cell it falls back to those
 * cached values when the cell info lacks them. Snapshots run on demand through
 * getServingCellSnapshot and getNeighbouringCellsSnapshot, or once per second in a coroutine
 * started by startListeners, and both paths do nothing unless ACCESS_FINE_LOCATION is granted.
 */
package com.bralatro.datacollectorlib.dataSources

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.CellIdentityNr
import android.telephony.CellInfo
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoWcdma
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthNr
import android.telephony.PhoneStateListener
import android.telephony.SignalStrength

import androidx.core.content.ContextCompat

import com.bralatro.datacollectorlib.BralatroTools
import com.bralatro.datacollectorlib.model.CellDataModel
import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager

import io.reactivex.subjects.BehaviorSubject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CellDataSource(context: Context) {

    private val mContext: Context = context
    /**
     * Keeps startCellDataSourceCallbacks from registering a second listener; only
     * stopCellDataSourceCallbacks sets it back to false.
     */
    var areCallbacksRunning = false

    private var myPhoneStateListener: PhoneStateListener? = null

    private var job: Job? = null

    /**
     * Latest dBm from the signal-strength listener. A snapshot uses it as the dBm of the
     * registered LTE, WCDMA or GSM cell when that cell's own reading comes back null.
     */
    private var signalBackup: Int? = null
    /**
     * Listener SNR, passed to getSnr as the listener value only for a registered LTE cell;
     * non-registered cells get null instead.
     */
    private var snr: Int? = null
    /**
     * Listener CQI, copied into the registered LTE cell when the cell info gives no CQI, or always
     * on releases before O.
     */
    private var cqi: Int? = null
    private var rsrq: Int? = null
    /**
     * Set by a snapshot as soon as any LTE cell reports a non-null RSRQ, or CQI for the flag
     * below. While set, the pre-Q listener stops fetching that value by reflection. Stopping the
     * callbacks does not clear these flags.
     */
    private var rsrqAvailableFromCellInfo = false
    private var cqiAvailableFromCellInfo = false

    /**
     * Copied from BralatroTelephonyManager at the start of every snapshot. getSnr tries the
     * primary strategy first, and uses the secondary one only when the primary yields null.
     */
    private var snrPrimaryMethod: String? = null
    private var snrSecondaryMethod: String? = null

    /**
     * A BehaviorSubject replays its latest value to each new subscriber. This one receives the
     * serving cell, or an empty CellDataModel when the cell list is null or empty or the operator
     * check fails. If the list has cells but none is published as serving, it keeps its previous
     * value.
     */
    val cellDataObservable = BehaviorSubject.create<CellDataModel>()
    val cellNeighboursObservable = BehaviorSubject.create<List<CellDataModel>>()
    /**
     * Receives every non-null dBm produced by the listener, on both the Q+ and the reflection
     * path.
     */
    val backupSignalObservable = BehaviorSubject.create<Int>()

    /**
     * Builds the listener and registers it for LISTEN_SIGNAL_STRENGTHS. The listener's callbacks
     * only refresh the cached fields and backupSignalObservable; snapshots read those fields
     * later. Any exception while registering is swallowed.
     */
    fun startCellDataSourceCallbacks() {
        if (!areCallbacksRunning) {
            areCallbacksRunning = true
            try {
                myPhoneStateListener = object : PhoneStateListener() {

                    override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
                        super.onSignalStrengthsChanged(signalStrength)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Only a single signal strength entry is used. With zero or several
                            // entries nothing is updated, and the cached values stay as they were.
                            if (signalStrength.cellSignalStrengths.size == 1) {
                                val signalStrengthBaseObj = signalStrength.cellSignalStrengths[0]
                                signalBackup = signalStrengthBaseObj.dbm.checkDefault()
                                if (signalBackup != null) {
                                    backupSignalObservable.onNext(signalBackup!!)
                                }
                                if (signalStrengthBaseObj is CellSignalStrengthLte) {
                                    // Only LTE entries update snr; for other technologies the
                                    // previous snr is kept.
                                    snr = signalStrengthBaseObj.rssnr.checkDefault()
                                }
                            }
                        } else {
                            // Before Q, the getter names are tried through
                            // BralatroTools.callMethodsThroughReflection. Each pair of numbers
                            // matches the bounds the snapshot code passes to inRangeOrNull for the
                            // same measurement, for example -140 and -45 for LTE dBm.
                            signalBackup = BralatroTools.callMethodsThroughReflection(
                                signalStrength,
                                arrayOf(
                                    "getGsmDbm",
                                    "getGsmSignalDbm",
                                    "getDbm"
                                ),
                                -140,
                                -45
                            ).checkDefault()

                            if (signalBackup != null) {
                                backupSignalObservable.onNext(signalBackup!!)
                            }

                            snr = (BralatroTools.callMethodsThroughReflection(
                                signalStrength,
                                arrayOf(
                                    "getLteRssnr",
                                    "getLteSnr"
                                ), -190, 290
                            ).checkDefault())
                            // Fetch CQI and RSRQ if not fetched from CellInfo
                            if (!cqiAvailableFromCellInfo) {
                                cqi = (BralatroTools.callMethodsThroughReflection(
                                    signalStrength,
                                    arrayOf("getLteCqi"),
                                    0,
                                    15
                                ).checkDefault())
                            }
                            // The rsrq bounds -20 and -3 are the same ones the snapshot uses for
                            // LTE RSRQ from cell info.
                            if (!rsrqAvailableFromCellInfo) {
                                rsrq = (BralatroTools.callMethodsThroughReflection(
                                    signalStrength,
                                    arrayOf("getLteRsrq"),
                                    -20,
                                    -3
                                ).checkDefault())
                            }
                        }
                    }
                }
                BralatroTelephonyManager.getInstance(mContext).let {
                    it.listen(
                        myPhoneStateListener,
                        PhoneStateListener.LISTEN_SIGNAL_STRENGTHS
                    )
                    // A cell info update is requested here as well as in every snapshot, on Q and
                    // above only.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        it.requestCellInfoUpdate(mContext)
                    }
                }
            } catch (ex: Exception) {
            }
        }

    }

    /**
     * Unregisters by passing LISTEN_NONE with the same listener object. It then clears the cached
     * values so that a later snapshot cannot fall back to readings taken before the stop.
     */
    fun stopCellDataSourceCallbacks() {
        try {
            BralatroTelephonyManager.getInstance(mContext).let {
                it.listen(
                    myPhoneStateListener,
                    PhoneStateListener.LISTEN_NONE
                )
            }
        } catch (ex: Exception) {
        }

        areCallbacksRunning = false
        signalBackup = null
        snr = null
        cqi = null
        rsrq = null
    }

    /**
     * Publishes the serving cell to cellDataObservable and up to numberOfNeighbouringCells
     * neighbours to cellNeighboursObservable. It returns the serving model only when
     * isNeighbouringCellsSnapshot is false and a serving cell is found; otherwise it returns null.
     * Callers read the neighbour list from the subject.
     */
    private fun getCellInfoSnapshot(
        isNeighbouringCellsSnapshot: Boolean = true,
        numberOfNeighbouringCells: Int = 10
    ): CellDataModel? {


        // Check permission first and return null if permission not already set
        if (ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Nothing is published in this case, so both subjects keep whatever they last held.
            return null
        }

        val telephonyManager = BralatroTelephonyManager.getInstance(mContext)

        val neighbours = ArrayList<CellDataModel>()

        snrPrimaryMethod = telephonyManager.snrPrimaryMethod
        snrSecondaryMethod = telephonyManager.snrSecondaryMethod

        // Request update only Q and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            telephonyManager.requestCellInfoUpdate(mContext)
        }

        var atLeastOneCellRegistered = false
        var neighbouringCellsCount = 0

        // Starts at -1 so that the first registered cell in the list gets index 0, the second
        // index 1, and so on; this index is compared with collectionSlot.
        var registeredCellCount = -1

        val cellInfoList = telephonyManager.getAllCellInfo()
        val isDualSim = telephonyManager.isDualSim
        var collectionSlot = telephonyManager.collectionSlot
        var ignoreAdditionalRegistered = false
        // On dual SIM devices, an empty slot 0 forces collection from slot 0; an empty slot 1
        // keeps the manager's collectionSlot.
        if (isDualSim) {
            if (telephonyManager.isSlot0Empty) {
                collectionSlot = 0
                ignoreAdditionalRegistered = false
            } else if (telephonyManager.isSlot1Empty) {
                ignoreAdditionalRegistered = false
            } else {
                cellInfoList?.let {
                    val registered = cellInfoList.filter { x: CellInfo ->
                        x.isRegistered
                    }
                    // Both slots are occupied but only one registered cell is listed. That cell is
                    // taken as slot 0, and its MNC is later checked against the network operator
                    // before it is published.
                    if (registered.size == 1) {
                        collectionSlot = 0
                        ignoreAdditionalRegistered = true
                    }
                }
            }
        }
        if (cellInfoList != null && cellInfoList.isNotEmpty()) {
            val iterator = cellInfoList.iterator()
            while (iterator.hasNext()) {
                val cellInfo = iterator.next()

                val cellDataModel = CellDataModel()

                if (cellInfo is CellInfoLte) {
                    cellDataModel.technology = "lte"

                    // From P on, MCC and MNC are parsed from the identity strings; toIntOrNull
                    // turns a non-numeric string into null rather than throwing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        cellDataModel.bandwidth =
                            cellInfo.cellIdentity.bandwidth.inRangeOrNull(0, 20000)
                        cellDataModel.mcc =
                            cellInfo.cellIdentity.mccString?.toIntOrNull()?.inRangeOrNull(100, 999)
                        cellDataModel.mnc =
                            cellInfo.cellIdentity.mncString?.toIntOrNull()?.inRangeOrNull(0, 999)
                        cellDataModel.cellConnectionStatus =
                            cellInfo.cellConnectionStatus.checkDefault()
                    } else {
                        cellDataModel.mcc = cellInfo.cellIdentity.mcc.inRangeOrNull(100, 999)
                        cellDataModel.mnc = cellInfo.cellIdentity.mnc.inRangeOrNull(0, 999)
                    }

                    // From O on, CQI, RSRQ, RSRP and SNR come from the cell info. A non-null CQI
                    // or RSRQ from any LTE cell, registered or not, sets the matching flag.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // cqi related
                        cellDataModel.cqi =
                            cellInfo.cellSignalStrength.cqi.inRangeOrNull(0, 15)
                        if (cellDataModel.cqi != null) {
                            cqiAvailableFromCellInfo = true
                        } else {    // use listener values if available
                            if (cellInfo.isRegistered) {
                                cellDataModel.cqi = cqi
                            }
                        }

                        // rsrq related
                        cellDataModel.rsrq =
                            cellInfo.cellSignalStrength.rsrq.inRangeOrNull(-20, -3)
                        if (cellDataModel.rsrq != null) {
                            rsrqAvailableFromCellInfo = true
                        } else {    // use listener values if available
                            if (cellInfo.isRegistered) {
                                cellDataModel.rsrq = rsrq
                            }
                        }

                        cellDataModel.rsrp =
                            cellInfo.cellSignalStrength.rsrp.inRangeOrNull(-140, -45)

                        // snr related
                        cellDataModel.rssnr = getSnr(
                                cellInfo.cellSignalStrength.rssnr.checkDefault(),
                                if (cellInfo.isRegistered) {
                                    snr
                                } else {
                                    null
                                }
                        )
                    } else {
                        // Before O, no CQI or RSRQ is read from cell info, so only the registered
                        // cell gets the listener values, and neighbours have none.
                        if (cellInfo.isRegistered) {
                            cellDataModel.rsrq = rsrq
                            cellDataModel.cqi = cqi
                        }
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        cellDataModel.channel =
                            cellInfo.cellIdentity.earfcn.inRangeOrNull(1, 262143)
                    }

                    cellDataModel.pci = cellInfo.cellIdentity.pci.inRangeOrNull(0, 503)
                    cellDataModel.tac = cellInfo.cellIdentity.tac.inRangeOrNull(1, 65534)

                    // The eNodeB is ci with its low 8 bits removed: ci 25607, which is 100 × 256 +
                    // 7, gives enodeb 100. The full ci is stored as cid.
                    cellInfo.cellIdentity.ci.inRangeOrNull(1, 268435455, 65535)?.let {
                        cellDataModel.cid = cellInfo.cellIdentity.ci.toLong()
                        cellDataModel.enodeb =
                            (cellInfo.cellIdentity.ci and 0xFF.inv()).shr(8).toLong()
                    }
                    cellDataModel.timingAdvance =
                        cellInfo.cellSignalStrength.timingAdvance.inRangeOrNull(0, 1282)

                    cellDataModel.dbm = cellInfo.cellSignalStrength.dbm.inRangeOrNull(-140, -45)
                    // The listener fallback is applied only to the registered cell, since the
                    // cached dBm describes the serving signal.
                    if (cellInfo.isRegistered && cellDataModel.dbm == null) {
                        cellDataModel.dbm = signalBackup?.inRangeOrNull(-140, -45)
                    }
                } else if (cellInfo is CellInfoWcdma) {
                    cellDataModel.technology = "umts"


                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        cellDataModel.mcc =
                            cellInfo.cellIdentity.mccString?.toIntOrNull()?.inRangeOrNull(100, 999)
                        cellDataModel.mnc =
                            cellInfo.cellIdentity.mncString?.toIntOrNull()?.inRangeOrNull(0, 999)
                        cellDataModel.cellConnectionStatus =
                            cellInfo.cellConnectionStatus.checkDefault()
                    } else {
                        cellDataModel.mcc = cellInfo.cellIdentity.mcc.inRangeOrNull(100, 999)
                        cellDataModel.mnc = cellInfo.cellIdentity.mnc.inRangeOrNull(0, 999)
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        cellDataModel.channel =
                            cellInfo.cellIdentity.uarfcn.inRangeOrNull(1, 16383)
                    }

                    cellDataModel.psc = cellInfo.cellIdentity.psc.inRangeOrNull(0, 511)

                    // The 28-bit UMTS cell id is split: the low 16 bits become cid and the bits
                    // above become rnc. For example, 196613, which is 3 × 65536 + 5, gives cid 5
                    // and rnc 3.
                    cellInfo.cellIdentity.cid.inRangeOrNull(1, 268435454, 65535)?.let {
                        cellDataModel.cid = (cellInfo.cellIdentity.cid and 0xFFFF).toLong()
                        cellDataModel.rnc =
                            (cellInfo.cellIdentity.cid and 0xFFFF.inv()).shr(16)
                    }
                    cellDataModel.lac = cellInfo.cellIdentity.lac.inRangeOrNull(1, 65534)

                    // WCDMA and GSM use the bounds -112 and -52 for dBm, narrower than LTE's -140
                    // and -45, and the same bounds apply to the listener fallback.
                    cellDataModel.dbm = cellInfo.cellSignalStrength.dbm.inRangeOrNull(-112, -52)
                    if (cellInfo.isRegistered && cellDataModel.dbm == null) {
                        cellDataModel.dbm = signalBackup?.inRangeOrNull(-112, -52)
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        cellDataModel.ecno =
                            cellInfo.cellSignalStrength.ecNo.inRangeOrNull(-20, 5)
                    }
                } else if (cellInfo is CellInfoGsm) {
                    cellDataModel.technology = "gsm"

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        cellDataModel.rxQual =
                            cellInfo.cellSignalStrength.bitErrorRate.inRangeOrNull(0, 7)
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        cellDataModel.cellConnectionStatus =
                            cellInfo.cellConnectionStatus.checkDefault()
                        cellDataModel.mcc =
                            cellInfo.cellIdentity.mccString?.toIntOrNull()?.inRangeOrNull(100, 999)
                        cellDataModel.mnc =
                            cellInfo.cellIdentity.mncString?.toIntOrNull()?.inRangeOrNull(0, 999)
                    } else {
                        cellDataModel.mcc = cellInfo.cellIdentity.mcc.inRangeOrNull(100, 999)
                        cellDataModel.mnc = cellInfo.cellIdentity.mnc.inRangeOrNull(0, 999)
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        cellDataModel.timingAdvance =
                            cellInfo.cellSignalStrength.timingAdvance.inRangeOrNull(0, 219)
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // An arfcn of 0 is skipped before the bounds check, leaving channel null.
                        if (cellInfo.cellIdentity.arfcn != 0) {
                            cellDataModel.channel =
                                cellInfo.cellIdentity.arfcn.inRangeOrNull(1, 65535)
                        }
                        cellDataModel.bsic = cellInfo.cellIdentity.bsic.inRangeOrNull(0, 63)
                    }


                    cellInfo.cellIdentity.cid.inRangeOrNull(1, 65534)?.let {
                        cellDataModel.cid = it.toLong()
                    }

                    cellDataModel.lac = cellInfo.cellIdentity.lac.inRangeOrNull(1, 65534)

                    cellDataModel.dbm = cellInfo.cellSignalStrength.dbm.inRangeOrNull(-112, -52)

                    if (cellInfo.isRegistered && cellDataModel.dbm == null) {
                        cellDataModel.dbm = signalBackup?.inRangeOrNull(-112, -52)
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (cellInfo is CellInfoNr) {
                        cellDataModel.technology = "nr"

                        val cellIdentityNr: CellIdentityNr =
                            cellInfo.cellIdentity as CellIdentityNr
                        cellDataModel.pci = cellIdentityNr.pci.checkDefault()

                        cellIdentityNr.nci.let {
                            // The NR cell id is used only when it differs from
                            // CellInfo.UNAVAILABLE_LONG and from 65535L. enodeb is derived with
                            // the same 8-bit shift as for LTE.
                            if (it != CellInfo.UNAVAILABLE_LONG && it != 65535L) {
                                cellDataModel.cid = it
                                cellDataModel.enodeb = (it and 0xFFL.inv()).shr(8)
                            }
                        }

                        cellIdentityNr.nrarfcn.let {
                            if (it != 0) {
                                cellDataModel.channel = it.checkDefault()
                            }
                        }

                        cellDataModel.tac = cellIdentityNr.tac.checkDefault()
                        // Unlike the other branches, NR MCC and MNC are stored as parsed, without
                        // bounds.
                        cellDataModel.mcc = cellIdentityNr.mccString?.toIntOrNull()
                        cellDataModel.mnc = cellIdentityNr.mncString?.toIntOrNull()

                        val cellSignalStrengthNr =
                            (cellInfo.cellSignalStrength as CellSignalStrengthNr)
                        // For NR, dbm, rsrq and rssnr hold the SS-RSRP, SS-RSRQ and SS-SINR
                        // readings; no listener fallback is applied.
                        cellDataModel.dbm = cellSignalStrengthNr.ssRsrp.checkDefault()
                        cellDataModel.rsrq = cellSignalStrengthNr.ssRsrq.checkDefault()
                        cellDataModel.rssnr = cellSignalStrengthNr.ssSinr.checkDefault()
                        cellDataModel.csiRsrp = cellSignalStrengthNr.csiRsrp.checkDefault()
                        cellDataModel.csiRsrq = cellSignalStrengthNr.csiRsrq.checkDefault()
                        cellDataModel.csiSinr = cellSignalStrengthNr.csiSinr.checkDefault()
                    } else {
                        cellDataModel.technology = "unknown"
                    }
                } else {
                    cellDataModel.technology = "unknown"
                }

                // Every registered cell is labelled "serving". On dual SIM devices, only the one
                // whose index equals collectionSlot is published. For example, with collectionSlot
                // 1 and two registered cells, the first gets index 0 and is dropped, and the
                // second gets index 1 and is published.
                if (cellInfo.isRegistered) {
                    // On dual SIM devices only the registered cell of the collection slot is published
                    var isSameSlot = true
                    if (isDualSim) {
                        registeredCellCount++
                        isSameSlot = registeredCellCount == collectionSlot
                    }
                    cellDataModel.type = "serving"

                    if (isSameSlot) {
                        if (ignoreAdditionalRegistered) {
                            // networkOperator is MCC followed by MNC, so substring(3) keeps the
                            // MNC: "310260" gives 260. A short or non-numeric string gives -1, and
                            // a null operator gives null.
                            val operator = try {
                                telephonyManager.networkOperator
                                    ?.substring(3)
                                    ?.toInt()
                            } catch (ex: Exception) {
                                -1
                            }
                            // A mismatch publishes an empty serving model and an empty neighbour
                            // list and ends the snapshot, so no neighbours from this pass are
                            // kept.
                            if (operator != cellDataModel.mnc) {
                                cellDataObservable.onNext(CellDataModel())
                                cellNeighboursObservable.onNext( emptyList())
                                return null
                            }
                        }
                        cellDataObservable.onNext(cellDataModel)
                        // In serving-only mode the method returns here, before
                        // cellNeighboursObservable is updated.
                        if (!isNeighbouringCellsSnapshot) {
                            return cellDataModel
                        }
                        atLeastOneCellRegistered = true
                    }
                } else {

                    // On dual SIM devices, neighbours count only while the most recently seen
                    // registered cell is the collection slot's. Neighbours listed before any
                    // registered cell have index -1 and are skipped.
                    if (registeredCellCount == collectionSlot || !isDualSim) {
                        if (neighbouringCellsCount < numberOfNeighbouringCells) {
                            cellDataModel.type = "neighbour"
                            neighbours.add(cellDataModel)
                        }
                        // The counter keeps rising past the cap; cells beyond the cap are counted
                        // but not stored.
                        neighbouringCellsCount++
                    }
                }

                // The scan stops early only once a serving cell has been published and the cap has
                // been reached. Without a serving cell it reads the whole list.
                if (neighbouringCellsCount >= numberOfNeighbouringCells && atLeastOneCellRegistered) {
                    break
                }
            }

            // The list is published even when it is empty, which replaces any earlier neighbour
            // list.
            cellNeighboursObservable.onNext(neighbours)
        } else {
            cellDataObservable.onNext(CellDataModel())
            cellNeighboursObservable.onNext(neighbours)
        }

        return null
    }

    /**
     * Returns null both when no serving cell is found and when permission is missing. The
     * published serving model is still available from cellDataObservable.
     */
    fun getServingCellSnapshot(): CellDataModel? {
        return getCellInfoSnapshot(false)
    }

    fun getNeighbouringCellsSnapshot(numberOfNeighbouringCells: Int = 10): List<CellDataModel>? {
        getCellInfoSnapshot(true, numberOfNeighbouringCells)
        // This is the subject's latest value. If the snapshot returned early for lack of
        // permission, it is the list from an earlier call, or null if none was ever published.
        return cellNeighboursObservable.value
    }

    /**
     * Any earlier polling job is cancelled before a new one starts. Each pass runs a full snapshot
     * with the default ten neighbours, and the results reach callers only through the subjects.
     */
    fun startListeners() {

        // Check permission first and return if permission not already set
        if (ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // This will request cell info update as required; a loop from an earlier start is
        // cancelled first, so only one polls.
        job?.cancel()
        // delay is a suspension point that cancellation interrupts, and isActive ends the loop
        // after cancel. Throwables from a snapshot are swallowed so that one failure does not stop
        // polling.
        job = GlobalScope.launch {
            while (isActive) {
                try {
                    getCellInfoSnapshot()
                } catch (t: Throwable) {
                }
                delay(1000)
            }
        }
    }

    fun stopListeners() {
        job?.cancel()
    }

    /**
     * Strategies ending in _10 multiply by ten before the bounds -190 to 290 are applied. A
     * snapshot SNR of 12 becomes 120 and passes, while 30 becomes 300 and falls outside them. An
     * unknown, null or "ignore" strategy gives null.
     */
    private fun validateAndPrepareSnr(method: String?, snapshotSnr: Int?, listenerSnr: Int?): Int? {
        return when (method) {
            "snapshot" -> snapshotSnr?.inRangeOrNull(-190, 290)
            "snapshot_10" -> snapshotSnr?.times(10)?.inRangeOrNull(-190, 290)
            "listener" -> listenerSnr?.inRangeOrNull(-190, 290)
            "listener_10" -> listenerSnr?.times(10)?.inRangeOrNull(-190, 290)
            "ignore" -> null
            else -> null
        }
    }

    /**
     * With primary "snapshot" and secondary "listener", a cell whose own SNR is null or out of
     * bounds takes the listener SNR instead.
     */
    private fun getSnr(snapshotSnr: Int?, listenerSnr: Int?) : Int? {
        return validateAndPrepareSnr(snrPrimaryMethod, snapshotSnr, listenerSnr)
                ?: validateAndPrepareSnr(snrSecondaryMethod, snapshotSnr, listenerSnr)
    }
}
