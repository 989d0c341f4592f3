package com.dorrivik.taobaoke;

import android.os.Looper;

import org.robolectric.Shadows;

import backend.BackendServer;

/** Starts the backend stand-in once per test JVM and lets the main looper run until a reply shows. */
public final class Backend {
    private static BackendServer server;

    private Backend() {
    }

    public static synchronized void start() throws java.io.IOException {
        if (server == null && System.getProperty("taobaoke.baseUrl") == null) {
            server = BackendServer.start(0);
            System.setProperty("taobaoke.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        }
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
