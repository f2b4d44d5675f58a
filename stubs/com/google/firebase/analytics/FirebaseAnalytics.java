package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Analytics, which no machine here reaches: events are kept in memory, in
 * the order they were logged, where a test can read them.
 */
public final class FirebaseAnalytics {
    /** An event as logged: its name and parameters. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    /** Parameter names the app uses. */
    public static final class Param {
        public static final String ITEM_NAME = "item_name";
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";

        private Param() {
        }
    }

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    /** Every event logged in this process. */
    public static final List<Event> logged = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (logged) {
            logged.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
        }
    }
}
