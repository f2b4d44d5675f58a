package com.google.firebase.messaging;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import platform.DefaultApp;
import ui.TokenStore;

/**
 * Stand-in for Firebase Cloud Messaging: no push server is here. It hands out the install's
 * token from {@link #k} on its background executor {@code f}; no message ever arrives.
 */
public class FirebaseMessaging {
    public static final TokenStore k = new TokenStore();
    private static FirebaseMessaging instance;

    public final Executor f = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "Firebase-Messaging");
        thread.setDaemon(true);
        return thread;
    });

    public static synchronized FirebaseMessaging getInstance(DefaultApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public static FirebaseMessaging getInstance() {
        return getInstance(DefaultApp.getInstance());
    }

    public String blockingGetToken() {
        return k.getToken();
    }
}
