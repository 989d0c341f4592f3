// Stand-in for Mob's SMSSDK: makes a code per phone, logs it, and reports events on the main thread.
package cn.smssdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Unlike Mob's SMSSDK, which texts the code through its servers, this stub sends nothing, ignores
 * the country and only logs a code kept in memory.
 */
public class SMSSDK {
    private static final List<EventHandler> handlers = new ArrayList<>();
    private static final Map<String, String> codes = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    public static void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static void unregisterAllEventHandler() {
        handlers.clear();
    }

    public static void getVerificationCode(String country, String phone) {
        String code = String.format(Locale.US, "%04d", random.nextInt(10000));
        codes.put(phone, code);
        Log.i("SMSSDK", "verification code for " + phone + ": " + code);
        report(2, -1);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        report(3, code.equals(codes.get(phone)) ? -1 : 0);
    }

    private static void report(final int event, final int result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (EventHandler handler : new ArrayList<>(handlers)) {
                    handler.afterEvent(event, result, null);
                }
            }
        });
    }
}
