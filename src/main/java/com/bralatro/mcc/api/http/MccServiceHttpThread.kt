/*
 * Runs one background upload pass: after network, registration and scheduling checks it posts
 * queued events to the collection URL and removes the sent ones from the queue. A thread's run
 * uses the shared isRunning flag so passes do not overlap, reloads settings, then calls
 * performHttpSending, which may call checkRegistration and doFlushEventQueue. Results reach
 * listeners through a PublishSubject of Booleans. A local reinitialise broadcast follows each pass
 * that gets past the early checks. The last scheduled send time is kept in shared preferences so
 * scheduled passes are spaced by the configured interval.
 */
package com.bralatro.mcc.api.http

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bralatro.mcc.api.MccService
import com.bralatro.mcc.api.MccServiceSettings
import com.bralatro.mcc.api.queue.EventQueue
import com.bralatro.mcc.api.registration.RegistrationManager
import com.bralatro.mcc.api.tools.HttpResponseException
import com.bralatro.mcc.api.tools.HttpTools
import com.bralatro.mcc.api.tools.BralatroNetworkTools
import com.bralatro.mcc.api.tools.BralatroTools
import com.bralatro.timesyncapi.BralatroTime

import io.reactivex.subjects.PublishSubject

import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each instance runs a single pass when started. performRegistrationCheckOnly stops the queue from
 * being flushed unless big-data mode is on. isScheduledHttpRefresh turns on the interval check and
 * the recording of the send time.
 */
