/*
 * Holds the mail values of an email test, read from one script element. port falls back to 25 when
 * absent. secure is true only for the text "true" in any letter case, so a missing attribute gives
 * false.
 */
package com.bralatro.mcc.api.scriptprocessor.parser;

public class EmailTest extends BaseTest {
    String host;
    int port;
    boolean secure;
    String from;
    String to;
    int size;
    String user;
    String password;

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public boolean isSecure() {
        return secure;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    /** Bytes of generated message body. */
    public int getSize() {
        return size;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public String toString() {
        return "EmailTest [host=" + host + ", port=" + port + ", secure=" + secure + ", size=" + size
                + ", duration=" + duration + "]";
    }
}
