package com.dorrivik.taobaoke;

import android.os.Looper;

import com.dorrivik.taobaoke.api.Api;

import org.robolectric.Shadows;

import java.lang.reflect.Field;

import backend.BackendServer;

/** Starts the backend stand-in once per test JVM and lets the main looper run until a reply shows. */
public final class Backend {
    private static BackendServer server;
    private static String url;

    private Backend() {
    }

    public static synchronized void start() throws java.io.IOException {
        if (server == null && System.getProperty("taobaoke.baseUrl") == null) {
            server = BackendServer.start(0);
            System.setProperty("taobaoke.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        }
        if (url == null) {
            url = System.getProperty("taobaoke.baseUrl");
        }
    }

    /** Down, the app's next requests go to a closed port and fail; up, they reach the backend again. */
    public static void network(boolean up) throws ReflectiveOperationException {
        Field instance = Api.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        System.setProperty("taobaoke.baseUrl", up ? url : "http://127.0.0.1:1/");
    }

    public interface Condition {
        boolean met();
    }

    /** Runs the main looper until the condition holds, or ten seconds pass; returns the condition. */
    public static boolean await(Condition condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.met()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }
}
