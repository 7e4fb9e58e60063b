/*
 * Holds a browser test's page URLs in script order; the parser adds only Page children that carry
 * a url.
 */
package com.bralatro.mcc.api.scriptprocessor.parser;

import java.util.ArrayList;
import java.util.List;

public class BrowserGroupTest extends BaseTest {
    final List<String> urls = new ArrayList<>();

    public List<String> getUrls() {
        return urls;
    }

    @Override
    public String toString() {
        return "BrowserGroupTest [urls=" + urls + ", duration=" + duration + "]";
    }
}
