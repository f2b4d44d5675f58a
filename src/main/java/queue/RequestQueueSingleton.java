/*
 * Keeps one lazily created Volley RequestQueue for the whole process, reached through getInstance
 * or getRequestQueue, which both create it on first use.
 */
package queue;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** The app's one Volley request queue. */
public final class RequestQueueSingleton {
    private static RequestQueueSingleton instance;
    private final RequestQueue requestQueue;

    private RequestQueueSingleton(Context context) {
        // The application context keeps the queue from holding on to whichever activity created it
        // first.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * Synchronized so two threads cannot both create a queue; once one exists, the context of
     * later calls is not used.
     */
    public static synchronized RequestQueueSingleton getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueSingleton(context);
        }
        return instance;
    }

    /** The queue itself. */
    public static RequestQueue getRequestQueue(Context context) {
        return getInstance(context).requestQueue;
    }

    public <T> Request<T> add(Request<T> request) {
        return requestQueue.add(request);
    }

    /**
     * Same as add, under another name.
     */
    public <T> Request<T> addToRequestQueue(Request<T> request) {
        return add(request);
    }
}
