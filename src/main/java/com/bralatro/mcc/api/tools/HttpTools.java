package com.bralatro.mcc.api.tools;

import android.content.Context;

import com.bralatro.timesyncapi.BralatroTime;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP calls to the SDK backend. A 2xx answer gives its body; any other status throws
 * HttpResponseException (a 403 is recorded under last_forbidden_request_time, which pauses the
 * settings checks for a day); network failures throw IOException.
 */
public class HttpTools {
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * With asFilePart the data goes as the one file part ("file") of a multipart/form-data body;
     * otherwise it is the body itself, of the given content type.
     */
    public static String postData(Context context, String url, byte[] data, String contentType, boolean asFilePart) throws IOException {
        RequestBody body;
        if (asFilePart) {
            body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", "data", RequestBody.create(data, MediaType.get("application/octet-stream")))
                    .build();
        } else {
            body = RequestBody.create(data, MediaType.get(contentType));
        }
        return execute(context, new Request.Builder().url(url).post(body).build());
    }

    public static String getData(Context context, String url) throws IOException {
        return execute(context, new Request.Builder().url(url).build());
    }

    private static String execute(Context context, Request request) throws IOException {
        try (Response response = client.newCall(request).execute()) {
            String body = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                if (response.code() == 403 && context != null) {
                    context.getSharedPreferences("com.bralatro.mcc.sdk.SHARED_PREFERNCES", Context.MODE_PRIVATE)
                            .edit()
                            .putLong("last_forbidden_request_time", BralatroTime.currentTimeMillis())
                            .apply();
                }
                throw new HttpResponseException(response.code(), response.message() + " " + body);
            }
            return body;
        }
    }
}
