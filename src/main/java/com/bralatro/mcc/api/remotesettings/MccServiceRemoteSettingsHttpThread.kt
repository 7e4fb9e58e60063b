/*
 * Runs a remote settings check on a background thread and reports the outcome to listeners. The
 * class's run() claims a process-wide running flag, refreshes local settings, then calls
 * performSettingsCheck. That method runs checkSettings and, if the check completed, sends a local
 * broadcast asking the service to reinitialise. checkSettings skips the check during a one-day
 * back-off after a forbidden response, when network rules forbid it, or when a scheduled check is
 * not yet due. Otherwise it fetches settings over HTTP, parses them into MccServiceRemoteSettings,
 * records the check time and logs the exchange. Every path through checkSettings that reaches its
 * end or an early return emits a Boolean on a shared PublishSubject.
 */
package com.bralatro.mcc.api.remotesettings

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.mcc.api.MccServiceSettings
import com.bralatro.mcc.api.registration.RegistrationManager
import com.bralatro.mcc.api.tools.HttpResponseException
import com.bralatro.mcc.api.tools.HttpTools
import com.bralatro.mcc.api.tools.BralatroLogger
import com.bralatro.mcc.api.tools.BralatroNetworkTools
import com.bralatro.mcc.api.tools.BralatroTools
import com.bralatro.timesyncapi.BralatroTime
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each instance carries the context and whether the check is scheduled. Scheduled checks obey the
 * check interval and record their time; unscheduled ones refresh at once.
 */
