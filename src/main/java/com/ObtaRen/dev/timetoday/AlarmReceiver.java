/*
 * Shows a short "Alarm Triggered!" toast in the receiving context for every broadcast delivered
 * here, and does nothing else.
 */
package com.ObtaRen.dev.timetoday;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Toast.makeText(context, "Alarm Triggered!", Toast.LENGTH_SHORT).show();
    }
}
