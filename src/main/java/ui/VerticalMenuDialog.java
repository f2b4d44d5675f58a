/*
 * Binds two sliders to stored integers: bind sets each bar from its preferences file and key,
 * default 50, then saves every later progress change back to the same place.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.ObtaRen.dev.timetoday.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Listen page's settings sheet: speech speed and pitch sliders saved to their preferences. */
public class VerticalMenuDialog extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_listen_settings, container, false);
        bind(view.findViewById(R.id.listen_settings_speed), "speedadjust_pref", "speedadjust");
        bind(view.findViewById(R.id.listen_settings_pitch), "pitchadjust_pref", "pitchadjust");
        return view;
    }

    private void bind(SeekBar bar, String file, String key) {
        // Progress is set before the listener is attached, so loading the stored value does not
        // write it back; mode 0 is Context.MODE_PRIVATE.
        bar.setProgress(requireContext().getSharedPreferences(file, 0).getInt(key, 50));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Saved on every change, whether from the user or from code, with apply, which
                // writes asynchronously.
                seekBar.getContext().getSharedPreferences(file, 0).edit().putInt(key, progress).apply();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
