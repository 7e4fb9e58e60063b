/*
 * Collects per-page load outcomes as JSON objects, in the order addPage is called, and exposes
 * them as one array.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.browsergrouptest;

import com.bralatro.mcc.api.scriptprocessor.tasks.TestResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** One entry per page, in script order: url, load_time (ms), size (bytes), error_code (index into TestTask.ERROR_CODES). */
public class BrowserGroupTestResult extends TestResult {
    private final JSONArray pages = new JSONArray();

    /**
     * Appends exactly one object per call and merges nothing, so a URL added twice appears twice.
     */
    public void addPage(String url, long loadTime, long size, int errorCode) throws JSONException {
        JSONObject page = new JSONObject();
        page.put("url", url);
        page.put("load_time", loadTime);
        page.put("size", size);
        page.put("error_code", errorCode);
        pages.put(page);
    }

    public JSONArray toJsonArray() {
        // Returns the live array that addPage appends to, so pages added later show up in it too.
        return pages;
    }

    @Override
    public String toString() {
        return "BrowserGroupTestResult " + pages;
    }
}
