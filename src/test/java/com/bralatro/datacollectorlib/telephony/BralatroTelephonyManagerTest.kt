/*
 * Checks how BralatroTelephonyManager picks the SIM to collect from on a dual-SIM device, and that
 * BralatroNetworkTools reports an absent SIM. Operator settings come from meta-data on a service
 * entry named com.bralatro.mcc.api.MccService. Shadow TelephonyManagers stand in for each
 * subscription. After the meta-data changes, setupBralatroTelephonyManager is called on the same
 * instance so that it reads the new values. CellDataSource's serving-cell snapshot is then checked
 * to follow whichever SIM was chosen.
 */
package com.bralatro.datacollectorlib.telephony

import android.Manifest
import android.content.ComponentName
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.bralatro.datacollectorlib.dataSources.CellDataSource
import com.bralatro.mcc.api.tools.BralatroNetworkTools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.CellIdentityLteBuilder
import org.robolectric.shadows.CellInfoLteBuilder
import org.robolectric.shadows.ShadowSubscriptionManager
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

@RunWith(RobolectricTestRunner::class)
class BralatroTelephonyManagerTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Replaces the service's whole meta-data bundle with these pairs, so a key from an earlier
     * call is gone unless it is passed again.
     */
    private fun setOperatorMetaData(vararg settings: Pair<String, String>) {
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = app.packageName
            name = "com.bralatro.mcc.api.MccService"
            metaData = Bundle().apply { settings.forEach { putString(it.first, it.second) } }
        })
    }

    /**
     * Registers a separate TelephonyManager for subId whose SIM and network operator are 234
     * followed by mnc; for example, sim(1, "10") gives "23410".
     */
    private fun sim(subId: Int, mnc: String) {
        val tm = Shadow.newInstanceOf(TelephonyManager::class.java)
        shadowOf(tm).setSimOperator("234$mnc")
        shadowOf(tm).setNetworkOperator("234$mnc")
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setTelephonyManagerForSubscriptionId(subId, tm)
    }

    @Test
    fun noSimInsertedIsReportedAbsent() {
        // Only the default manager's SIM state is set; no subscriptions are added.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_ABSENT)

        assertFalse(BralatroNetworkTools.isSimPresent(app))
    }

    @Test
    fun dualSimCollectsTheOperatorSimOrTheDataSim() {
        // Subscription and cell-info reads need these grants.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION)
        sim(1, "10")
        sim(2, "15")
        // Subscription 1 sits in slot 0 with MNC 10, and subscription 2 in slot 1 with MNC 15.
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
            SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setMcc("234").setMnc("10").buildSubscriptionInfo(),
            SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).setMcc("234").setMnc("15").buildSubscriptionInfo()
        )
        // The data SIM is subscription 1, not the operator's SIM.
        ShadowSubscriptionManager.setDefaultDataSubscriptionId(1)
        // The platform lists the cells of both SIMs, each SIM's serving cell first
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setCallbackCellInfos(listOf("10", "15").map {
            // One registered LTE cell per MNC, listed in the order 10 then 15.
            CellInfoLteBuilder.newBuilder().setRegistered(true)
                .setCellIdentity(CellIdentityLteBuilder.newBuilder().setMcc("234").setMnc(it).build()).build()
        })

        // The operator's SIM sits in slot 1, the data SIM in slot 0
        setOperatorMetaData("operator_mcc" to "234", "operator_mnc" to "15")
        val btm = BralatroTelephonyManager.getInstance(app)
        // The operator's MNC 15 matches subscription 2, so it is collected from slot 1 with
        // operator "23415". It is not the data SIM, and collection is allowed.
        assertEquals(listOf(2, 1, "23415", false, true),
            listOf(btm.collectionSimId, btm.collectionSlot, btm.networkOperator, btm.isDataSimCollected, btm.isCollectionAllowed))
        // MNC 15 shows that the snapshot takes SIM 2's cell even though SIM 1's cell is listed
        // first.
        assertEquals(15, CellDataSource(app).getServingCellSnapshot()?.mnc)

        // Only the data SIM may be collected, and it is a competitor's
        setOperatorMetaData("operator_mcc" to "234", "operator_mnc" to "15",
            "data_sim_collection_only" to "true", "allow_competitor_sim" to "false")
        // The same instance re-reads the meta-data, now restricted to the data SIM.
        btm.setupBralatroTelephonyManager(app)
        // Subscription 1 in slot 0 ("23410") is chosen as the data SIM. Its MNC 10 differs from
        // the operator's 15 while competitor SIMs are disallowed, so collection is not allowed.
        assertEquals(listOf(1, 0, "23410", true, false),
            listOf(btm.collectionSimId, btm.collectionSlot, btm.networkOperator, btm.isDataSimCollected, btm.isCollectionAllowed))
        // The snapshot follows the switch to the MNC 10 cell.
        assertEquals(10, CellDataSource(app).getServingCellSnapshot()?.mnc)
    }
}
