package com.bralatro.mcc.api;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager;
import com.bralatro.mcc.api.workers.WorkScheduler;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

/**
 * The SDK's service, started by the host app. Its manifest meta-data holds the SDK's settings
 * (see MccServiceSettings).
 */
public class MccService extends Service {
    private static final String REINITIALISE_SERVICE_ACTION = "com.bralatro.mcc.api.REINITIALISE_SERVICE_ACTION";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Reads the settings again and reschedules only the work whose settings changed: the HTTP
     * threads send this after every settings check and upload, and replacing unchanged periodic
     * work would restart its initial delay each time.
     */
    private final BroadcastReceiver reinitialiseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context receiverContext, Intent intent) {
            Context context = MccService.this;
            MccServiceSettings.updateSettings(context);
            WorkScheduler scheduler = new WorkScheduler(context);
            HashMap<String, Object> settings = workSettings(context);
            if (changed(settings, "settings")) scheduler.scheduleSettingsCheckWork(true);
            if (changed(settings, "heartbeat")) scheduler.scheduleHeartbeatWork(true, false);
            if (changed(settings, "dataflushing")) scheduler.scheduleDataFlushingWork(true);
            if (changed(settings, "script")) scheduler.scheduleScriptWork(true);
            scheduler.schedulePassiveGpsMonitoring();
            scheduledWith = settings;
        }
    };

    /** The settings each piece of work was last scheduled with. */
    private HashMap<String, Object> scheduledWith = new HashMap<>();

    private static HashMap<String, Object> workSettings(Context context) {
        boolean wifiOnly = MccServiceSettings.getSendDataOnWifiOnly(context);
        HashMap<String, Object> settings = new HashMap<>();
        settings.put("settings", Arrays.asList(MccServiceSettings.getSettingsCheckDefault(context), wifiOnly));
        settings.put("heartbeat", Arrays.asList(MccServiceSettings.getHeartbeatSchedulerEnabled(context),
                MccServiceSettings.getHeartbeatInterval(context)));
        settings.put("dataflushing", Arrays.asList(MccServiceSettings.getDataSendingIntervalDefault(context), wifiOnly));
        settings.put("script", MccServiceSettings.getScheduledTestScript(context));
        return settings;
    }

    private boolean changed(HashMap<String, Object> settings, String work) {
        return !Objects.equals(settings.get(work), scheduledWith.get(work));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(reinitialiseReceiver, new IntentFilter(REINITIALISE_SERVICE_ACTION));
    }

    /**
     * Every start reads the settings and schedules all work, keeping work already queued; the
     * work itself runs in WorkManager.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MccServiceSettings.updateSettings(this);
        new WorkScheduler(this).scheduleAllWork();
        scheduledWith = workSettings(this);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(reinitialiseReceiver);
        super.onDestroy();
    }

    /** True when the SIM differs from the one recorded at the last registration. */
    public static boolean hasSimChanged(Context context) {
        String registeredSimId = context.getSharedPreferences("com.bralatro.mcc.sdk.SHARED_PREFERNCES", Context.MODE_PRIVATE)
                .getString("registered_sim_id", null);
        String simId = getSimId(context);
        return registeredSimId != null && simId != null && !registeredSimId.equals(simId);
    }

    /** The SIM's IMSI, or where that cannot be read its operator and subscription. */
    public static String getSimId(Context context) {
        try {
            BralatroTelephonyManager tm = BralatroTelephonyManager.getInstance(context);
            String imsi = null;
            try {
                imsi = tm.getSubscriberId();
            } catch (SecurityException ignored) {
            }
            return imsi != null && !imsi.isEmpty() ? imsi : tm.getSimOperator(context) + "/" + tm.getCollectionSimId();
        } catch (Exception e) {
            return null;
        }
    }
}
