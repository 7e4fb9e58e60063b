/*
 * Checks two things. First, every renderer view in this package can be built from an application
 * context under Robolectric and keeps that context. Second, each mono-namespace Implementor class
 * can be constructed and used where the SDK and commons-net expect their listener interfaces. The
 * listener part passes once the code compiles and the constructors run, because the test never
 * calls any listener method. Only ScriptProcessorManager actually receives a wrapper, through
 * setListener. The other wrappers are bound to locals whose declared types make the compiler check
 * that each class implements its interface.
 */
package garvoza

import android.view.View
import com.bralatro.mcc.api.AlertCollectorListener
import com.bralatro.mcc.api.CallCollectorListener
import com.bralatro.mcc.api.scriptprocessor.ScriptProcessorManager
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener
import com.bralatro.mcc.api.scriptprocessor.tasks.speedtest.SpeedTestTaskListener
import com.bralatro.mcc.api.scriptprocessor.tasks.videodownload.VideoDownloadThreadListener
import mono.com.bralatro.mcc.api.AlertCollectorListenerImplementor
import mono.com.bralatro.mcc.api.CallCollectorListenerImplementor
import mono.com.bralatro.mcc.api.scriptprocessor.ScriptProcessorManagerListenerImplementor
import mono.com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListenerImplementor
import mono.com.bralatro.mcc.api.scriptprocessor.tasks.speedtest.SpeedTestTaskListenerImplementor
import mono.com.bralatro.mcc.api.scriptprocessor.tasks.videodownload.VideoDownloadThreadListenerImplementor
import mono.org.apache.commons.net.imap.IMAP_IMAPChunkListenerImplementor
import mono.org.apache.commons.net.telnet.TelnetInputListenerImplementor
import org.apache.commons.net.imap.IMAP
import org.apache.commons.net.telnet.TelnetInputListener
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class XamarinWrappersTest {

    @Test
    fun hostConstructsRenderersAndHandsListenerWrappersToTheSdk() {
        val context = RuntimeEnvironment.getApplication()
        val renderers: List<View> = listOf(
            CalendarViewRenderer(context),
            ExtendedSegmentedControlRenderer(context),
            ExtendedWebViewRenderer(context),
            InnerScrollViewRenderer(context),
            LoadingWebViewRenderer(context),
            PickerViewRenderer(context),
            ScrollViewWithScrollBarRenderer(context),
            ServiceDeskWebViewRenderer(context),
            ThumbFrameRenderer(context),
        )
        // assertSame requires the exact instance that was passed to each constructor, not merely
        // an equal context.
        renderers.forEach { assertSame(context, it.context) }

        // The listener wrappers stand where the SDK and commons-net take their listener types.
        ScriptProcessorManager(context, false).setListener(ScriptProcessorManagerListenerImplementor())
        // Each explicit type makes the assignment compile only if the Implementor implements that
        // SDK interface.
        val alertListener: AlertCollectorListener = AlertCollectorListenerImplementor()
        val callListener: CallCollectorListener = CallCollectorListenerImplementor()
        val taskListener: TestTaskListener = TestTaskListenerImplementor()
        val speedTestListener: SpeedTestTaskListener = SpeedTestTaskListenerImplementor()
        val videoListener: VideoDownloadThreadListener = VideoDownloadThreadListenerImplementor()
        // IMAPChunkListener is nested in commons-net's IMAP class, hence the qualified type.
        val chunkListener: IMAP.IMAPChunkListener = IMAP_IMAPChunkListenerImplementor()
        val telnetListener: TelnetInputListener = TelnetInputListenerImplementor()
    }
}