class MccServiceRemoteSettingsHttpThread(
    private val context: Context,
    private val scheduledCheck: Boolean
) : Thread() {

    companion object {

        /**
         * Shared by every instance in the process. run() claims it with compareAndSet, so only one
         * check runs through run() at a time.
         */
        private val running = AtomicBoolean(false)

        private fun sendReinitialiseBroadcast(context: Context) {
            val localBroadcastManager = LocalBroadcastManager.getInstance(context)
            localBroadcastManager.sendBroadcast(Intent("com.bralatro.mcc.api.REINITIALISE_SERVICE_ACTION"))
        }

        /**
         * RxJava PublishSubject: a subscriber only receives values emitted after it subscribed.
         * Values are emitted on whichever thread runs the check.
         */
        private val settingResultSubject: PublishSubject<Boolean> = PublishSubject.create()

        /**
         * Returns the subject itself rather than a read-only Observable view.
         */
        fun getSettingResultObservable() = settingResultSubject

        private fun publishSettingResult(value: Boolean) {
            getSettingResultObservable().onNext(value)
        }

        fun isRunning(): Boolean {
            return running.get()
        }

        fun setRunning(running: Boolean) {
            MccServiceRemoteSettingsHttpThread.running.set(running)
        }

        /**
         * Does not read the flag before setting it; the one-at-a-time guard lives in run(). If
         * checkSettings throws, the reset below is skipped, and the flag is cleared only by run()
         * or a later setRunning(false) call.
         */
        fun performSettingsCheck(c: Context, isScheduledSettingsCheck: Boolean) {
            setRunning(true)
            // The broadcast follows the returned checkCompleted value, not the published success
            // value. A check skipped as not yet due still returns true and triggers the broadcast.
            if (checkSettings(c, isScheduledSettingsCheck, false)) {
                sendReinitialiseBroadcast(c)
            }
            setRunning(false)
        }

        private fun checkSettings(
            context: Context,
            isScheduledCheck: Boolean,
            isDev: Boolean
        ): Boolean {

            // With no stored value the default 0 gives an end time of 86,400,000 ms after the
            // epoch, which has long passed, so the check proceeds. A 403 stored at time T blocks
            // checks until T + 86,400,000.
            val forbiddenBackOffEnd = context.getSharedPreferences(
                "com.bralatro.mcc.sdk.SHARED_PREFERNCES",
                Context.MODE_PRIVATE
            ).getLong(
                "last_forbidden_request_time",
                0L
            ) + TimeUnit.DAYS.toMillis(1L)

            if (forbiddenBackOffEnd > BralatroTime.currentTimeMillis()) {
                BralatroLogger.getInstance().log(
                    MccServiceRemoteSettingsHttpThread::class.java.simpleName,
                    "HTTP 403 Forbidden response was less than 24 hours ago. Not doing settings check ($forbiddenBackOffEnd)"
                )
                publishSettingResult(false)
                return false
            }

            BralatroLogger.getInstance().log(
                MccServiceRemoteSettingsHttpThread::class.java.simpleName,
                "Performing Settings check"
            )

            var success: Boolean
            var responseXml: String
            var requestXml = ""
            var url = ""
            var checkCompleted = false

            try {
                // On Wi-Fi, the roaming and Wi-Fi-only rules are not consulted. Off Wi-Fi, either
                // rule aborts the check with false published and false returned.
                if (!BralatroNetworkTools.isWifiConnected(context)) {
                    if (MccServiceSettings.isUserRoaming(context)) {
                        BralatroTools.log(
                            MccServiceRemoteSettingsHttpThread::class.java.simpleName,
                            "User is roaming and not on Wi-Fi, aborting settings HTTP manager"
                        )
                        publishSettingResult(false)
                        return false
                    }
                    if (MccServiceSettings.getSendDataOnWifiOnly(context)) {
                        BralatroTools.log(
                            MccServiceRemoteSettingsHttpThread::class.java.simpleName,
                            "User is not on Wi-Fi, only Wi-Fi connection are allowed in the configuration (getSendDataOnWifiOnly)"
                        )
                        publishSettingResult(false)
                        return false
                    }
                }

                var shouldRefreshSetting = true
                // Only scheduled non-dev checks look at the interval. Other checks keep the
                // initial true and always refresh.
                if (isScheduledCheck && !isDev) {
                    try {

                        val lastSettingsCheckTimestamp = context.getSharedPreferences(
                            "com.bralatro.mcc.sdk.SHARED_PREFERNCES",
                            Context.MODE_PRIVATE
                        ).getLong("last_settings_check_timestamp", 0)
                        val checkIntervalMillis = MccServiceSettings.getSettingsCheckDefault(context)

                        val timeSinceLastChecked = BralatroTime.currentTimeMillis() - lastSettingsCheckTimestamp

                        BralatroTools.log(
                            MccServiceRemoteSettingsHttpThread::class.java.simpleName,
                            "Time since last settings refresh: ${BralatroTools.utcToTimestamp(lastSettingsCheckTimestamp)} (${timeSinceLastChecked} ms ago), interval: ${checkIntervalMillis} ms"
                        )

                        // There is a 10-second tolerance. With an interval of 3,600,000 ms, a
                        // refresh happens once more than 3,590,000 ms have passed. A negative
                        // difference, from a stored time in the future, also forces a refresh. If
                        // anything in this block throws, the value stays true and the check runs.
                        shouldRefreshSetting =
                            (timeSinceLastChecked > (checkIntervalMillis - (10 * 1000)) || timeSinceLastChecked < 0)
                    } catch (e: Exception) {
                        BralatroTools.logException(
                            MccServiceRemoteSettingsHttpThread::class.java.simpleName,
                            e
                        )
                    }
                }

                if (shouldRefreshSetting) {
                    BralatroTools.log(
                        MccServiceRemoteSettingsHttpThread::class.java.simpleName,
                        "Starting MccServiceRemoteSettingsHttpThread (dev=$isDev) ..."
                    )

                    val registrationDetails =
                        RegistrationManager.getInstance(context).registrationDetails

                    val settings = MccServiceRemoteSettings.getInstance(context)
                    // Set before the request string is built from the same settings object.
                    settings.externalSettingsKeys = MccServiceSettings.getExternalSettingsKeys()

                    val xmlRequest = settings.xmlRequestString()
                    BralatroTools.log(
                        MccServiceRemoteSettingsHttpThread::class.java.simpleName,
                        "Settings XML Request: $xmlRequest"
                    )

                    // Stays true unless one of the catch branches below overrides it.
                    success = true

                    // This branch sends a GET to the plain settings URL with no query parameters
                    // and no request body. requestXml stays empty, so the log records an empty
                    // request.
                    if (MccServiceSettings.isBigData()) {
                        url = MccServiceSettings.getRemoteSettingsUrl()
                        responseXml = HttpTools.getData(
                            context,
                            MccServiceSettings.getRemoteSettingsUrl()
                        )

                        // When debug mode has built-in settings, those are parsed instead of the
                        // response, but the network request is still made.
                        if (MccServiceSettings.DEBUG_MODE_ENABLED && MccServiceSettings.DEBUG_SETTINGS.isNotEmpty()) {
                            if (settings.parseSettingsXml(context, MccServiceSettings.DEBUG_SETTINGS)) {
                                BralatroTools.log(
                                    MccServiceRemoteSettingsHttpThread::class.java.simpleName,
                                    "Settings updated:$settings"
                                )
                            }
                        } else {
                            if (settings.parseSettingsXml(context, responseXml)) {
                                BralatroTools.log(
                                    MccServiceRemoteSettingsHttpThread::class.java.simpleName,
                                    "Settings updated:$settings"
                                )
                            }
                        }
                        try {
                            BralatroTools.log(
                                "MccServiceHttpThread",
                                "Doing time sync with TimeSync"
                            )
                            // A failed time sync is only logged; it does not change success or
                            // checkCompleted.
                            BralatroTime.getInstance().refreshTimeOffset(context, 1)
                        } catch (e: Exception) {
                            BralatroTools.logException(
                                "updateUtcRealtimeOffset in MccServiceRemoteSettingsHttpThread", e
                            )
                        }
                    } else {
                        var settingsUrl =
                            if (isDev) MccServiceSettings.getRemoteSettingsDevUrl() else MccServiceSettings.getRemoteSettingsUrl()
                        // The query grows in steps. An unregistered install produces
                        // base?operatorid=X&registrationid=0&apptype=Y. A registered one adds its
                        // registration id and, when available, an encoded msisdn instead of the
                        // zero.
                        settingsUrl += "?operatorid=" + MccServiceSettings.getAppOperator()

                        if (registrationDetails.isRegistered) {
                            settingsUrl += "&registrationid=" + registrationDetails.registrationId

                            val piiData = MccServiceSettings.getPiiDataSetting()
                            // The comparison ignores case, so "SECURED" also selects the
                            // installation id. Any other value sends the stored msisdn, or no
                            // msisdn parameter when it is null.
                            if ("secured".equals(piiData, ignoreCase = true)) {
                                // with secured PII data the installation id is sent as msisdn
                                settingsUrl += "&msisdn=" + URLEncoder.encode(
                                    registrationDetails.installationId,
                                    "UTF-8"
                                )
                            } else {
                                if (registrationDetails.msisdn != null) {
                                    settingsUrl += "&msisdn=" + URLEncoder.encode(
                                        registrationDetails.msisdn,
                                        "UTF-8"
                                    )
                                }
                            }
                        } else {
                            settingsUrl += "&registrationid=0"
                        }

                        settingsUrl += "&apptype=" + URLEncoder.encode(MccServiceSettings.getAppType(), "UTF-8")

                        try {
                            val lastKnownLocation = NetworkStateRepository
                                .getInstance(context).locationSource.getLastKnownLocation()
                            val latitude = lastKnownLocation?.latitude
                            val longitude = lastKnownLocation?.longitude

                            // Coordinates are added only when both are present. An exception
                            // during the lookup is logged, and the URL is sent without them.
                            if (lastKnownLocation != null && latitude != null && longitude != null) {
                                settingsUrl += "&lat=$latitude"
                                settingsUrl += "&lon=$longitude"
                            }
                        } catch (e: Exception) {
                            BralatroLogger.e("MccServiceRemoteSettingsHttpThread", "Exception e $e")
                        }

                        BralatroLogger.d("MccServiceRemoteSettingsHttpThread", "performSettingsCheck: url $settingsUrl")
                        url = settingsUrl
                        requestXml = xmlRequest
                        // The request XML is sent as the body bytes under a multipart/form-data
                        // content type.
                        responseXml = HttpTools.postData(
                            context,
                            url,
                            xmlRequest.toByteArray(),
                            "multipart/form-data", true
                        )

                        BralatroTools.logLonger(
                            MccServiceRemoteSettingsHttpThread::class.java.simpleName,
                            "Settings XML=$responseXml"
                        )

                        if (MccServiceSettings.DEBUG_MODE_ENABLED && MccServiceSettings.DEBUG_SETTINGS.isNotEmpty()) {
                            if (settings.parseSettingsXml(context, MccServiceSettings.DEBUG_SETTINGS)) {
                                BralatroTools.log(
                                    MccServiceRemoteSettingsHttpThread::class.java.simpleName,
                                    "Settings updated:$settings"
                                )
                            }
                        } else {
                            if (settings.parseSettingsXml(context, responseXml)) {
                                BralatroTools.log(
                                    MccServiceRemoteSettingsHttpThread::class.java.simpleName,
                                    "Settings updated:$settings"
                                )
                            }
                        }
                    }
                    checkCompleted = true
                } else {
                    requestXml = ""
                    responseXml = ""
                    checkCompleted = true
                    success = false
                    BralatroTools.logInfo(
                        MccServiceRemoteSettingsHttpThread::class.java.simpleName,
                        "Skipping settings check since check is not scheduled yet"
                    )
                }
            } catch (e: HttpResponseException) {
                // An HTTP error response counts as success. The check time is therefore recorded
                // and the next scheduled check waits a full interval, but checkCompleted stays
                // false, so no reinitialise broadcast is sent.
                responseXml = e.toString()
                success = true
                BralatroTools.logException(
                    MccServiceRemoteSettingsHttpThread::class.java.simpleName,
                    e
                )
            } catch (e: IOException) {
                // Network I/O failures publish false and leave the stored check time unchanged, so
                // the next scheduled check retries straight away.
                responseXml = e.toString()
                success = false
                BralatroTools.logException(
                    MccServiceRemoteSettingsHttpThread::class.java.simpleName,
                    e
                )
            } catch (e: Exception) {
                // Any other failure, such as a parse error, is treated like the HTTP error case:
                // success true, completed false.
                responseXml = e.toString()
                success = true
                BralatroTools.logException(
                    MccServiceRemoteSettingsHttpThread::class.java.simpleName,
                    e
                )
            }


            // Skipped checks set success to false, so a skip never moves the stored check time
            // forward.
            if (isScheduledCheck && success && !isDev) {

                //only store settings check results if they are successful
                context.getSharedPreferences("com.bralatro.mcc.sdk.SHARED_PREFERNCES", Context.MODE_PRIVATE)
                    .edit()
                    .putLong("last_settings_check_timestamp", BralatroTime.currentTimeMillis())
                    .apply()

            }

            // The request log receives the URL, the request body and either the response or the
            // exception text.
            val logFileName =
                if (isDev) "settings_dev_request.txt" else "settings_request.txt"
            MccServiceSettings.logRequest(context, logFileName, url, requestXml, responseXml)

            // The published value and the return value can differ. After an HTTP error the
            // listeners get true while the caller gets false; after a skip the listeners get false
            // while the caller gets true.
            publishSettingResult(success)
            return checkCompleted
        }

        @JvmStatic
        fun resetLastSendingTimestamp(c: Context) {
            try {
                c.getSharedPreferences("com.bralatro.mcc.sdk.SHARED_PREFERNCES", Context.MODE_PRIVATE).edit()
                    .remove("last_settings_check_timestamp")
                    .apply()
            } catch (e: Exception) {
            }
        }

    }

    override fun run() {
        try {
            // Emits false so a subscriber waiting on this run still receives a result. Checked and
            // set in one step, so two runs never both start.
            if (!running.compareAndSet(false, true)) {
                publishSettingResult(false)
                // This return exits before the reset at the end of run(), so a thread that lost
                // the race never clears a flag owned by the running check.
                return
            } else {
                setRunning(true)
                MccServiceSettings.updateSettings(context)

                performSettingsCheck(context, scheduledCheck)
            }
        } catch (e: Exception) {
            BralatroTools.logException(
                MccServiceRemoteSettingsHttpThread::class.java.simpleName,
                e
            )
        }
        // Reached after a normal finish or a caught exception, so the flag is cleared even when
        // the check throws inside this thread.
        setRunning(false)
    }

}
