package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ObtaRen.dev.timetoday.R;

/**
 * Bottom sheet with a comprehensive article's mains prompts: its title ("title"), the mains
 * questions ("mquestions"), the arguments ("arguments"), the statistics ("statistic") and the
 * generated summary ("generatetext").
 */
public class PromptFragment extends sheet.SheetFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.sheet_prompt, container, false);
        ((TextView) view.findViewById(R.id.prompt_title)).setText(requireArguments().getString("title", ""));
        ((TextView) view.findViewById(R.id.prompt_questions)).setText(requireArguments().getString("mquestions", ""));
        ((TextView) view.findViewById(R.id.prompt_arguments)).setText(requireArguments().getString("arguments", ""));
        ((TextView) view.findViewById(R.id.prompt_statistic)).setText(requireArguments().getString("statistic", ""));
        ((TextView) view.findViewById(R.id.prompt_summary)).setText(requireArguments().getString("generatetext", ""));
        return view;
    }
}
