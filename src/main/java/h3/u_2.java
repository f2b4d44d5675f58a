package h3;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/** An autocomplete text view (AppCompat's), under the short name the user-data screen uses. */
public class u_2 extends AppCompatAutoCompleteTextView {
    public u_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
