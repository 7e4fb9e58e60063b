/*
 * Tests registration and header enrichment against a MockWebServer whose URLs are written into the
 * service metadata before each test, so the manager talks to it instead of a real backend. Each
 * test enqueues canned responses in the order the manager will make its requests, then reads back
 * what was sent with takeRequest. The manager is reached through a getter, so every use calls
 * getInstance(app) again.
 */
package com.bralatro.mcc.api.registration

import android.telephony.TelephonyManager
import com.bralatro.mcc.api.MccService
import com.bralatro.mcc.api.MccServiceSettings
import com.bralatro.mcc.api.setServiceMetaData
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegistrationManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * A getter rather than a stored value, so the later read of registrationDetails goes through a
     * fresh getInstance call and still has to see what the check stored.
     */
    private val manager get() = RegistrationManager.getInstance(app)

    @Before
    fun setUp() {
        server.start()
        setServiceMetaData(
            app, "registration_url" to server.url("/registration").toString(),
            "header_enrichment_url" to server.url("/headerenrichment").toString()
        )
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun registrationCheckRegistersTheInstallation() {
        // The answer marks the installation as registered with the id "1042", which both the
        // returned details and the stored details must carry.
        server.enqueue(MockResponse().setBody("{\"registered\":true,\"registration_id\":\"1042\"}"))

        val details = manager.performRegistrationCheck(app)

        assertTrue(details.isRegistered)
        assertEquals("1042", details.registrationId)
        assertEquals("1042", manager.registrationDetails.registrationId)
        // takeRequest hands back the first request the server recorded, here the registration
        // call, whose body is parsed as JSON.
        val request = JSONObject(server.takeRequest().body.readUtf8())
        assertEquals(details.installationId, request.getString("installation_id"))
        assertEquals("1", request.getString("operator_id"))
    }

    @Test
    fun errorAnswerUnregistersAndANewSimShowsAsChanged() {
        // The Robolectric shadow lets the test set the subscriber id that hasSimChanged compares
        // against the one seen at registration.
        val telephony = shadowOf(app.getSystemService(TelephonyManager::class.java))
        telephony.setSubscriberId("001010000000001")
        server.enqueue(MockResponse().setBody("{\"registered\":true,\"registration_id\":\"1042\"}"))
        manager.performRegistrationCheck(app)
        // Right after a successful registration with the first subscriber id, the SIM counts as
        // unchanged; changing only that id flips the answer.
        assertFalse(MccService.hasSimChanged(app))

        telephony.setSubscriberId("001010000000002")
        assertTrue(MccService.hasSimChanged(app))

        // A 404 with no body must come back as not registered.
        server.enqueue(MockResponse().setResponseCode(404))
        assertFalse(manager.performRegistrationCheck(app).isRegistered)
    }

    @Test
    fun headerEnrichmentStoresTheMsisdnTheNetworkAdded() {
        // The body ends in a newline, yet the stored msisdn has none, so the answer is trimmed
        // before it is saved.
        server.enqueue(MockResponse().setBody("447700900123\n"))
        assertTrue(manager.performHeaderEnrichementCheck(app))
        assertEquals("447700900123", MccServiceSettings.getMsisdn(app))
        // Header enrichment sends the operator id as the operatorid query parameter.
        assertEquals("1", server.takeRequest().requestUrl!!.queryParameter("operatorid"))
    }
}
