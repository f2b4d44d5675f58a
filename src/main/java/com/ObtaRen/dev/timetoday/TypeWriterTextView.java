package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Text view that can type its text one character at a time with a set delay. */
public class TypeWriterTextView extends AppCompatTextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long characterDelay = 50;
    private CharSequence typedText = "";
    private int typedIndex;

    private final Runnable typeNext = new Runnable() {
        @Override
        public void run() {
            setText(typedText.subSequence(0, typedIndex++));
            if (typedIndex <= typedText.length()) handler.postDelayed(this, characterDelay);
        }
    };

    public TypeWriterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCharacterDelay(long millis) {
        characterDelay = millis;
    }

    /** Types the text from empty to full, one character a step. */
    public void animateText(CharSequence text) {
        typedText = text;
        typedIndex = 0;
        setText("");
        handler.removeCallbacks(typeNext);
        handler.postDelayed(typeNext, characterDelay);
    }
}
