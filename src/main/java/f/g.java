package f;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/** The app's screens' base activity under its short name: AppCompatActivity with the short members the screens call. */
public class g extends AppCompatActivity {
    /** The support fragment manager. */
    public FragmentManager v() {
        return getSupportFragmentManager();
    }
}
