package com.bralatro.mcc.api.types;

import android.location.Location;

import com.bralatro.timesyncapi.BralatroTime;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * One event: a bag of JSON values plus its type, uid and time. The values are kept JSON-typed so
 * that the event queue can persist and upload them as they are.
 */
public class DataCollection {
    private final JSONObject data;
    private Location bestLocation;

    public DataCollection() {
        data = new JSONObject();
        put("uid", UUID.randomUUID().toString());
        put("utc_timestamp", BralatroTime.currentTimeMillis());
    }

    private DataCollection(JSONObject data) {
        this.data = data;
    }

    public static DataCollection fromJson(JSONObject json) {
        return new DataCollection(json);
    }

    public String getUid() {
        return data.optString("uid");
    }

    public void setEventType(int type, int subtype) {
        put("event_type", type);
        put("event_subtype", subtype);
    }

    public int getEventType() {
        return data.optInt("event_type", 0);
    }

    public int getEventSubtype() {
        return data.optInt("event_subtype", 0);
    }

    public Location getBestLocation() {
        return bestLocation;
    }

    public void setBestLocation(Location bestLocation) {
        this.bestLocation = bestLocation;
    }

    /**
     * A null value removes the key, so a missing result leaves no entry.
     */
    public void putString(String key, String value) {
        put(key, value);
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    public void putLong(String key, long value) {
        put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public void putObject(String key, Object value) {
        put(key, value);
    }

    public JSONObject toJson() {
        return data;
    }

    private void put(String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException ignored) {
            // only non-finite doubles are refused; such a value is left out
        }
    }
}
