package com.renralia.zsgy.testing;

import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.testrunner.AppTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Requests straight to the backend stand-in, with a token as the app's interceptor sends it: for what a test
 * sets up or checks outside the screens it drives. Answers the body, also of an error status.
 */
public final class Api {
    private Api() {
    }

    public static String get(String path, String token) {
        return request("GET", path, null, token);
    }

    /** A JSON body posted with the logged-in token (NetConfig.TOKEN). */
    public static String post(String path, String json) {
        return request("POST", path, json, NetConfig.TOKEN);
    }

    public static String post(String path, String json, String token) {
        return request("POST", path, json, token);
    }

    private static String request(String method, String path, String json, String token) {
        try {
            // The path is appended to the base URL as given, with no separator added, as in
            // "common-service/…".
            HttpURLConnection c = (HttpURLConnection) new URL(AppTestRunner.backend().baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            // The token goes into the header raw, with no "Bearer " prefix added.
            c.setRequestProperty("Authorization", token);
            if (json != null) {
                c.setDoOutput(true);
                // A body is written only when json is non-null, so a GET sends no body and no
                // content type.
                c.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Statuses of 400 and above are read from the error stream, so the caller gets the
            // error body instead of an IOException.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
