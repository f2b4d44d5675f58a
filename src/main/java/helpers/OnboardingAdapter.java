package helpers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ObtaRen.dev.timetoday.R;
import com.ObtaRen.dev.timetoday.modelconnections.Model_OnboardingItem;

import java.util.ArrayList;

import recycler.ObservableAdapter;

/** The onboarding pager's pages. */
public class OnboardingAdapter extends ObservableAdapter<OnboardingAdapter.PageHolder> {
    public ArrayList<Model_OnboardingItem> items = new ArrayList<>();

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onboarding, parent, false);
        return new PageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        Model_OnboardingItem item = items.get(position);
        holder.image.setImageResource(item.imageRes);
        holder.title.setText(item.title);
        holder.description.setText(item.description);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView description;

        PageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.onboarding_image);
            title = view.findViewById(R.id.onboarding_title);
            description = view.findViewById(R.id.onboarding_description);
        }
    }
}
