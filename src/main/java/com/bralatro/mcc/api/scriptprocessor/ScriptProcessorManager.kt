/*
 * Runs a parsed XML test script one test at a time and stores each finished result as an event in
 * the event queue. start parses the script, checks it against several gates, builds the test list
 * and calls doNextTask. doNextTask takes the test at testIndex and does one of three things:
 * starts a TestTask with this object as listener, toggles Wi-Fi inline, or enqueues a one-time
 * work request for a WaitUntil. The task callbacks record each result, post it to a private
 * HandlerThread for saving, and post the next doNextTask on the main looper after any leftover
 * configured duration. Each save ends in finishIfLastTest, which publishes true once the last test
 * is done; most start failures publish false. For scheduled runs the script text and the next
 * index are kept in SharedPreferences, so a later first-time start can resume.
 */
package com.bralatro.mcc.api.scriptprocessor

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.PowerManager

import androidx.core.content.ContextCompat

import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager
import com.bralatro.mcc.api.MccServiceSettings
import com.bralatro.mcc.api.queue.EventQueue
import com.bralatro.mcc.api.scriptprocessor.parser.BaseTest
import com.bralatro.mcc.api.scriptprocessor.parser.BrowserGroupTest
import com.bralatro.mcc.api.scriptprocessor.parser.DataExperienceTest
import com.bralatro.mcc.api.scriptprocessor.parser.DownloadTest
import com.bralatro.mcc.api.scriptprocessor.parser.EmailTest
import com.bralatro.mcc.api.scriptprocessor.parser.PingTest
import com.bralatro.mcc.api.scriptprocessor.parser.ScriptProcessorXmlParser
import com.bralatro.mcc.api.scriptprocessor.parser.SpeedTest
import com.bralatro.mcc.api.scriptprocessor.parser.UploadTest
import com.bralatro.mcc.api.scriptprocessor.parser.VideoDownloadTest
import com.bralatro.mcc.api.scriptprocessor.parser.WaitTest
import com.bralatro.mcc.api.scriptprocessor.parser.WaitUntil
import com.bralatro.mcc.api.scriptprocessor.parser.WifiOffTest
import com.bralatro.mcc.api.scriptprocessor.parser.WifiRestoreTest
import com.bralatro.mcc.api.scriptprocessor.tasks.TestResult
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener
import com.bralatro.mcc.api.scriptprocessor.tasks.browsergrouptest.BrowserGroupTestResult
import com.bralatro.mcc.api.scriptprocessor.tasks.browsergrouptest.BrowserGroupTestTask
import com.bralatro.mcc.api.scriptprocessor.tasks.dataexperience.DataExperienceTestResult
import com.bralatro.mcc.api.scriptprocessor.tasks.dataexperience.DataExperienceTestTask
import com.bralatro.mcc.api.scriptprocessor.tasks.download.DownloadTestResult
import com.bralatro.mcc.api.scriptprocessor.tasks.download.DownloadTestTask
import com.bralatro.mcc.api.scriptprocessor.tasks.emailtest.EmailTestResult
import com.bralatro.mcc.api.scriptprocessor.tasks.emailtest.EmailTestTask
import com.bralatro.mcc.api.scriptprocessor.tasks.ping.PingTestResult
import com.bralatro.mcc.api.scriptprocessor.tasks.ping.PingTestTask
import com.bralatro.mcc.api.scriptprocessor.tasks.speedtest.SpeedTestResult
import com.bralatro.mcc.api.scriptprocessor.tasks.speedtest.SpeedTestTask
import com.bralatro.mcc.api.scriptprocessor.tasks.upload.UploadTestResult
import com.bralatro.mcc.api.scriptprocessor.tasks.upload.UploadTestTask
import com.bralatro.mcc.api.scriptprocessor.tasks.videodownload.VideoDownloadTestResult
import com.bralatro.mcc.api.scriptprocessor.tasks.videodownload.VideoDownloadTestTask
import com.bralatro.mcc.api.scriptprocessor.tasks.wait.WaitTestTask
import com.bralatro.mcc.api.scriptprocessor.tasks.wait.WaitUntilTask
import com.bralatro.mcc.api.tools.BralatroLogger
import com.bralatro.mcc.api.tools.BralatroNetworkTools
import com.bralatro.mcc.api.tools.BralatroTools
import com.bralatro.mcc.api.types.DataCollection
import com.bralatro.mcc.api.types.DataSnapshotProvider
import com.bralatro.mcc.api.workers.ScriptProcessorScheduler
import com.bralatro.mcc.api.workers.TimeStampChecker
import com.bralatro.timesyncapi.BralatroTime

import io.reactivex.subjects.PublishSubject

import java.util.ArrayList
import java.util.Random
import java.util.TreeSet

import org.json.JSONArray
import org.json.JSONObject

/**
 * The scheduled flag marks a background run. It turns on the roaming check, the WaitUntil
 * requirement, the randomizer gates, saving of the script and index, and the leftover-duration
 * delays between tests. It also turns off speed test progress posts. One instance runs one script
 * outcome: its result subject completes after the first value it publishes.
 */
