package com.bralatro.mcc.api.tools;

import java.io.IOException;

/**
 * The server answered with a status other than 2xx.
 */
public class HttpResponseException extends IOException {
    private final int statusCode;

    public HttpResponseException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        return "HttpResponseException: HTTP " + statusCode + " " + getMessage();
    }
}
