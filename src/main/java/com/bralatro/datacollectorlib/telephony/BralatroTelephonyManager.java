/*
 * Wraps a platform TelephonyManager bound to one chosen subscription. getInstance builds the
 * object for an application context and runs setupBralatroTelephonyManager. That method loads
 * TelephonyHelper's settings, chooses the collection subscription and stores a TelephonyManager
 * created for it in tm, which every delegating getter then reads through. Cell info asked for with
 * requestCellInfoUpdate is cached in updatedCellInfo, and getAllCellInfo prefers it. Several
 * guarded reads turn failures into null, false, idle or unknown rather than throwing.
 */
package com.bralatro.datacollectorlib.telephony;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.bralatro.datacollectorlib.BralatroTools;

import java.util.List;

/**
 * The TelephonyManager of the SIM that data is collected from. On a dual SIM device that is the
 * data SIM when only the data SIM may be collected, otherwise the first SIM of the operator
 * (TelephonyHelper's operator MCC/MNC), otherwise the data SIM.
 */
public class BralatroTelephonyManager {

    /**
     * Replaced rather than reused when a different application context asks, so at most one
     * instance is held at a time.
     */
    private static BralatroTelephonyManager instance;

    private final Context context;
    /**
     * Volatile, so a manager swapped in by a later setup call is seen by readers on other threads.
     */
    private volatile TelephonyManager tm;
    private SubscriptionManager sm;
    /**
     * Starts as the default subscription and slot 0; setup overwrites both.
     */
    private int collectionSimId = SubscriptionManager.getDefaultSubscriptionId();
    private int collectionSlot = 0;
    /**
     * Written from the CellInfoCallback on the thread that delivers it and read by getAllCellInfo,
     * hence volatile; it stays null until the first answer arrives.
     */
    private volatile List<CellInfo> updatedCellInfo;

    private BralatroTelephonyManager(Context context) {
        this.context = context;
    }

