/*
 * Each of the three calls names a server path and passes its values to post as alternating name
 * and value strings. post URL-encodes the values as UTF-8, sends the form and requires HTTP 200.
 * It reads the whole body through FileUtil.copy and has Gson map it onto the given class. A
 * non-200 code, or a body that maps to null, becomes an IOException naming the call, and the
 * connection is disconnected in every case.
 */
package com.telvenex.xiangyou.utils.http;

import com.google.gson.Gson;
import com.telvenex.xiangyou.common.YDContants;
import com.telvenex.xiangyou.utils.FileUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The aggregation server's calls: each POSTs its values as a form to YDContants.SERVER_URL and
 * turns the JSON answer into the class it is given. Any failure throws.
 */
public class RequestApi {
    /**
     * One Gson instance serves all calls; Gson is thread-safe, so requests on different threads
     * can share it.
     */
    private static final Gson GSON = new Gson();

    public static <T> T deepLogin(Class<T> clazz, String openid, String token, String imei) throws IOException {
        return post(clazz, "login", "openid", openid, "token", token, "imei", imei);
    }

    public static <T> T deepCreateOrder(Class<T> clazz, String order, String userName, String amount, String extra,
                                        String serverNum, String serverName, String playerName) throws IOException {
        return post(clazz, "createOrder", "order", order, "userName", userName, "amount", amount, "extra", extra,
                "serverNum", serverNum, "serverName", serverName, "playerName", playerName);
    }

    public static <T> T deepSubmitGameData(Class<T> clazz, String userName, String level, String roleName,
                                           String serverNum, String serverName) throws IOException {
        return post(clazz, "submitRole", "userName", userName, "level", level, "roleName", roleName,
                "serverNum", serverNum, "serverName", serverName);
    }

    /** A null value is sent as an empty one. */
    private static <T> T post(Class<T> clazz, String call, String... namesAndValues) throws IOException {
        StringBuilder form = new StringBuilder();
        // The loop steps by two: index i is a name and i + 1 is its value, so each call's list
        // must have an even length.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            if (form.length() > 0) {
                form.append('&');
            }
            String value = namesAndValues[i + 1] == null ? "" : namesAndValues[i + 1];
            // Only values are encoded and names go out as given, so a value of "a b" for order is
            // sent as order=a+b.
            form.append(namesAndValues[i]).append('=').append(URLEncoder.encode(value, "UTF-8"));
        }
        // The call name is appended directly, so SERVER_URL must end with a slash, as its default
        // does.
        HttpURLConnection connection = (HttpURLConnection) new URL(YDContants.SERVER_URL + call).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(call + ": HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                FileUtil.copy(in, body);
            }
            // Gson returns null for an empty body, and the check below turns that into an error.
            T result = GSON.fromJson(body.toString("UTF-8"), clazz);
            if (result == null) {
                throw new IOException(call + ": empty answer");
            }
            return result;
        } finally {
            connection.disconnect();
        }
    }
}
