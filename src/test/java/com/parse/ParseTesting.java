package com.parse;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.shadows.ShadowLog;

/** Robolectric runs Parse.initialize before every test, and Parse allows it once until destroyed. */
public final class ParseTesting {

    public static void destroy() {
        try {
            Parse.destroy();
        } catch (NullPointerException e) {
            // Robolectric grants no permission, so Parse's command cache has no connectivity notifier.
            ParseCorePlugins.getInstance().reset();
            ParsePlugins.reset();
        }
    }

    /** Waits until both push-channel callbacks of MainActivity.onCreate have logged. */
    public static void awaitSubscriptions() throws InterruptedException {
        for (int i = 0; i < 300 && ShadowLog.getLogs().stream()
                .filter(log -> log.msg.contains("ParsePush.subscribeInBackground()")).count() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