    /**
     * The instance belongs to the application context it was made for, and is set up on creation.
     */
    public static synchronized BralatroTelephonyManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // The identity comparison means only the very same application context object reuses the
        // instance.
        if (instance == null || instance.context != appContext) {
            instance = new BralatroTelephonyManager(appContext);
            instance.setupBralatroTelephonyManager(appContext);
        }
        return instance;
    }

    public void setupBralatroTelephonyManager(Context ctx) {
        // Settings are loaded first, because the choice below reads TelephonyHelper's
        // data-SIM-only flag and operator codes.
        TelephonyHelper.updateSettings(ctx);

        TelephonyManager baseTm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        sm = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);

        // The choice goes in order. First comes the first active subscription that matches the
        // rule, then the data subscription, then the default ids with slot 0. For example, with
        // two SIMs, the operator SIM in slot 1 and data on slot 0, and the data-only rule off,
        // slot 1's subscription is chosen.
        int dataSubId = SubscriptionManager.getDefaultDataSubscriptionId();
        SubscriptionInfo chosen = null;
        List<SubscriptionInfo> subs = getActiveSubscriptions();
        if (subs != null) {
            for (SubscriptionInfo sub : subs) {
                // The ternary picks the matching rule from the settings, and break keeps the first
                // match in list order.
                if (TelephonyHelper.getDataSimCollectionOnly()
                        ? sub.getSubscriptionId() == dataSubId
                        : TelephonyHelper.isOperatorSim(getMccMnc(sub))) {
                    chosen = sub;
                    break;
                }
            }
            if (chosen == null) {
                for (SubscriptionInfo sub : subs) {
                    if (sub.getSubscriptionId() == dataSubId) {
                        chosen = sub;
                    }
                }
            }
        }

        if (chosen != null) {
            collectionSimId = chosen.getSubscriptionId();
            collectionSlot = chosen.getSimSlotIndex();
        } else {
            // Reached when no list could be read, for example without READ_PHONE_STATE, or when
            // nothing matched. The data subscription is used if it is valid, otherwise the default
            // subscription, and the slot is then taken as 0.
            collectionSimId = dataSubId != SubscriptionManager.INVALID_SUBSCRIPTION_ID
                    ? dataSubId : SubscriptionManager.getDefaultSubscriptionId();
            collectionSlot = 0;
        }

        TelephonyManager subscriptionTm = null;
        if (collectionSimId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
            // An invalid id keeps the manager that has no subscription, so reads then follow the
            // platform's default SIM.
            subscriptionTm = baseTm.createForSubscriptionId(collectionSimId);
        }
        tm = subscriptionTm != null ? subscriptionTm : baseTm;
    }

    /**
     * The active subscriptions, or null without READ_PHONE_STATE.
     */
    private List<SubscriptionInfo> getActiveSubscriptions() {
        try {
            // Both the permission check and the call are guarded, so a missing permission or a
            // throwing service gives null. The callers treat null as having no SIM information.
            if (BralatroTools.INSTANCE.isPermissionGranted(context, Manifest.permission.READ_PHONE_STATE)) {
                return sm.getActiveSubscriptionInfoList();
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * MCC and MNC as one string, e.g. "23415", the form TelephonyHelper.isOperatorSim compares.
     */
    private static String getMccMnc(SubscriptionInfo sub) {
        // From Android 10 the MCC and MNC strings come as reported. Earlier releases give only
        // integers, so a one-digit MNC is padded; for example, MCC 234 and MNC 5 give 23405.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return sub.getMccString() + sub.getMncString();
        }
        int mnc = sub.getMnc();
        return sub.getMcc() + (mnc < 10 ? "0" + mnc : String.valueOf(mnc));
    }

    public TelephonyManager getTelephonyManager() {
        return tm;
    }

    public void listen(PhoneStateListener listener, int events) {
        if (listener != null) {
            // A null listener is ignored instead of being passed on. The events value is the
            // PhoneStateListener bit mask, and LISTEN_NONE unregisters.
            tm.listen(listener, events);
        }
    }

    /**
     * Asks the modem for fresh cell info (Android 10 and later). The answer replaces what
     * getAllCellInfo returns.
     */
    public void requestCellInfoUpdate(Context ctx) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && TelephonyHelper.isRequestCellInfoAllowed()
                && BralatroTools.INSTANCE.isPermissionGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            try {
                // Runnable::run runs the callback on the delivering thread itself, and the
                // callback only stores the list. Failures are dropped, which leaves the previously
                // cached list in place.
                tm.requestCellInfoUpdate(Runnable::run, new TelephonyManager.CellInfoCallback() {
                    @Override
                    public void onCellInfo(List<CellInfo> cellInfo) {
                        updatedCellInfo = cellInfo;
                    }
                });
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The cells of all SIMs: the latest requested update, else the platform's list. Null without
     * permission.
     */
    public List<CellInfo> getAllCellInfo() {
        // Once any update has arrived it is returned from then on, even if it is older than what
        // the platform would now give, because nothing clears it.
        if (updatedCellInfo != null) {
            return updatedCellInfo;
        }
        try {
            return tm.getAllCellInfo();
        } catch (SecurityException e) {
            return null;
        }
    }

    public String getSnrPrimaryMethod() {
        return TelephonyHelper.INSTANCE.getSnrPrimaryMethod();
    }

    public String getSnrSecondaryMethod() {
        return TelephonyHelper.INSTANCE.getSnrSecondaryMethod();
    }

    public boolean isDualSim() {
        List<SubscriptionInfo> subs = getActiveSubscriptions();
        // Counts active subscriptions, not slots. Without READ_PHONE_STATE the list is null and
        // the device reads as single SIM.
        return subs != null && subs.size() > 1;
    }

    public boolean isSlot0Empty() {
        return isSlotEmpty(0);
    }

    public boolean isSlot1Empty() {
        return isSlotEmpty(1);
    }

    private boolean isSlotEmpty(int slot) {
        try {
            // A failure reads as empty, so without permission both slots appear empty.
            return sm.getActiveSubscriptionInfoForSimSlotIndex(slot) == null;
        } catch (Exception e) {
            return true;
        }
    }

    public int getCollectionSlot() {
        return collectionSlot;
    }

    public int getCollectionSimId() {
        return collectionSimId;
    }

    public String getNetworkOperator() {
        return tm.getNetworkOperator();
    }

    public String getNetworkOperatorName() {
        return tm.getNetworkOperatorName();
    }

    public String getSimOperator(Context ctx) {
        return tm.getSimOperator();
    }

    public boolean isNetworkRoaming() {
        return tm.isNetworkRoaming();
    }

    public int getCallState() {
        try {
            return tm.getCallState();
        } catch (SecurityException e) {
            // Without permission the call state reads as idle, which cannot be told apart from a
            // real idle state.
            return TelephonyManager.CALL_STATE_IDLE;
        }
    }

    public boolean hasCarrierPrivileges() {
        return tm.hasCarrierPrivileges();
    }

    public ServiceState getServiceState() {
        try {
            return tm.getServiceState();
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isDataEnabled() {
        try {
            return tm.isDataEnabled();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True when the SIM the subscription-less TelephonyManager reads is the collection SIM.
     */
    public boolean isCorrectSimCollected() {
        // On a single-SIM device, or when a missing permission makes isDualSim false, this is
        // always true.
        return !isDualSim() || collectionSimId == SubscriptionManager.getDefaultSubscriptionId();
    }

    /**
     * False when only the data SIM may be collected and another SIM is, or when competitor SIMs
     * may not be collected and the collection SIM is not the operator's.
     */
    public boolean isCollectionAllowed() {
        // The data-SIM rule is checked first and can refuse even an operator SIM. Otherwise either
        // the competitor setting or an operator match on the SIM's MCC and MNC string allows
        // collection.
        if (TelephonyHelper.getDataSimCollectionOnly() && !isDataSimCollected()) {
            return false;
        }
        return TelephonyHelper.getAllowCompetitorSim() || TelephonyHelper.isOperatorSim(getSimOperator(context));
    }

    public boolean isDataSimCollected() {
        return !isDualSim() || collectionSimId == SubscriptionManager.getDefaultDataSubscriptionId();
    }

    public int getNetworkType() {
        try {
            return tm.getDataNetworkType();
        } catch (SecurityException e) {
            // getDataNetworkType needs permission. Without it NETWORK_TYPE_UNKNOWN (0) is
            // returned, which DataCollectorStrings shows as Unknown.
            return TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }
    }

    public int getVoiceNetworkType() {
        return tm.getVoiceNetworkType();
    }

    public int getSimState() {
        return tm.getSimState();
    }

    public String getSubscriberId() {
        // Unlike the guarded getters, these identifier reads pass any SecurityException to the
        // caller; MccService.getSimId catches it for getSubscriberId.
        return tm.getSubscriberId();
    }

    public String getImei() {
        return tm.getImei();
    }

    public String getDeviceId() {
        return tm.getDeviceId();
    }

    public String getSimSerialNumber() {
        return tm.getSimSerialNumber();
    }
}
