package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import controllers.InsetsController;

/** Small shared helpers the screens call under short names. */
public final class W_2 {
    private W_2() {
    }

    /** True when the view's text equals the value. */
    public static boolean A(TextView view, String value) {
        return view.getText().toString().equals(value);
    }

    /** True when the view's text is blank. */
    public static boolean B(TextView view) {
        return view.getText().toString().trim().isEmpty();
    }

    /** Reads an int from the named preferences file of the fragment's activity. */
    public static int g(Fragment fragment, String file, int mode, String key, int def) {
        return fragment.requireActivity().getSharedPreferences(file, mode).getInt(key, def);
    }

    /** Index of the text in the view's text, from the given index. */
    public static int h(TextView view, String text, int from) {
        return view.getText().toString().indexOf(text, from);
    }

    /** A short vibration, then a plain text intent with the action. */
    public static Intent j(Vibrator vibrator, long millis, String action) {
        vibrator.vibrate(millis);
        Intent intent = new Intent(action);
        intent.setType("text/plain");
        return intent;
    }

    /** A bundle with one string. */
    public static Bundle k(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** A bundle with two strings. */
    public static Bundle l(String key1, String value1, String key2, String value2) {
        Bundle bundle = k(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    /** Gives the list a linear layout and returns an empty list for its items. */
    public static <T> ArrayList<T> n(int orientation, RecyclerView recyclerView) {
        q(orientation, recyclerView);
        return new ArrayList<>();
    }

    /** Nothing to do before making a typeface span. */
    public static void p() {
    }

    /** Gives the list a linear layout manager: 1 vertical, 0 horizontal. */
    public static void q(int orientation, RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, orientation, false));
    }

    /** Shows a count with a suffix. */
    public static void r(int count, String suffix, TextView view) {
        view.setText(count + suffix);
    }

    /** Puts the view's text in the bundle. */
    public static void s(TextView view, Bundle bundle, String key) {
        bundle.putString(key, view.getText().toString());
    }

    /** Puts the view's text in the bundle and hands the bundle to the fragment. */
    public static void t(TextView view, Bundle bundle, String key, Fragment fragment, Bundle args) {
        s(view, bundle, key);
        fragment.setArguments(args);
    }

    /** Shows a count between a prefix and a suffix. */
    public static void w(String prefix, int count, String suffix, TextView view) {
        view.setText(prefix + count + suffix);
    }

    /** Colours the navigation bar's divider and the window's background; light bars get dark icons. */
    public static void x(String dividerColor, Window window, String backgroundColor, z3.b_2 controller, boolean light) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            window.setNavigationBarDividerColor(android.graphics.Color.parseColor(dividerColor));
        }
        window.getDecorView().setBackgroundColor(android.graphics.Color.parseColor(backgroundColor));
        controller.setLightBars(light);
    }

    /** True when the view has no text. */
    public static boolean z(TextView view) {
        return view.getText().length() == 0;
    }
}
