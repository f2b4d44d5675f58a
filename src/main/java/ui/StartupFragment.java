package ui;

import androidx.fragment.app.Fragment;

/** An empty fragment the home screen creates on construction and does not keep. */
public class StartupFragment extends Fragment {
}
