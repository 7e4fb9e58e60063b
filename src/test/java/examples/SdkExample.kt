package examples

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.bralatro.mcc.api.EventsHost
import com.bralatro.mcc.api.MccService
import com.bralatro.mcc.api.MccServiceSettings
import com.bralatro.mcc.api.R
import com.bralatro.mcc.api.ScanningWifiManager
import com.bralatro.mcc.api.registration.RegistrationManager
import com.bralatro.mcc.api.scriptprocessor.parser.ScriptProcessorXmlParser
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.net.URL
import java.util.UUID

/**
 * The SDK started the way Android starts it, with Robolectric as the host, against the backend stub on
 * localhost:8088 that MccService's manifest meta-data points at (run it, and GreenMail for the e-mail
 * test, as the README says). The example does
 * only the host's part: it grants the permissions, delivers a GPS fix, an LTE cell and a Wi-Fi network,
 * starts MccService and lets WorkManager's test driver meet the delays of the work MccService scheduled,
 * in the order their delays fall due. It prints what came back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ScanningWifiManager::class])
class SdkExample {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var host: EventsHost
    private val received = File("target/received-events.jsonl")

    @Test
    fun start() {
        try {
            URL("http://localhost:8088/ping").readText()
        } catch (e: Exception) {
            throw AssertionError("The backend stub is not running on localhost:8088; start it as README says", e)
        }
        val receivedBefore = if (received.exists()) received.readLines().size else 0
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        host = EventsHost(app)

        Robolectric.buildService(MccService::class.java).create().startCommand(0, 1)
        println("== MccService started; work scheduled:")
        printWork()

        println("== Settings check (after 30 s):")
        run("SettingsCheckWorker")
        println("registered: ${registered()} (the first data flush registers this installation)")

        println("== Heartbeat (after 2 min):")
        run("HeartbeatWorker")
        host.queued().forEach { println("queued ${describe(it)}") }

        println("== Data flush (after 6 min): registration and upload")
        run("DataFlushingWorker")
        println("registered: ${registered()}, events left in the queue: ${host.queued().size}")

        println("== Settings check (next period):")
        run("SettingsCheckWorker")
        // The settings thread sends the REINITIALISE broadcast after the worker has its result.
        host.feed.runUntil(10_000) { work("ScriptWorker") != null }
        println("settings applied: data sending every ${MccServiceSettings.getDataSendingIntervalDefault(app)} ms, " +
                "settings check every ${MccServiceSettings.getSettingsCheckDefault(app)} ms, " +
                "heartbeat every ${MccServiceSettings.getHeartbeatInterval(app)} ms, data-test location within " +
                "${MccServiceSettings.getDatTestLocationAccuracyThreshold(app)} m and " +
                "${MccServiceSettings.getDataTestLocationAgeThreshold(app)} ms")
        val script = ScriptProcessorXmlParser()
        val tests = script.parse(MccServiceSettings.getScheduledTestScript(app))
        println("scheduled script: ${tests.joinToString { it.javaClass.simpleName }}, every " +
                "${script.getPeriodicity()} ms between ${script.getStartTime()} and ${script.getEndTime()} UTC")
        println("work rescheduled by the settings' REINITIALISE broadcast:")
        printWork()

        println("== Scheduled script (ScriptWorker):")
        run("ScriptWorker")
        val finished = host.feed.runUntil(300_000) { timestamp(R.string.SHARED_PREF_KEY_TEST_SCRIPT_COMPLETED_TIMESTAMP) != 0L }
        println("script completed: $finished")
        host.queued().filter { it.optInt("event_type") != 1 }.forEach { println("result ${describe(it)}") }

        println("== Data flush (rescheduled with the new interval): upload")
        run("DataFlushingWorker")
        println("events left in the queue: ${host.queued().size}")
        val lines = if (received.exists()) received.readLines().drop(receivedBefore) else emptyList()
        println("the backend stub received ${lines.size} events (${received.path}):")
        lines.map { JSONObject(it) }.forEach { println("  ${it.optString("type")}: ${describe(it.getJSONObject("event"))}") }
        assertTrue(finished)
    }

    private val ran = HashSet<UUID>()

    /** Meets the work's first delay, or its period once it has run; constraints are met (the network is up). */
    private fun run(worker: String) {
        val id = work(worker)!!.id
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        driver.setAllConstraintsMet(id)
        host.offMain { if (ran.add(id)) driver.setInitialDelayMet(id) else driver.setPeriodDelayMet(id) }
    }

    private fun work(worker: String): WorkInfo? = WorkManager.getInstance(app)
        .getWorkInfosForUniqueWork("com.bralatro.mcc.api.workers.$worker").get()
        .firstOrNull { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING }

    private fun printWork() {
        for (worker in listOf("SettingsCheckWorker", "HeartbeatWorker", "DataFlushingWorker", "ScriptWorker")) {
            val info = work(worker)
            println("  $worker: " + if (info == null) "not scheduled" else
                "every ${info.periodicityInfo?.repeatIntervalMillis} ms, first after ${info.initialDelayMillis} ms")
        }
    }

    private fun registered(): Boolean = RegistrationManager.getInstance(app)!!.registrationDetails.isRegistered

    private fun timestamp(key: Int): Long =
        app.getSharedPreferences("com.bralatro.mcc.sdk.SHARED_PREFERENCES_TIMESTAMPS", Context.MODE_PRIVATE)
            .getLong(app.getString(key), 0L)

    /** The event's type and the values its job added, cut short. */
    private fun describe(event: JSONObject): String {
        val own = event.keys().asSequence().filter {
            it.startsWith("json_") || it.startsWith("download_") || it.startsWith("upload_") ||
                    it.startsWith("data_ping") || it.startsWith("ping_") || it in listOf("latitude", "longitude", "network_type", "service_state")
        }
        return "${event.optInt("event_type")}/${event.optInt("event_subtype")} " +
                own.joinToString { "$it=${event.get(it).toString().take(60)}" }
    }
}
