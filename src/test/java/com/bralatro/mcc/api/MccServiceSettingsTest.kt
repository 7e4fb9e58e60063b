/*
 * Checks where MccServiceSettings values come from. updateSettings loads the starting values, and
 * a settings document accepted by MccServiceRemoteSettings then overrides only the keys it names,
 * while the others keep their earlier values.
 */
package com.bralatro.mcc.api

import com.bralatro.mcc.api.remotesettings.MccServiceRemoteSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MccServiceSettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun manifestAndDefaultsServeUntilStoredSettingsReplaceThem() {
        // Must run before the getters so that the starting values are loaded.
        MccServiceSettings.updateSettings(app)
        assertEquals("1", MccServiceSettings.getAppOperator())
        assertEquals("http://localhost:8088/settings", MccServiceSettings.getRemoteSettingsUrl())
        assertFalse(MccServiceSettings.isBigData())
        // 3,600,000 ms is one hour, and 86,400,000 ms is one day.
        assertEquals(3_600_000L, MccServiceSettings.getHeartbeatInterval(app))
        assertEquals(86_400_000L, MccServiceSettings.getSettingsCheckDefault(app))
        assertEquals(100f, MccServiceSettings.getPassiveGpsMinimumDistanceM(app))
        assertTrue(MccServiceSettings.getCollectWifiHotspots(app))
        assertNull(MccServiceSettings.getScheduledTestScript(app))

        val settings = MccServiceRemoteSettings.getInstance(app)
        // A document whose root is not settings is refused, and nothing changes.
        assertFalse(settings.parseSettingsXml(app, "<html>not settings</html>"))
        assertTrue(settings.parseSettingsXml(app, "<settings><setting name=\"passive_gps_minimum_distance_m\">12.5</setting>" +
                "<setting name=\"send_data_on_wifi_only\">true</setting><setting name=\"operator_id\">7</setting></settings>"))

        assertEquals(12.5f, MccServiceSettings.getPassiveGpsMinimumDistanceM(app))
        assertTrue(MccServiceSettings.getSendDataOnWifiOnly(app))
        assertEquals("7", MccServiceSettings.getAppOperator())
        // heartbeat_interval is not in the document, so it keeps the one-hour value.
        assertEquals(3_600_000L, MccServiceSettings.getHeartbeatInterval(app))
    }
}
