package runnables;

import com.google.firebase.messaging.FirebaseMessaging;

import tasks.TaskSource;

/** Stand-in for Firebase Messaging's token runnables, picked by a case number (15 = get token). */
public class MessagingRunnable implements Runnable {
    public final FirebaseMessaging messaging;
    public final int type;
    public final TaskSource source;

    public MessagingRunnable(FirebaseMessaging messaging, int type, TaskSource source) {
        this.messaging = messaging;
        this.type = type;
        this.source = source;
    }

    @Override
    public void run() {
        switch (type) {
            case 15:
                // Never fails the task; Firebase's token runnable passes fetch errors to
                // setException.
                source.setResult(messaging.blockingGetToken());
                break;
            default:
                break;
        }
    }
}