class MccServiceHttpThread(
    private val context: Context,
    private val performRegistrationCheckOnly: Boolean,
    private val isScheduledHttpRefresh: Boolean
) : Thread() {

    override fun run() {
        try {
            // A pass started while another is running does no work and emits false to flush
            // subscribers. Checked and set in one step, so two passes never both start.
            if (!isRunning.compareAndSet(false, true)) {
                notifyDataFlush(false)
                return
            }

            // Settings are reloaded before every pass so the checks below read the current
            // configuration.
            MccServiceSettings.updateSettings(context)
            performHttpSending(context, performRegistrationCheckOnly, isScheduledHttpRefresh)
        } catch (e: Exception) {
            // Exceptions are logged rather than rethrown, so the flag below is still cleared and
            // later passes can start; in that case subscribers may receive no value for this pass.
            BralatroTools.logException(TAG, e)
        }
        // Reached only by a pass that took the flag, because the early return above skips it.
        isRunning.set(false)
    }

    companion object {
        private const val TAG = "MccServiceHttpThread"
        /**
         * Shared by all instances and readable from Java as a static field; true while a pass is
         * working.
         */
        @JvmField val isRunning = AtomicBoolean(false)

        /**
         * A PublishSubject gives subscribers only values emitted after they subscribe, so a
         * listener must subscribe before starting a pass to see its result.
         */
        private val dataFlushSubject = PublishSubject.create<Boolean>()
        fun getDataFlushObservable(): PublishSubject<Boolean> = dataFlushSubject
        private fun notifyDataFlush(success: Boolean) = getDataFlushObservable().onNext(success)

        /**
         * Returns whether the device counts as registered. A changed SIM fails at once unless
         * silent registration is on. With silent registration, a missing MSISDN is first sought
         * through header enrichment. If none is found and the settings require one, the check
         * fails without calling performRegistrationCheck.
         */
        private fun checkRegistration(context: Context): Boolean {
            if (MccService.hasSimChanged(context) &&
                !MccServiceSettings.getPerformSilentRegistration()) {
                BralatroTools.logWarning(TAG, "SIM has changed!")
                return false
            }

            var registered = true
            try {
                val registrationManager = RegistrationManager.getInstance(context)

                if (MccServiceSettings.getPerformSilentRegistration()) {
                    // Any failure during silent registration counts as not registered
                    registered = try {
                        val msisdn = MccServiceSettings.getMsisdn(context)

                        BralatroTools.log(TAG, "Attempting silent registration, MSISDN=$msisdn")

                        if (msisdn.isNullOrEmpty()) {
                            // A header enrichment check that throws counts the same as one that
                            // finds no MSISDN.
                            val hePresent = try {
                                registrationManager!!
                                        .performHeaderEnrichementCheck(context)
                            } catch (e: Exception) {
                                false
                            }

                            if (hePresent) {
                                BralatroTools.log(TAG, "HE obtained MSISDN=${MccServiceSettings.getMsisdn(context)}")
                            } else {
                                BralatroTools.log(TAG, "MSISDN was not available via HE")
                                // Setting registered here makes the branch below return false
                                // without calling performRegistrationCheck.
                                if (MccServiceSettings.getSilentRegistrationRequiresMsisdn()) {
                                    registered = false
                                }
                            }
                        }

                        if (registered) {
                            val registrationDetails = registrationManager!!
                                    .performRegistrationCheck(context)

                            registrationDetails.isRegistered
                        } else {
                            false
                        }
                    } catch (e: Exception) {
                        false
                    }
                } else {
                    val registrationDetails = registrationManager!!
                            .performRegistrationCheck(context)

                    registered = registrationDetails.isRegistered
                }

                // Stored on both paths, even when the result is false; an exception thrown before
                // this line skips it.
                MccServiceSettings.setLastRegistrationTimestamp(context, BralatroTime.currentTimeMillis())
            } catch (e: Exception) {
                BralatroTools.logException(TAG, e)
            }
            return registered
        }

        private fun sendReinitialiseBroadcast(context: Context) {
            LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(Intent("com.bralatro.mcc.api.REINITIALISE_SERVICE_ACTION"))
        }

        /**
         * Sends up to 500 queued events in one POST. Returns false only when an IOException
         * occurred; other failures are logged and still return true. In big-data mode the body is
         * an Avro stream sent to the bare collection URL. Otherwise the body is a JSON string, and
         * the URL carries the operator and, when known, the registration id: operator 7 and id abc
         * give url?operatorid=7&registrationid=abc.
         */
        fun doFlushEventQueue(context: Context?): Boolean {
            var success = true
            val eventQueue = EventQueue.getInstance(context)

            if (!eventQueue.isEmpty()) {
                var url = ""
                var body: ByteArray?
                var response = ""
                var requestUrl = ""
                var requestBody = ""
                // The events in the body leave the queue only once the server has taken them.
                var sentUids: List<String>? = null
                try {
                    url = MccServiceSettings.jsonDataCollectionUrl()
                    BralatroTools.log(TAG, "Sending ${eventQueue.size()} queued event reports.")

                    if (MccServiceSettings.DEBUG_MODE_ENABLED) requestUrl = url

                    if (MccServiceSettings.isBigData()) {
                        // The Avro path adds no query parameters.
                        sentUids = eventQueue.firstUids(500)
                        body = eventQueue.toAvroEventsStream(500)
                    } else {
                        // Get the events as a JSON string
                        val jsonEvents = eventQueue.toJsonEventQueueString(500)

                        // A null or empty JSON result leaves body null, so nothing is posted,
                        // though the request is still logged below.
                        if (jsonEvents != null && jsonEvents.size() > 0) {
                            try {
                                // Build the complete URL to send the POST.
                                url += "?operatorid=${MccServiceSettings.getAppOperator()}"

                                // Get registration details and add to url
                                try {
                                    // A missing registration id, or any error while reading it,
                                    // just leaves that parameter out of the URL.
                                    val registrationManager = RegistrationManager.getInstance(context)
                                    val registrationDetails = registrationManager!!.registrationDetails
                                    val registrationId = registrationDetails.registrationId
                                    if (registrationId != null) {
                                        url += "&registrationid=$registrationId"
                                    }
                                }catch (e: Exception) {}

                                // Get the bytes of the event data to send
                                val bodyString = jsonEvents.string

                                if (MccServiceSettings.DEBUG_MODE_ENABLED) requestUrl = url
                                body = bodyString.toByteArray()
                                if (MccServiceSettings.DEBUG_MODE_ENABLED) requestBody = jsonEvents.toString()

                                // Assigned last, so if building the body throws, no uids are set
                                // and no events are removed.
                                sentUids = jsonEvents.uids
                            } catch (e: HttpResponseException) {
                                body = null
                                response = e.toString()
                                BralatroTools.logException(TAG, e)
                            } catch (e: IOException) {
                                body = null
                                response = e.toString()
                                BralatroTools.logException(TAG, e)
                                // Only I/O errors mark the flush as failed.
                                success = false
                            } catch (e: Exception) {
                                body = null
                                response = e.toString()
                                BralatroTools.logException(TAG, e)
                            }
                        } else {
                            body = null
                        }
                    }
                    if (null != body) {
                        // If postData throws, control jumps to the catches below and skips the
                        // removal, so the events stay queued for the next pass.
                        response = HttpTools.postData(context, url, body, "multipart/form-data", true)
                    }
                    // Remove the events that were sent from the queue
                    sentUids?.let {
                        eventQueue.removeUids(it)
                        // Saved straight away so the stored queue matches the trimmed one.
                        eventQueue.saveQueue(context)
                    }
                } catch (e: HttpResponseException) {
                    response = e.toString()
                    BralatroTools.logException(TAG, e)
                } catch (e: IOException) {
                    response = e.toString()
                    BralatroTools.logException(TAG, e)
                    success = false
                } catch (e: Exception) {
                    response = e.toString()
                    BralatroTools.logException(TAG, e)
                }
                // Logged for every non-empty queue. The URL and body are filled in only in debug
                // mode, and the response holds either the returned reply or the exception text.
                MccServiceSettings.logRequest(context, "collection_POST_request.txt", requestUrl, requestBody, response)
            } else {
                BralatroTools.log(TAG, "Not sending data - EventQueue.isEmpty(): true")
            }

            return success
        }

        @JvmStatic
        fun resetLastSendingTimestamp(c: Context) {
            try {
                c.getSharedPreferences("com.bralatro.mcc.sdk.SHARED_PREFERNCES", Context.MODE_PRIVATE)
                        .edit().remove("last_http_refresh_timestamp").apply()
            } catch (e: Exception) {}
        }

        /**
         * Runs the checks in order: network, stored registration, schedule, then upload. Each
         * early abort emits false and skips the reinitialise broadcast. A pass that gets past them
         * broadcasts and then emits success, which is false only if the flush hit an I/O error.
         */
        fun performHttpSending(context: Context, performRegistrationCheckOnly: Boolean,
                               isScheduledHttpRefresh: Boolean) {
            var success = true
            // Off Wi-Fi, a roaming device aborts, and so does a Wi-Fi-only configuration; on Wi-Fi
            // neither condition is checked.
            if (!BralatroNetworkTools.isWifiConnected(context)) {
                if (MccServiceSettings.isUserRoaming(context)) {
                    BralatroTools.log(
                            TAG,
                            "User is roaming and not on Wi-Fi, aborting settings HTTP manager"
                    )
                    notifyDataFlush(false)
                    return
                } else if (MccServiceSettings.getSendDataOnWifiOnly(context)) {
                    BralatroTools.log(
                            TAG,
                            "User is not on Wi-Fi, only Wi-Fi connection are allowed in the configuration (getSendDataOnWifiOnly)"
                    )
                    notifyDataFlush(false)
                    return
                }
            }

            val registrationManager = RegistrationManager.getInstance(context)

            // Check we are registered to send data.
            val registrationDetails = registrationManager!!.registrationDetails
            // With silent registration on, an unregistered device continues, since
            // checkRegistration may register it.
            if (!MccServiceSettings.getPerformSilentRegistration() && !registrationDetails.isRegistered) {
                BralatroTools.log(TAG, "Device is not registered, aborting HTTP manager")
                notifyDataFlush(false)
                return
            }

            // Stays true for unscheduled passes and when reading the schedule throws, so those
            // passes go ahead.
            var canSendData = true

            if (isScheduledHttpRefresh) {
                try {
                    val lastSendingTimestamp = context
                            .getSharedPreferences("com.bralatro.mcc.sdk.SHARED_PREFERNCES", Context.MODE_PRIVATE)
                            .getLong("last_http_refresh_timestamp", 0)

                    val httpDataSendingIntervalDefault = MccServiceSettings.getDataSendingIntervalDefault(context)

                    // A send that was never recorded reads 0, which gives a very large elapsed
                    // time.
                    val timeSinceLastSent = BralatroTime.currentTimeMillis() - lastSendingTimestamp

                    // Example: with an interval of 3600000 ms, 3595000 ms elapsed lets the pass
                    // send because it exceeds 3590000. A negative elapsed time, from a clock set
                    // back, also lets it send.
                    BralatroTools.log(TAG, "Time since last HTTP refresh: ${BralatroTools.utcToTimestamp(lastSendingTimestamp)} ($timeSinceLastSent ms ago), interval: $httpDataSendingIntervalDefault ms")

                    // Allow 10 seconds of tolerance
                    canSendData = timeSinceLastSent > httpDataSendingIntervalDefault - 10000 || timeSinceLastSent < 0
                }catch (e: Exception) {
                    BralatroTools.logException(TAG, e)
                }
            }

            if (canSendData) {
                BralatroTools.log(
                        TAG,
                        "Starting HTTP manager @ ${BralatroTools
                                .utcToTimestamp(BralatroTime.currentTimeMillis())}"
                )

                // Check whether we want to upload data and registration status.
                if (MccServiceSettings.isBigData() ||
                        (checkRegistration(context) && !performRegistrationCheckOnly)) {
                    // Big-data mode short-circuits, so it flushes without calling
                    // checkRegistration. Otherwise registration is checked first, and a
                    // registration-check-only pass never flushes.
                    success = doFlushEventQueue(context)
                }

                // Record successful send.
                if (isScheduledHttpRefresh && success) {
                    // Only a scheduled pass with no I/O error moves the timestamp, so a failed
                    // pass is retried on the next scheduled run instead of waiting a full
                    // interval.
                    context
                            .getSharedPreferences("com.bralatro.mcc.sdk.SHARED_PREFERNCES", Context.MODE_PRIVATE)
                            .edit().putLong("last_http_refresh_timestamp",
                                    BralatroTime.currentTimeMillis()).apply()
                }
            } else {
                BralatroTools.logInfo(
                        TAG,
                        if (!canSendData) "Skipping HTTP refresh since check is not scheduled yet"
                        else "No valid data connection, aborting HTTP manager"
                )
            }

            // Sent after every pass that reaches this point, whether or not data was flushed.
            sendReinitialiseBroadcast(context)

            notifyDataFlush(success)
        }
    }
}
