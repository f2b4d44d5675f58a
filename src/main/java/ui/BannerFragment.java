/*
 * Fragment that inflates a layout whose root is cast to a TextView and sets its text from the
 * resource id given at construction.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ObtaRen.dev.timetoday.R;

/** The one way the collection page's banners show: a card with the banner's topic. */
public class BannerFragment extends Fragment {
    /**
     * A string resource id, passed to setText(int), not literal text.
     */
    private final int title;

    public BannerFragment(int title) {
        this.title = title;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast fails if the layout's root view is not a TextView.
        TextView view = (TextView) inflater.inflate(R.layout.collection_banner_fragment, container, false);
        view.setText(title);
        return view;
    }
}