class ScriptProcessorManager(
    mContext: Context,
    isScheduledScriptProcessorManager: Boolean
) : TestTaskListener {

    private val context: Context = mContext

    /**
     * Carries the script outcome to whoever called getScriptResultObservable. A PublishSubject
     * replays nothing, and start can publish false before it returns, so a subscriber must attach
     * before start to see the outcome.
     */
    private val resultSubject = PublishSubject.create<Boolean>()

    /**
     * Gets the start, progress, per-task and completion callbacks. Most calls to it are posted to
     * mainHandler. onScriptComplete is called directly from restart, on whatever thread runs
     * restart. While it is null, nobody is told anything.
     */
    private var listener: ScriptProcessorManagerListener? = null

    /**
     * Set only when start loads the script from settings itself. shutdown and the failure catch in
     * start clear it.
     */
    private var currentXmlScript: String? = null
    /**
     * Tests of the current run, in the order the TreeSet iterated them. While it is null,
     * doNextTask ends the run instead of starting a test, and finishIfLastTest does nothing.
     */
    private var tests: ArrayList<BaseTest>? = null
    /**
     * Holds every accepted result in the order it arrived and is handed to onScriptComplete. start
     * replaces it with a new list; shutdown leaves it as it is.
     */
    private var results: ArrayList<TestResult>? = null
    /**
     * Equals wifiOffFlag once a WifiOffTest has switched Wi-Fi off. WifiRestoreTest switches Wi-Fi
     * back on only in that case, so Wi-Fi that was already off when the script reached it stays
     * off.
     */
    private var wifiTurnedOff = 0
    /**
     * Index of the next test to start. doNextTask advances it before the test starts, so during a
     * task testIndex - 1 is the running test, and that is the position given to the listener.
     * Example: once the third test has started, testIndex is 3 and the callbacks report 2.
     */
    private var testIndex = 0
    /**
     * Partial wake lock of the run, or null after release. It can also be non-null but no longer
     * held, once its timeout has run out.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Handler on the HandlerThread made by start; every save runs there. shutdown and restart quit
     * its looper but keep the reference. queueTestResult drops results while it is null.
     */
    private var workerHandler: Handler? = null
    /**
     * Delay before restart is called once a run ends. Nothing in this class changes it from 0, so
     * restart runs as soon as the main looper reaches it.
     */
    private var restartDelay = 0L
    /**
     * True from start until the run ends or fails. restart delivers onScriptComplete only while it
     * is true, so the report goes out once per run.
     */
    private var scriptRunning = false
    /**
     * doNextTask treats true as a request to end the run and sets it back to false when it acts on
     * it.
     */
    private var scriptStopped = false
    /**
     * True while a network-based test task runs. doNextTask sets it just before the task starts. A
     * completion, error or timeout callback that carries a top-level result clears it, and so does
     * shutdown.
     */
    private var testRunning = false
    /**
     * Task started by the last doNextTask, or null when that test was handled inline. Callbacks
     * from any other task are logged as unexpected and do not advance the run.
     */
    private var currentTask: TestTask? = null
    private var currentTest: BaseTest? = null
    /**
     * doNextTask continues only while this is exactly true. Only the randomized branch of start
     * assigns it, so a later non-randomized start on the same instance keeps the last value, which
     * is true at construction.
     */
    private var probabilityPassed: Boolean? = true

    /**
     * Preference key for the script text of the last scheduled run. start compares that text with
     * the new script to decide whether the saved index still applies.
     */
    private val scriptKey = "scriptprocessor_test_script"
    /**
     * Preference key for the next test index. start writes it, as does each scheduled WaitUntil.
     * It is removed whenever a scheduled script is rejected, and by the collection check below for
     * any run.
     */
    private val indexKey = "scriptprocessor_test_index"
    private val wifiOffFlag = 1
    private var scheduled = false

    /**
     * All sequencing goes through this main-looper Handler: next tests, restarts, the Wi-Fi pauses
     * and listener calls. Apart from the first call, made directly from start, doNextTask
     * therefore runs on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance, posted by both restart paths.
     */
    private val restartRunnable = Runnable { restart() }

    /**
     * Copied once from the constructor argument and never changed afterwards.
     */
    init {
        scheduled = isScheduledScriptProcessorManager
    }

    fun setListener(listener: ScriptProcessorManagerListener) {
        this.listener = listener
    }

    fun getScriptResultObservable(): PublishSubject<Boolean> = resultSubject

    /**
     * onComplete follows onNext straight away. A completed subject ignores any later onNext, so
     * only the first outcome on this instance reaches subscribers.
     */
    private fun publishScriptResult(success: Boolean) {
        resultSubject.onNext(success)
        resultSubject.onComplete()
    }

    /**
     * Holding the instance lock means finishIfLastTest never sees testIndex past the last test
     * before testRunning has been set for it. The paths that end the run stop nothing directly;
     * they post a restart to the main looper. Inline tests post this method again after a pause.
     * Task-based tests continue from the TestTaskListener callbacks. A WaitUntil leaves
     * continuation to the work request it enqueues.
     */
    fun doNextTask() {
        synchronized(this) {
            // This check only logs; execution carries on. The !testRunning guards on the task
            // branches below then send such a test to the final else branch.
            if (testRunning) {
                BralatroLogger.getInstance()
                    .log(
                        ScriptProcessorManager::class.java.name,
                        "Already running a test. Cannot run another test"
                    )
            }
            try {
                // Roaming ends a scheduled run before any further test starts. The wake lock is
                // released on the main thread in the same post that schedules the restart.
                if (scheduled && MccServiceSettings.isUserRoaming(context)) {
                    scriptStopped = false
                    BralatroTools.log(
                        ScriptProcessorManager::class.java.name,
                        "User is roaming, stopping background script"
                    )
                    mainHandler.post { releaseAndScheduleRestart() }
                } else if (tests == null || tests!!.size <= testIndex || scriptStopped || probabilityPassed != true) {
                    scriptStopped = false
                    mainHandler.post { scheduleRestart() }
                } else {
                    // Marks the run active again, so that restart will report onScriptComplete for
                    // it.
                    scriptRunning = true
                    // Post-increment: the test at the old index is taken and testIndex moves past
                    // it, even when the branches below end up skipping that test.
                    val test = tests!![testIndex++]
                    currentTest = test
                    BralatroTools.log(
                        ScriptProcessorManager::class.java.name,
                        "Starting " + (testIndex - 1) + ": " + test
                    )
                    // WaitTestTask receives this manager as listener, so its completion moves the
                    // run on like any other task. testRunning stays false for it.
                    if (test is WaitTest) {
                        obtainWakeLock()
                        currentTask = WaitTestTask(test, this)
                        currentTask!!.start()
                    } else if (test is WaitUntil) {
                        obtainWakeLock()
                        currentTask = WaitUntilTask(test)
                        // Only scheduled runs save the index. An on-demand WaitUntil still
                        // enqueues the work request below.
                        if (scheduled) {
                            val prefs: SharedPreferences =
                                context.getSharedPreferences(
                                    "com.bralatro.mcc.sdk.SHARED_PREFERNCES",
                                    Context.MODE_PRIVATE
                                )
                            val edit = prefs.edit()
                            // Stores the index of the test after this WaitUntil, so a scheduled
                            // first-time start with the same script resumes after it. commit()
                            // writes synchronously, so the index is on disk before the work
                            // request is queued.
                            edit.putInt(indexKey, testIndex)
                            edit.commit()
                        }

                        // A negative duration means no wait can be scheduled, so the run is shut
                        // down and false is published. currentTask is cleared first, so shutdown
                        // has no task to cancel. return leaves the synchronized block at once.
                        val time = test.getWaitUntilDuration()
                        if (time < 0) {
                            currentTask = null

                            // unable to schedule so abort
                            releaseWakeLock()
                            shutdown()
                            publishScriptResult(false)
                            return
                        } else {
                            BralatroTools.log(
                                javaClass.name, "Waiting for " + time + " ms (" +
                                        BralatroTools.ageToDigitString(time) + ")"
                            )
                            // The wait is handed to a one-time work request lasting time
                            // milliseconds; nothing in this object counts it down.
                            val scheduler: ScriptProcessorScheduler =
                                ScriptProcessorScheduler(context)
                            scheduler.enqueueOneTimeWorkRequest(time)
                        }

                        // release wake lock while waiting
                        releaseWakeLock()
                    } else if (!testRunning && test is DownloadTest) {
                        // Each network-based test sets testRunning before its task starts, so a
                        // callback from the task thread finds it set. The task receives this
                        // manager as listener, plus the context.
                        obtainWakeLock()
                        testRunning = true
                        currentTask = DownloadTestTask(test, this, context)
                        currentTask!!.start()
                    } else if (!testRunning && test is UploadTest) {
                        obtainWakeLock()
                        testRunning = true
                        currentTask = UploadTestTask(test, this, context)
                        currentTask!!.start()
                    } else if (!testRunning && test is PingTest) {
                        obtainWakeLock()
                        testRunning = true
                        currentTask = PingTestTask(test, this, context)
                        currentTask!!.start()
                    } else if (!testRunning && test is SpeedTest) {
                        obtainWakeLock()
                        testRunning = true
                        // setPostProgressUpdates is passed !scheduled, so only on-demand runs ask
                        // the speed test for progress updates.
                        currentTask = SpeedTestTask(test, this, context)
                        (currentTask as SpeedTestTask).setPostProgressUpdates(!scheduled)
                        currentTask!!.start()
                    } else if (!testRunning && test is VideoDownloadTest) {
                        obtainWakeLock()
                        testRunning = true
                        currentTask = VideoDownloadTestTask(test, this, context)
                        currentTask!!.start()
                    } else if (!testRunning && test is EmailTest) {
                        obtainWakeLock()
                        testRunning = true
                        currentTask = EmailTestTask(test, this)
                        currentTask!!.start()
                    } else if (!testRunning && test is WifiOffTest) {
                        obtainWakeLock()
                        currentTask = null
                        // Wi-Fi is switched only when both Wi-Fi permissions are granted. Without
                        // them the test does nothing, and the run moves on after the 5 s pause
                        // posted below.
                        if (ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.CHANGE_WIFI_STATE
                            ) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.ACCESS_WIFI_STATE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            val wifiManager: WifiManager =
                                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                            if (wifiManager.isWifiEnabled) {
                                // remember that WIFI was turned off by the script
                                wifiTurnedOff = wifiOffFlag
                                // The flag is set before the call, so it stays set even if
                                // setWifiEnabled throws. The Boolean returned by setWifiEnabled is
                                // ignored.
                                try {
                                    BralatroTools.log(
                                        javaClass.name,
                                        "Turning WIFI OFF"
                                    )

                                    // turn wifi OFF
                                    wifiManager.setWifiEnabled(false)
                                } catch (e: Exception) {
                                }
                            }
                        }
                        // release wake lock while waiting
                        releaseWakeLock()
                    } else if (!testRunning && test is WifiRestoreTest) {
                        obtainWakeLock()
                        currentTask = null
                        if (ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.CHANGE_WIFI_STATE
                            ) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.ACCESS_WIFI_STATE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            val wifiManager: WifiManager =
                                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                            if (!wifiManager.isWifiEnabled) {
                                // Wi-Fi is turned on only if it is off now and this script is what
                                // turned it off.
                                if (wifiTurnedOff == wifiOffFlag) {
                                    try {
                                        BralatroTools.log(
                                            javaClass.name,
                                            "Restoring WIFI, turning back ON"
                                        )

                                        // switch WIFI ON
                                        wifiManager.setWifiEnabled(true)
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        }

                        // release wake lock while not running
                        releaseWakeLock()
                    } else if (!testRunning && test is BrowserGroupTest) {
                        obtainWakeLock()
                        testRunning = true
                        currentTask = BrowserGroupTestTask(test, this, context)
                        currentTask!!.start()
                    } else if (!testRunning && test is DataExperienceTest) {
                        obtainWakeLock()
                        testRunning = true
                        currentTask = DataExperienceTestTask(test, this, context)
                        currentTask!!.start()
                    } else {
                        // Reached for a test type not listed above, or for a network-based test
                        // while another is still marked running. Either way the test is passed
                        // over, since testIndex has already moved, and the wake lock is released.
                        currentTask = null
                        releaseWakeLock()
                    }
                    // Inline and skipped tests produce no callback, so this is the only thing that
                    // moves the run on after them; 5 * 1000L is 5000 ms. Task-based tests continue
                    // from their callbacks instead. A WaitUntil also leaves currentTask set, so
                    // nothing is posted for it.
                    if (currentTask == null) {
                        // no task is running, so move on to the next task
                        // on the main thread after a short pause
                        mainHandler.postDelayed({ doNextTask() }, 5 * 1000L)
                    }
                }
            } catch (e: Exception) {
                // An exception while picking or starting a test only clears scriptRunning. It
                // posts no restart, publishes nothing and leaves the wake lock as it is.
                BralatroTools.logException(ScriptProcessorManager::class.java.name, e)
                scriptRunning = false
            }
        }
    }

    /**
     * Shutdown test processor.
     */
    @Synchronized
    fun shutdown() {
        // Stops the run without publishing a result. The current task is cancelled, the script and
        // test list are dropped, and the worker looper is quit safely, which still runs saves
        // already due on it. results, testIndex and the listener are kept. Any exception is
        // swallowed.
        try {
            scriptRunning = false
            testRunning = false
            if (currentTask != null) {
                currentTask!!.cancel()
            }
            currentXmlScript = null
            tests = null
            releaseWakeLock()
            workerHandler?.looper?.quitSafely()
        } catch (e: Exception) {
        }
    }

    /**
     * Posts restart without touching the wake lock, because restart releases it itself.
     */
    private fun scheduleRestart() {
        mainHandler.postDelayed(restartRunnable, restartDelay)
    }

    /**
     * Used when roaming stops a run: the wake lock is released on the main thread before the same
     * restart is posted.
     */
    private fun releaseAndScheduleRestart() {
        releaseWakeLock()
        mainHandler.postDelayed(restartRunnable, restartDelay)
    }

    fun restart() {
        synchronized(this) {
            // Only the first restart of a run reports, because scriptRunning is cleared straight
            // after. A second call releases and quits again but sends no onScriptComplete. The
            // result subject is not touched here.
            if (listener != null && scriptRunning) {
                listener!!.onScriptComplete(results)
                BralatroTools.log(
                    ScriptProcessorManager::class.java.name,
                    "script complete"
                )
            }
            scriptRunning = false
            // The run is over: a wake lock taken without a timeout is let go here, and the results
            // thread ends once the saves already posted to it are done.
            releaseWakeLock()
            workerHandler?.looper?.quitSafely()
            BralatroTools.log(ScriptProcessorManager::class.java.name, "Script complete, stopping.")
        }
    }

    /**
     * Start test processor with the supplied script.
     */
    @Synchronized
    fun start(firstTime: Boolean, xmlScript: String?) {
        // Marked running at once. Most of the rejections below set it back to false; the first two
        // randomizer gates leave it set.
        scriptRunning = true
        var xmlScript = xmlScript
        try {
            // A null argument means the scheduled script stored in settings is used. That script
            // is also copied into a second preferences file with apply, which writes in the
            // background.
            if (xmlScript == null) {
                val scriptPref: SharedPreferences
                xmlScript = MccServiceSettings.getScheduledTestScript(context)
                currentXmlScript = xmlScript
                scriptPref = context.getSharedPreferences(
                    "com.bralatro.mcc.sdk.SHARED_PREFERNCESsettings",
                    Context.MODE_PRIVATE
                )
                val editor: SharedPreferences.Editor = scriptPref.edit()
                editor.putString("currentXmlScript", currentXmlScript)
                editor.apply()
            }
            // Missing or empty script: nothing runs. For a scheduled run the saved script and
            // index are removed with commit, so a later first-time start begins at 0. This path
            // publishes no result.
            if (xmlScript == null || xmlScript.length <= 0) {
                scriptRunning = false
                releaseWakeLock()
                if (scheduled) {
                    val appPref: SharedPreferences = context.getSharedPreferences(
                        "com.bralatro.mcc.sdk.SHARED_PREFERNCES",
                        Context.MODE_PRIVATE
                    )
                    val edit: SharedPreferences.Editor = appPref.edit()
                    edit.remove(scriptKey)
                    edit.remove(indexKey)
                    edit.commit()
                }
            } else {
                BralatroTools.log(javaClass.name, "Parsing test script ...")
                BralatroTools.log(javaClass.name, xmlScript)
                val appPref: SharedPreferences = context.getSharedPreferences(
                    "com.bralatro.mcc.sdk.SHARED_PREFERNCES",
                    Context.MODE_PRIVATE
                )
                // Besides the tests, the parser keeps the randomizer, periodicity and probability
                // settings from the script, which the gates below read after parse.
                val parser: ScriptProcessorXmlParser =
                    ScriptProcessorXmlParser()
                var set: TreeSet<BaseTest>? = null
                try {
                    // A parse failure leaves set null. If that reaches set!! below, the outer
                    // catch clears tests and scriptRunning and publishes false.
                    set = parser.parse(xmlScript)
                } catch (_: Exception) {
                }
                // Randomized scheduled runs pass three gates in order. The scheduler must say that
                // now is a run time. Enough time must have passed under the key datatest for the
                // parser's periodicity. A random draw must fall within the probability. The first
                // two gates return with false. A failed draw still loads the tests; doNextTask
                // then ends the run at once, and nothing is published on that path. This branch
                // skips the WaitUntil check.
                if (scheduled && parser.isRandomizerSetUp()) {
                    val scheduler = ScriptProcessorScheduler(context)
                    val runNow = scheduler.isScheduledWithRandomizerToRunNow(
                        parser, false
                    )
                    if (!runNow) {
                        publishScriptResult(false)
                        return
                    }
                    val scriptTimeStampChecker = TimeStampChecker()
                    val hasEnoughTimePassed = scriptTimeStampChecker.hasEnoughTimePassed(
                        context,
                        "datatest",
                        parser.getPeriodicity().toLong()
                    )
                    if (!hasEnoughTimePassed) {
                        BralatroTools.log(
                            javaClass.name,
                            "Not enough time passed since the last test script execution, cancelling the test script execution"
                        )
                        publishScriptResult(false)
                        return
                    } else {
                        val random: Random = Random()
                        // nextFloat is uniform in [0, 1). Example: with a probability of 0.3, a
                        // draw of 0.25 passes because 0.25 <= 0.3, while a draw of 0.6 fails. A
                        // probability of 1.0 always passes; 0 passes only on a draw of exactly 0.
                        val randomSelectedProbability: Float =
                            random.nextFloat()
                        if (randomSelectedProbability <= parser.getProbability().toFloat()) {
                            BralatroTools.log(
                                javaClass.name,
                                "Script probability - " + parser.getProbability().toFloat() +
                                        "Random selected probability - " +
                                        randomSelectedProbability
                            )
                            BralatroTools.log(
                                javaClass.name,
                                "Test probability was a success - will continue"
                            )
                            probabilityPassed = true
                        } else {
                            BralatroTools.log(
                                javaClass.name,
                                "Script probability - " + parser.getProbability().toFloat() +
                                        "Random selected probability - " +
                                        randomSelectedProbability
                            )
                            BralatroTools.log(
                                javaClass.name,
                                "Test probability was a failure - skipping"
                            )
                            probabilityPassed = false
                        }
                    }
                } else {
                    // On-demand runs and scheduled runs without randomizer settings arrive here,
                    // so the WaitUntil rule below applies only to scheduled scripts that are not
                    // randomized.
                    BralatroTools.log(
                        javaClass.name,
                        "Randomizer values are not present or onDemand test, not randomizing the script execution."
                    )

                    // check that backgroundScript actually has at least one WaitUntil
                    // if it hasn't, there's the potential for continually
                    // running (which we don't want)
                    var hasWaitUntil = false
                    // set is null after a parse failure. For a scheduled run the loop is skipped
                    // and hasWaitUntil stays false, so the run is rejected here with false before
                    // set!! is reached.
                    if (set != null) {
                        for (t in set) {
                            if (t is WaitUntil) {
                                hasWaitUntil = true
                                break
                            }
                        }
                    }

                    // if backgroundScript is empty or continuously loops, just stop run
                    if (scheduled && !hasWaitUntil) {
                        BralatroTools.log(
                            javaClass.name,
                            "Scheduled test script contains no WaitUntil task, aborting!"
                        )
                        tests = null
                        scriptRunning = false
                        if (scheduled) {
                            val edit: SharedPreferences.Editor = appPref.edit()
                            edit.remove(scriptKey)
                            edit.remove(indexKey)
                            edit.commit()
                        }
                        publishScriptResult(false)
                        return
                    }
                }
                // An empty set means the script parsed but produced no tests. A scheduled run also
                // forgets the saved script and index, so a changed script later starts from 0.
                if (set!!.size == 0) {
                    // looks like the background script contains no tests
                    BralatroTools.log(javaClass.name, "Script contains no tests!")
                    tests = null
                    scriptRunning = false
                    if (scheduled) {
                        val edit: SharedPreferences.Editor = appPref.edit()
                        edit.remove(scriptKey)
                        edit.remove(indexKey)
                        edit.commit()
                    }
                    publishScriptResult(false)
                    return
                }
                val telephonyManager = BralatroTelephonyManager.getInstance(context)
                val collectionAllowed = telephonyManager.isCollectionAllowed
                val dataSimCollected = telephonyManager.isDataSimCollected
                val wifiConnected = BralatroNetworkTools.isWifiConnected(context)
                // Runs only when collection is allowed, the run is not scheduled while roaming,
                // and data can go somewhere: the data SIM is collected or Wi-Fi is connected. &&
                // binds tighter than ||, so the last term reads (!dataSimCollected &&
                // !wifiConnected). Example: data SIM not collected but Wi-Fi connected passes;
                // neither of the two rejects.
                if ((scheduled && MccServiceSettings.isUserRoaming(context))
                    || !collectionAllowed
                    || !dataSimCollected && !wifiConnected
                ) {
                    BralatroTools.log(
                        javaClass.name,
                        ("Not starting the background script: userRoaming: " +
                                MccServiceSettings.isUserRoaming(context) +
                                ", collection not allowed:  " +
                                !collectionAllowed +
                                ", is data SIM NOT collected:  " +
                                !dataSimCollected + ", Wi-Fi connected: " + wifiConnected)
                    )
                    // Unlike the other rejections, this one removes the saved script and index for
                    // on-demand runs too.
                    val edit: SharedPreferences.Editor = appPref.edit()
                    edit.remove(scriptKey)
                    edit.remove(indexKey)
                    edit.commit()
                    tests = null
                    scriptRunning = false
                    publishScriptResult(false)
                    return
                }

                // create handler thread to process results on
                val thread =
                    HandlerThread("HandlerThread")
                // A new HandlerThread is made on every start. Saves run on it one at a time, in
                // the order they were posted. shutdown and restart quit its looper, and the thread
                // ends after the messages already due.
                thread.start()
                workerHandler = Handler(thread.getLooper())
                // The list keeps the TreeSet's iteration order, which comes from how BaseTest
                // instances compare. Tests that compare as equal were already merged into one by
                // the TreeSet.
                tests = ArrayList(set)
                results = ArrayList()
                testIndex = 0
                // Resuming applies only to a first-time scheduled start whose script text equals
                // the saved text. Example: a 6-test script that stopped at a WaitUntil at index 2
                // saved index 3, so the next first-time start with the same text begins at the
                // fourth test. Any change to the text starts at 0. A saved index at or past the
                // test count makes doNextTask end the run immediately.
                if (scheduled) {
                    //restore test index if script hasn't changed
                    if (firstTime) {
                        try {
                            val index: Int = appPref.getInt(indexKey, 0)
                            val currentScript: String? = appPref.getString(scriptKey, "")
                            if (currentScript == xmlScript) {
                                BralatroTools.log(
                                    javaClass.name,
                                    "Jumping to test index $index"
                                )
                                testIndex = index
                            } else {
                                BralatroTools.log(
                                    javaClass.name,
                                    "Test script modified, starting from beginning."
                                )
                            }
                        } catch (e: Exception) {
                        }
                    }

                    //save the script and index to sharedpreferences
                    val edit: SharedPreferences.Editor = appPref.edit()
                    edit.putString(scriptKey, xmlScript)
                    edit.putInt(indexKey, testIndex)
                    edit.commit()
                }
                if (listener != null) {
                    // notify UI that script started
                    mainHandler.post(Runnable { listener!!.onScriptStarted(tests) })
                }
                // The first test starts on the caller's thread while start still holds the lock.
                // doNextTask takes the same monitor, which is reentrant, so this does not block.
                doNextTask()
            }
        } catch (e: Exception) {
            // Any failure, including a null parse result reaching set!!, resets the run state,
            // releases the wake lock and publishes false.
            BralatroTools.logException(ScriptProcessorManager::class.java.name, e)
            tests = null
            currentXmlScript = null
            scriptRunning = false
            releaseWakeLock()
            publishScriptResult(false)
        }
    }

    /**
     * Obtain a wake lock from the system.
     */
    @Synchronized
    fun obtainWakeLock() {
        // Without the WAKE_LOCK permission no lock is held and the run goes on regardless.
        // Exceptions are swallowed.
        try {

            // if we have the wake lock permission then let's hold a wake lock to avoid
            // CPU sleep when screen off
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WAKE_LOCK
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // A lock that is still held is kept as it is, so repeated calls across tests do
                // not stack. A lock whose timeout has run out is no longer held and is replaced by
                // a new one.
                if (wakeLock == null || !wakeLock!!.isHeld) {
                    val pm: PowerManager =
                        context.getSystemService(
                            Context.POWER_SERVICE
                        ) as PowerManager
                    wakeLock = pm.newWakeLock(
                        PowerManager.PARTIAL_WAKE_LOCK,
                        "script_processor"
                    )

                    // set timeout to be slightly larger than duration; a timeout of 0 means
                    // none, and the lock is held until releaseWakeLock
                    val timeout = wakeLockTimeout
                    if (timeout > 0) wakeLock!!.acquire(timeout) else wakeLock!!.acquire()
                    BralatroTools.log(javaClass.name, "Obtaining wake lock ...")
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Releases the wake lock to the system
     */
    @Synchronized
    fun releaseWakeLock() {
        // isHeld is checked first, so a lock that has already timed out is not released again. Its
        // reference stays until obtainWakeLock replaces it. Throwables are swallowed.
        try {

            // only release when the wake lock permission is granted
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WAKE_LOCK
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (wakeLock != null && wakeLock!!.isHeld) {
                    wakeLock!!.release()
                    wakeLock = null
                    BralatroTools.log(javaClass.name, "Releasing wake lock ...")
                }
            }
        } catch (t: Throwable) {
        }
    }

    /////////////////////////////////////////
    ////////////////////////////////////////
    /// TestTaskListener Interface
    ///
    override fun taskComplete(task: TestTask?, result: TestResult?) {
        // results of the speed test's sub-tests are handled as part of the SpeedTestResult
        if (result is VideoDownloadTestResult || !(result is UploadTestResult || result is DownloadTestResult
                    || result is PingTestResult)
        ) {
            // The condition lets through any result that is not an upload, download or ping
            // result, and also a null result, since null matches no type. A
            // VideoDownloadTestResult passes whatever its supertypes are. Only a result that
            // passes clears testRunning and can move the run on.
            testRunning = false
            // A callback from a task other than currentTask only releases the wake lock and logs.
            // The run is not advanced from it, and its result is neither stored nor saved.
            if (task !== currentTask) {
                releaseWakeLock()
                BralatroTools.logError(
                    ScriptProcessorManager::class.java.name,
                    "onTaskComplete: Unexpected task completion: " + task!!.test
                )
            } else {
                BralatroTools.log(
                    ScriptProcessorManager::class.java.name,
                    "onTaskComplete: " + (testIndex - 1) + ": " + task!!.test
                )
                // A null result is not stored or saved, but the run still advances.
                if (result != null) {
                    BralatroTools.log(
                        ScriptProcessorManager::class.java.name,
                        "results: " + (testIndex - 1) + ": " + result
                    )
                    results!!.add(result)
                    queueTestResult(result)
                }

                // delay the next task by whatever is left of the test's configured duration
                var delay = 0L
                val duration = task.duration
                // Example: a test configured for 60000 ms whose task took 45000 ms gives a delay
                // of 15000 ms on a scheduled run and 0 on demand. A task that ran 70000 ms, or a
                // test with duration 0, gives 0.
                if (task.test.duration > 0) {
                    if (duration < task.test.duration) {
                        delay = task.test.duration - duration

                        if (scheduled) {
                            // only do a delay if this is a scheduled test
                        } else {
                            // for an on demand test run, even though there is a time
                            // configured, we don't delay (will cause a test run to last a very long time)
                            delay = 0
                        }
                    }
                }
                BralatroTools.log(
                    ScriptProcessorManager::class.java.name,
                    "Starting next task in $delay ms ..."
                )
                // Posted even with a delay of 0, so the next doNextTask runs on the main looper
                // after this callback returns, not inside the task's thread.
                mainHandler.postDelayed(Runnable { this.continueAfterCompletion() }, delay)
            }
        }
        if (listener != null) {
            // The listener hears every completion, including filtered sub-test results and
            // unexpected tasks, tagged with the index of the test started last.
            mainHandler.post(Runnable { listener!!.onTaskComplete(testIndex - 1, task, result) })
        }
    }

    private fun continueAfterCompletion() {
        doNextTask()
    }

    override fun taskError(task: TestTask, e: Exception, result: TestResult) {
        // results of the speed test's sub-tests are handled as part of the SpeedTestResult
        if (result is VideoDownloadTestResult || !(result is UploadTestResult || result is DownloadTestResult
                    || result is PingTestResult)
        ) {
            // Follows taskComplete step for step, except that the result is non-null here and is
            // always stored and queued for saving.
            testRunning = false
            if (task !== currentTask) {
                releaseWakeLock()
                BralatroTools.logError(
                    ScriptProcessorManager::class.java.name,
                    "onTaskError: Unexpected task error: " + task.test
                )
            } else {
                BralatroTools.log(
                    ScriptProcessorManager::class.java.name,
                    "onTaskError: " + (testIndex - 1) + ": " + task.test
                )
                results!!.add(result)
                queueTestResult(result)

                // delay the next task by whatever is left of the test's configured duration
                var delay = 0L
                val duration = task.duration
                if (task.test.duration > 0) {
                    if (duration < task.test.duration) {
                        // Same leftover rule as on completion: only scheduled runs wait out the
                        // unused part of the configured duration after an error.
                        delay = task.test.duration - duration

                        if (scheduled) {
                            // only do a delay if this is a scheduled test
                        } else {
                            // for an on demand test run, even though there is a time
                            // configured, we don't delay (will cause a test run to last a very long time)
                            delay = 0
                        }
                    }
                }

                // log test scheduled for next
                BralatroTools.log(
                    ScriptProcessorManager::class.java.name,
                    "Starting next task in $delay ms ..."
                )
                mainHandler.postDelayed(Runnable { this.continueAfterError() }, delay)
            }
        }
        if (listener != null) {
            // As with completion, the listener hears every error, whether or not it passed the
            // filter, with the last started index.
            mainHandler.post(Runnable { listener!!.onTaskError(testIndex - 1, task, e, result) })
        }
    }

    private fun continueAfterError() {
        doNextTask()
    }

    override fun taskProgressUpdated(task: TestTask, result: TestResult) {
        BralatroTools.log(ScriptProcessorManager::class.java.name, "onTaskProgressUpdated")
        if (listener != null) {
            // Progress is only forwarded to the listener, tagged with the current index; nothing
            // is stored and the run is not advanced.
            mainHandler.post(Runnable { listener!!.onTaskProgressUpdated(testIndex - 1, task, result) })
        }
    }

    override fun taskStarted(task: TestTask) {
        if (listener != null) {
            // Task starts are forwarded only; testRunning was already set in doNextTask.
            mainHandler.post(Runnable { listener!!.onTaskStarted(testIndex - 1, task) })
        }
    }

    override fun taskTimedOut(task: TestTask, result: TestResult) {
        // results of the speed test's sub-tests are handled as part of the SpeedTestResult
        if (result is VideoDownloadTestResult || !(result is UploadTestResult || result is DownloadTestResult
                    || result is PingTestResult)
        ) {
            // Same filter and unexpected-task handling as on completion and error.
            testRunning = false
            if (task !== currentTask) {
                releaseWakeLock()
                BralatroTools.logError(
                    ScriptProcessorManager::class.java.name,
                    "onTaskTimedOut: Unexpected task timeout: " + task.test
                )
            } else {
                BralatroTools.log(
                    ScriptProcessorManager::class.java.name,
                    "onTaskTimedOut: " + (testIndex - 1) + ": " + task.test
                )
                results!!.add(result)
                queueTestResult(result)
                // Unlike completion and error, a timeout ignores the configured duration and posts
                // the next test with no delay.
                mainHandler.post(Runnable { this.continueAfterTimeout() })
            }
        }
        if (listener != null) {
            mainHandler.post(Runnable { listener!!.onTaskTimedOut(testIndex - 1, task, result) })
        }
    }

    private fun continueAfterTimeout() {
        doNextTask()
    }

    ///
    /////////////////////////////////////
    ///////////////////////////////////

    /**
     * Gets the wake lock timeout period in milliseconds
     */
    private val wakeLockTimeout: Long
        get() {
            // The stored scheduled script is parsed every time this is read. Any failure,
            // including a missing script, yields 0, which obtainWakeLock treats as no timeout.
            try {

                // set wake lock duration whatever script duration is longer by some percentage
                val scheduledTestScript = MccServiceSettings.getScheduledTestScript(context)
                val parser: ScriptProcessorXmlParser =
                    ScriptProcessorXmlParser()
                parser.parse(scheduledTestScript)
                if (parser.getTotalDuration() == null || parser.getTotalDuration() == 0L) {
                    // no duration set indef
                    return 0
                } else {
                    // The 1.2 factor adds 20 % to the total, and the product is truncated to whole
                    // milliseconds. Example: a total of 45000 ms gives 54000 ms; 600001 ms gives
                    // 720001 ms.
                    return (parser.getTotalDuration()!! * 1.2).toLong()
                }
            } catch (e: Exception) {
                // no default to indef, just in case
                return 0
            }
        }

    /**
     * Posts the result to the worker handler thread, where it is saved to the event queue.
     */
    @Synchronized
    fun queueTestResult(result: TestResult?) {
        // Null results are ignored. Only speed test, video download, email, browser group and data
        // experience results are posted for saving. Upload, download and ping results, and any
        // other type, are not saved, and finishIfLastTest is never called for them.
        if (result != null) {
            try {
                // post the result to a handler thread so that it doesn't
                // block the UI thread
                val resultRunnable: Runnable
                // Each branch posts one save to the worker thread. Handler.post returns false once
                // the worker looper has quit; that return is not checked, so results arriving
                // after shutdown or restart are not saved. The null check covers only the time
                // before the first start.
                if (result is SpeedTestResult) {
                    resultRunnable = Runnable { saveSpeedTestResult(result) }
                    if (workerHandler == null) return
                    workerHandler!!.post(resultRunnable)
                } else if (result is VideoDownloadTestResult) {
                    resultRunnable = Runnable { saveVideoDownloadResult(result) }
                    if (workerHandler == null) return
                    workerHandler!!.post(resultRunnable)
                } else if (result is EmailTestResult) {
                    resultRunnable = Runnable { saveEmailResult(result) }
                    if (workerHandler == null) return
                    workerHandler!!.post(resultRunnable)
                } else if (result is BrowserGroupTestResult) {
                    resultRunnable = Runnable { saveBrowserGroupResult(result) }
                    if (workerHandler == null) return
                    workerHandler!!.post(resultRunnable)
                } else if (result is UploadTestResult
                    || result is DownloadTestResult || result is PingTestResult
                ) {
                    // do nothing
                } else if (result is DataExperienceTestResult) {
                    resultRunnable = Runnable { saveDataExperienceResult(result) }
                    if (workerHandler == null) return
                    workerHandler!!.post(resultRunnable)
                }
            } catch (e: Exception) {
                BralatroTools.logException("ScriptProcessorManager", e)
            }
        }
    }

    private fun saveBrowserGroupResult(result: BrowserGroupTestResult) {
        // Runs on the worker thread. A null provider or snapshot, or a location that fails
        // isLocationValid, saves nothing. finishIfLastTest still runs afterwards, so the run can
        // finish either way.
        val snapshot: DataCollection? = DataSnapshotProvider.getInstance(context)?.getSnapshot()

        if (snapshot != null) {
            if (isLocationValid(snapshot.bestLocation)) {
                snapshot.setEventType(5, 18)

                // All of the group's results go into the snapshot as one JSON array under a single
                // key.
                val jsonArray: JSONArray = result.toJsonArray()
                snapshot.putObject("json_browser_test_results", jsonArray)

                // save it to queue this will be picked up by the event scanner and broadcast
                val queue = EventQueue.getInstance(context)
                // saveQueue writes the queue before finishIfLastTest runs, so on the last test
                // success is published only after its event has been written.
                queue.add(context, snapshot)
                queue.saveQueue(context)
            } else {
                BralatroTools.log(
                    javaClass.getName(),
                    "Not saving BrowserGroupTestResult, location is missing"
                )
            }
        }
        finishIfLastTest()
    }

    private fun saveDataExperienceResult(
        result: DataExperienceTestResult
    ) {
        // One event holds the download, upload and ping parts of the data experience test, each
        // with its timings, error text and URL.
        val snapshot: DataCollection? = DataSnapshotProvider.getInstance(context)?.getSnapshot()

        if (snapshot != null) {
            if (isLocationValid(snapshot.bestLocation)) {
                snapshot.setEventType(20, 0)

                // Each timing is stored only when it is not -1 and is below Integer.MAX_VALUE
                // (2147483647); otherwise its key is left out. Example: 350 is stored, while -1
                // and 2147483647 are not. The same rule covers every timing below.
                if (result.downloadSetupTime < Integer.MAX_VALUE && result.downloadSetupTime != -1L) {
                    snapshot.putLong(
                        "json_dataexperience_test_setup_time",
                        result.downloadSetupTime
                    )
                }
                if (result.download50KbTime < Integer.MAX_VALUE && result.download50KbTime != -1L) snapshot.putLong(
                    "json_dataexperience_test_download_50kb_time",
                    result.download50KbTime
                )
                if (result.download100KbTime < Integer.MAX_VALUE && result.download100KbTime != -1L) snapshot.putLong(
                    "json_dataexperience_test_download_100k_downloadb_time",
                    result.download100KbTime
                )
                if (result.download250KbTime < Integer.MAX_VALUE && result.download250KbTime != -1L) snapshot.putLong(
                    "json_dataexperience_test_download_250kb_time",
                    result.download250KbTime
                )
                if (result.download500KbTime < Integer.MAX_VALUE && result.download500KbTime != -1L) snapshot.putLong(
                    "json_dataexperience_test_download_500kb_time",
                    result.download500KbTime
                )
                if (result.download1MbTime < Integer.MAX_VALUE && result.download1MbTime != -1L) snapshot.putLong(
                    "json_dataexperience_test_download_1mb_time",
                    result.download1MbTime
                )
                if (result.download2MbTime < Integer.MAX_VALUE && result.download2MbTime != -1L) snapshot.putLong(
                    "json_dataexperience_test_download_2mb_time",
                    result.download2MbTime
                )
                if (result.download4MbTime < Integer.MAX_VALUE && result.download4MbTime != -1L) snapshot.putLong(
                    "json_dataexperience_test_download_4mb_time",
                    result.download4MbTime
                )
                if (result.download8MbTime < Integer.MAX_VALUE && result.download8MbTime != -1L) snapshot.putLong(
                    "json_dataexperience_test_download_8mb_time",
                    result.download8MbTime
                )
                if (result.download16MbTime < Integer.MAX_VALUE && result.download16MbTime != -1L) snapshot.putLong(
                    "json_dataexperience_test_download_16mb_time",
                    result.download16MbTime
                )
                if (result.downloadDnsTime < Integer.MAX_VALUE && result.downloadDnsTime != -1L) snapshot.putLong(
                    "json_dataexperience_test_download_dns_time",
                    result.downloadDnsTime
                )
                // The error text is always written, even when every timing was left out. It is the
                // entry of TestTask.ERROR_CODES at the result's code.
                snapshot.putString(
                    "json_dataexperience_test_download_error",
                    TestTask.ERROR_CODES[result.downloadErrorCode]
                )

                // The download, upload and ping URLs are read with !!, so all three must be set
                // for this event to be queued.
                val downloadUrl: String = result.downloadUrl!!
                snapshot.putString("json_dataexperience_test_download_url", downloadUrl)

                if (result.upload50KbTime < Integer.MAX_VALUE && result.upload50KbTime != -1L) snapshot.putLong(
                    "json_dataexperience_test_upload_50kb_time",
                    result.upload50KbTime
                )
                if (result.upload250KbTime < Integer.MAX_VALUE && result.upload250KbTime != -1L) snapshot.putLong(
                    "json_dataexperience_test_upload_250kb_time",
                    result.upload250KbTime
                )
                if (result.upload500KbTime < Integer.MAX_VALUE && result.upload500KbTime != -1L) snapshot.putLong(
                    "json_dataexperience_test_upload_500kb_time",
                    result.upload500KbTime
                )
                if (result.upload1MbTime < Integer.MAX_VALUE && result.upload1MbTime != -1L) snapshot.putLong(
                    "json_dataexperience_test_upload_1mb_time",
                    result.upload1MbTime
                )
                if (result.upload2MbTime < Integer.MAX_VALUE && result.upload2MbTime != -1L) snapshot.putLong(
                    "json_dataexperience_test_upload_2mb_time",
                    result.upload2MbTime
                )
                if (result.upload4MbTime < Integer.MAX_VALUE && result.upload4MbTime != -1L) snapshot.putLong(
                    "json_dataexperience_test_upload_4mb_time",
                    result.upload4MbTime
                )
                if (result.uploadDnsTime < Integer.MAX_VALUE && result.uploadDnsTime != -1L) snapshot.putLong(
                    "json_dataexperience_test_upload_dns_time",
                    result.uploadDnsTime
                )
                snapshot.putString(
                    "json_dataexperience_test_upload_error",
                    TestTask.ERROR_CODES[result.uploadErrorCode]
                )

                val uploadUrl: String = result.uploadUrl!!
                snapshot.putString("json_dataexperience_test_upload_url", uploadUrl)

                if (result.pingLatency < Integer.MAX_VALUE && result.pingLatency != -1L) snapshot.putLong(
                    "json_dataexperience_test_ping_latency",
                    result.pingLatency
                )
                if (result.pingJitter < Integer.MAX_VALUE && result.pingJitter != -1L) snapshot.putLong(
                    "json_dataexperience_test_ping_jitter",
                    result.pingJitter
                )
                // Packet loss is an Int compared with Byte.MAX_VALUE (127) rather than
                // Integer.MAX_VALUE, so 127 or more, or -1, is left out. A kept value is widened
                // to Long.
                if (result.pingPacketLoss < Byte.MAX_VALUE && result.pingPacketLoss != -1) snapshot.putLong(
                    "json_dataexperience_test_ping_packet_loss",
                    result.pingPacketLoss.toLong()
                )
                if (result.pingDnsTime < Integer.MAX_VALUE && result.pingDnsTime != -1L) snapshot.putLong(
                    "json_dataexperience_test_ping_dns_time",
                    result.pingDnsTime
                )
                snapshot.putString(
                    "json_dataexperience_test_ping_error",
                    TestTask.ERROR_CODES[result.pingErrorCode]
                )

                val pingUrl: String = result.pingUrl!!
                snapshot.putString("json_dataexperience_test_ping_url", pingUrl)

                // save it to queue this will be picked up by the event scanner and broadcast
                val queue = EventQueue.getInstance(context)
                queue.add(context, snapshot)
                queue.saveQueue(context)
            } else {
                BralatroTools.log(
                    javaClass.getName(),
                    "Not saving DataExperienceTestResult, location is missing"
                )
            }
        }
        finishIfLastTest()
    }

    /**
     * Runs on the worker thread after each save. When testIndex is at or past tests.size, the last
     * test has already been started; once no task test is running and no other result waits on
     * this thread to be saved, success is published and the wake lock released. It is called
     * whether or not the result was actually saved. After shutdown sets tests to null it does
     * nothing. Synchronized with doNextTask, so it never sees a test counted as started but not
     * yet running.
     */
    @Synchronized
    private fun finishIfLastTest() {
        tests?.let {
            // isIdle != false holds both when the worker queue is idle and when there is no worker
            // looper at all. Example: with 3 tests and testIndex 3, the save of the third result
            // runs, finds nothing else due on the queue and testRunning false, and publishes true.
            if (it.size <= testIndex && !testRunning && workerHandler?.looper?.queue?.isIdle != false) {
                BralatroTools.log(
                    ScriptProcessorManager::class.java.name,
                    "Submitted final test point, notifying Script Worker to finish the job"
                )
                publishScriptResult(true)
                releaseWakeLock()
            }
        }
    }

    private fun saveEmailResult(result: EmailTestResult?) {
        val snapshot: DataCollection? = DataSnapshotProvider.getInstance(context)?.getSnapshot()
        if (snapshot != null) {
            // The else branch also covers a null result, which logs the location message even
            // though the location may be fine.
            if (isLocationValid(snapshot.bestLocation) && result != null) {
                snapshot.setEventType(12, 0)
                snapshot.putString("json_email_test_host_name", result.hostName)
                snapshot.putInt("json_email_test_host_port", result.port)
                snapshot.putBoolean("json_email_test_is_secure", result.isSecure)
                snapshot.putInt("json_email_test_email_size", result.emailSize)
                snapshot.putString("json_email_test_email_from", result.emailAddressFrom)
                snapshot.putString("json_email_test_email_to", result.emailAddressTo)
                snapshot.putLong("json_email_test_ping_time", result.pingTime)
                snapshot.putLong("json_email_test_total_send_time", result.totalTime)
                // errorCode is stored as the raw number, unlike the other savers, which store the
                // ERROR_CODES text.
                snapshot.putInt("json_email_test_error_code", result.errorCode)

                // save it to queue this will be picked up by the event scanner and broadcast
                val queue = EventQueue.getInstance(context)
                queue.add(context, snapshot)
                queue.saveQueue(context)
            } else {
                BralatroTools.log(
                    javaClass.name,
                    "Not saving EmailTestResult, location is missing"
                )
            }
        }
        finishIfLastTest()
    }

    private fun saveVideoDownloadResult(
        result: VideoDownloadTestResult?
    ) {
        val snapshot = DataSnapshotProvider.getInstance(context)?.getSnapshot()
        if (snapshot != null) {
            if (isLocationValid(snapshot.bestLocation)) {
                snapshot.setEventType(14, 0)
                // A null result with a valid location queues nothing, yet finishIfLastTest still
                // runs.
                if (result != null) {
                    snapshot.putString(
                        "json_video_test_error_code",
                        TestTask.ERROR_CODES[result.errorCode]
                    )
                    snapshot.putString("json_video_test_url", result.url)
                    // An errorCode of 0 stores the measured values. Any other code stores only the
                    // error text, the URL and one default quality entry with resolution 240 and
                    // zeros.
                    if (result.errorCode == 0) {
                        // A non-empty technology overwrites the snapshot's network_type and
                        // mobile_data_subtype with the value seen during the test.
                        if (result.technology != null && result.technology.isNotEmpty()) {
                            snapshot.putString("network_type", result.technology)
                            snapshot.putString("mobile_data_subtype", result.technology)
                        }

                        // all ok, store values
                        snapshot.putLong("json_video_test_setup_time", result.pingTime)
                        // Speeds outside 0..Int.MAX_VALUE are left out; for example, -1 is skipped
                        // while 0 is stored.
                        if (result.minSpeed >= 0 && result.minSpeed <= Int.MAX_VALUE) {
                            snapshot.putLong("json_video_test_download_speed_min", result.minSpeed)
                        }
                        if (result.maxSpeed >= 0 && result.maxSpeed <= Int.MAX_VALUE) {
                            snapshot.putLong("json_video_test_download_speed_max", result.maxSpeed)
                        }
                        if (result.avgSpeed >= 0 && result.avgSpeed <= Int.MAX_VALUE) {
                            snapshot.putLong("json_video_test_download_speed_avg", result.avgSpeed)
                        }
                        snapshot.putLong("json_video_test_total_downloaded", result.size)
                        snapshot.putLong("json_video_test_total_download_duration", result.duration)
                        val qualities: JSONArray =
                            result.testResultsAsJsonArray
                        snapshot.putObject("json_video_test_tests", qualities)
                        // The speed samples array is added only when the result has samples.
                        if (result.hasSpeedSamples()) {
                            val jsonArray: JSONArray = result.jsonSpeedSamples
                            snapshot.putObject("json_video_test_download_points", jsonArray)
                        }
                    } else {
                        // store default values
                        val qualities = JSONArray()
                        val quality = JSONObject()
                        quality.put("resolution", 240)
                        quality.put("play_time", 0)
                        quality.put("buffer_time", 0)
                        quality.put("buffer_size", 0)
                        quality.put("rebuffer_count", 0)
                        quality.put("rebuffer_time", 0)
                        qualities.put(quality)
                        snapshot.putObject("json_video_test_tests", qualities)
                    }

                    //
                    // save it to queue
                    // this will be picked up by the event scanner and broadcast
                    //
                    val queue = EventQueue.getInstance(context)
                    queue.add(context, snapshot)
                    queue.saveQueue(context)
                }
            } else {
                BralatroTools.log(
                    javaClass.name,
                    "Not saving VideoDownloadTestResult, location is missing"
                )
            }
        }
        finishIfLastTest()
    }

    /**
     * Check the supplied location to ensure it meets the criteria for saving data test results to the queue
     */
    private fun isLocationValid(location: Location?): Boolean {
        val locationAccuracyThreshold = MccServiceSettings.getDatTestLocationAccuracyThreshold(context)
        val locationAgeThreshold = MccServiceSettings.getDataTestLocationAgeThreshold(context)
        // With both thresholds at 0 or below, every location passes, including null.
        if (locationAgeThreshold > 0 || locationAccuracyThreshold > 0) {
            if (location == null) {
                BralatroTools.logWarning(
                    ScriptProcessorManager::class.java.name,
                    "DataTest location invalid, ignoring the results"
                )
                return false
            } else {
                if (locationAgeThreshold > 0) {
                    // Age is the time on BralatroTime minus the fix's own time. Example: with a
                    // threshold of 60000 ms, a fix taken 90000 ms ago fails.
                    val locationAge: Long =
                        BralatroTime.currentTimeMillis() - location.getTime()
                    if (locationAge > locationAgeThreshold) {
                        BralatroTools.logWarning(
                            "ScriptProcessorManager",
                            ("DataTest location too old (" + locationAge + " > "
                                    + locationAgeThreshold + ") , ignoring the results")
                        )
                        return false
                    }
                }
                if (locationAccuracyThreshold > 0) {
                    // Location accuracy is a radius in metres, and a radius larger than the
                    // threshold fails, for example 150 > 100. A location with no accuracy reports
                    // 0 and passes.
                    if (location.accuracy > locationAccuracyThreshold) {
                        BralatroTools.logWarning(
                            "ScriptProcessorManager",
                            ("DataTest location inaccurate (" + location.accuracy + " > "
                                    + locationAccuracyThreshold + ") , ignoring the results")
                        )
                        return false
                    }
                }
            }
        }
        return true
    }

    private fun saveSpeedTestResult(result: SpeedTestResult?) {
        // The three sub-results of one speed test become a single event. Each may be null on its
        // own; the result itself must not be null.
        val downloadTestResult: DownloadTestResult? = result!!.downloadTestResult
        val uploadTestResult: UploadTestResult? = result.uploadTestResult
        val pingTestResult: PingTestResult? = result.pingTestResult

        val snapshot: DataCollection? = DataSnapshotProvider.getInstance(context)?.getSnapshot()
        if (snapshot != null) {
            if (isLocationValid(snapshot.bestLocation)) {
                // download test
                if (downloadTestResult == null || downloadTestResult.isError() || downloadTestResult.hasTimedOut()) {
                    snapshot.putInt("download_avg", 0)
                    snapshot.putInt("download_max", 0)
                    snapshot.putInt("download_size", 0)
                    snapshot.putInt("download_duration", 0)

                    val error = if (downloadTestResult == null) {
                        TestTask.ERROR_CODES[2]
                    } else {
                        TestTask.ERROR_CODES[downloadTestResult.errorCode]
                    }
                    snapshot.putString("download_error_code", error)
                } else {
                    // toInt keeps only the low 32 bits of a Long, so values above Int.MAX_VALUE
                    // wrap around rather than clamp.
                    snapshot.putInt("download_avg", downloadTestResult.avgSpeed.toInt())
                    snapshot.putInt("download_max", downloadTestResult.maxSpeed.toInt())
                    snapshot.putInt("download_size", downloadTestResult.size.toInt())
                    if (downloadTestResult.dnsTime < Integer.MAX_VALUE && downloadTestResult.dnsTime != -1L) {
                        snapshot.putLong("download_dns_time", downloadTestResult.dnsTime)
                    }
                    snapshot.putInt("download_duration", downloadTestResult.duration.toInt())
                    if (downloadTestResult.hasSpeedSamples()) {
                        val speedSamples = downloadTestResult.jsonSpeedSamples
                        snapshot.putObject("json_data_download_points", speedSamples)
                    }
                    snapshot.putString(
                        "download_error_code",
                        TestTask.ERROR_CODES[downloadTestResult.errorCode]
                    )
                    // As in the video saver, the technology measured by the download replaces
                    // network_type and mobile_data_subtype.
                    if (downloadTestResult.technology != null && downloadTestResult.technology.isNotEmpty()) {
                        snapshot.putString("network_type", downloadTestResult.technology)
                        snapshot.putString("mobile_data_subtype", downloadTestResult.technology)
                    }
                }

                // upload test
                if (uploadTestResult == null || uploadTestResult.isError() || uploadTestResult.hasTimedOut()) {
                    snapshot.putInt("upload_avg", 0)
                    snapshot.putInt("upload_max", 0)
                    snapshot.putInt("upload_size", 0)
                    snapshot.putInt("upload_duration", 0)
                    val error = if (uploadTestResult == null) TestTask.ERROR_CODES[2] else TestTask.ERROR_CODES[uploadTestResult.errorCode]
                    snapshot.putString("upload_error_code", error)
                } else {
                    snapshot.putInt("upload_avg", uploadTestResult.avgSpeed.toInt())
                    snapshot.putInt("upload_max", uploadTestResult.maxSpeed.toInt())
                    snapshot.putInt("upload_size", uploadTestResult.size.toInt())
                    if (uploadTestResult.dnsTime < Integer.MAX_VALUE && uploadTestResult.dnsTime != -1L) {
                        snapshot.putLong("upload_dns_time", uploadTestResult.dnsTime)
                    }
                    snapshot.putInt("upload_duration", uploadTestResult.duration.toInt())
                    if (uploadTestResult.hasSpeedSamples()) {
                        val speedSamples = uploadTestResult.jsonSpeedSamples
                        snapshot.putObject("json_data_upload_points", speedSamples)
                    }
                    snapshot.putString(
                        "upload_error_code",
                        TestTask.ERROR_CODES[uploadTestResult.errorCode]
                    )
                }

                // ping test
                if (pingTestResult == null || pingTestResult.isError() || pingTestResult.hasTimedOut()) {
                    snapshot.putInt("data_ping_time", 0)
                    snapshot.putInt("data_ping_jitter", 0)
                    val error = if (pingTestResult == null) TestTask.ERROR_CODES[2] else TestTask.ERROR_CODES[pingTestResult.errorCode]
                    snapshot.putString("ping_error_code", error)
                } else {
                    snapshot.putInt("data_ping_time", pingTestResult.pingTime.toInt())
                    snapshot.putInt("data_ping_jitter", pingTestResult.jitter.toInt())
                    if (pingTestResult.dnsTime < Integer.MAX_VALUE && pingTestResult.dnsTime != -1L) {
                        snapshot.putLong("ping_dns_time", pingTestResult.dnsTime)
                    }
                    snapshot.putString("ping_error_code", TestTask.ERROR_CODES[pingTestResult.errorCode])
                }

                // src
                if (uploadTestResult != null) {
                    // A URL is written for each sub-result that exists, even a failed one, and a
                    // null URL is stored as an empty string.
                    snapshot.putString("upload_url", uploadTestResult.url ?: "")
                }
                if (downloadTestResult != null) {
                    snapshot.putString("download_url", downloadTestResult.url ?: "")
                    snapshot.putBoolean("download_multithreaded", downloadTestResult.multithreaded)
                }
                if (pingTestResult != null) {
                    snapshot.putString("data_ping_url", pingTestResult.url ?: "")
                }
                // The event type is set after all fields here; in the other savers it is set
                // first.
                snapshot.setEventType(5, 10)

                //
                // save it to queue
                // this will be picked up by the event scanner and broadcast
                //
                val queue = EventQueue.getInstance(context)
                queue.add(context, snapshot)
                queue.saveQueue(context)
            } else {
                BralatroTools.log(
                    javaClass.name,
                    "Not saving SpeedTestResult, location is missing"
                )
            }
        }
        // Called whether or not anything was queued, so a missing snapshot or a bad location does
        // not keep the run from finishing.
        finishIfLastTest()
    }
}
