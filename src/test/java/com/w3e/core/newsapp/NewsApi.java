package com.w3e.core.newsapp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import newsapi.NewsApiServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test rule: starts the news API replacement on loopback for each test, from its seed data, and
 * points the app at it through RetrofitClient's setting. Also what the tests ask of the server and
 * of the app's stored user.
 */
public class NewsApi extends ExternalResource {
    public NewsApiServer server;

    @Override
    protected void before() {
        server = NewsApiServer.start(0);
        System.setProperty("newsapi.url", server.url());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** What the server holds: one form POST to the API, as the app sends them. */
    public JsonObject post(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(("api_token=www&" + form).getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A value the app keeps in SharedPref ("" when never written). */
    public static String pref(String key) {
        return SharedPref.getSharedPref(RuntimeEnvironment.getApplication()).read(key);
    }

    /** Ava (seed user 1) signed in, as the app's log-in keeps her. */
    public static void signIn() {
        SharedPref p = SharedPref.getSharedPref(RuntimeEnvironment.getApplication());
        p.write("user_id", "1");
        p.write("name", "Ava Reader");
        p.write("email", "ava@example.com");
        p.write("user_type", "1");
        p.write("profile_image", "");
    }

    /** No network (NetworkUtil refuses every call), or the network back. */
    public static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Runs the main looper until the condition holds (network answers come on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
