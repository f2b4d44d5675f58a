/*
 * Fills the home tab. show finds each section's RecyclerView in the given root and calls load.
 * load gives the list a layout manager if it has none and sends a GET to the section's endpoint
 * through the shared request queue. It turns each object of the answer's items array into a model
 * with a Parser and sets the adapter a Binder makes from them. A paid flag, read once per call,
 * picks between two adapters for the notes, current-affairs, editorial and notice sections. Each
 * section has its own request, so sections fill in whatever order the answers arrive.
 */
package ui;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ObtaRen.dev.timetoday.R;
import com.ObtaRen.dev.timetoday.capsule_ca_gridadapter;
import com.ObtaRen.dev.timetoday.capsulenationawarn_model;
import com.ObtaRen.dev.timetoday.capuslebasic_notice_adapter;
import com.ObtaRen.dev.timetoday.capusle_ca_model;
import com.ObtaRen.dev.timetoday.currentaffairsallpreviewFREE_adapter;
import com.ObtaRen.dev.timetoday.currentaffairsviewallPAID_adapter;
import com.ObtaRen.dev.timetoday.editorialpreview_adapter;
import com.ObtaRen.dev.timetoday.homenationalstatus_adapter;
import com.ObtaRen.dev.timetoday.homepage_innewsapadter;
import com.ObtaRen.dev.timetoday.homepage_innewsmodel;
import com.ObtaRen.dev.timetoday.notesofthedaypreviewFREE_adapter;
import com.ObtaRen.dev.timetoday.notesofthedaypreviewPAID_adapter;
import com.ObtaRen.dev.timetoday.prelimsbodypage_model;
import com.ObtaRen.dev.timetoday.premiumeditorialpreview_adapter;
import com.ObtaRen.dev.timetoday.premiumnotice_home_adapter;
import com.ObtaRen.dev.timetoday.profilebloackhome_idadapter;
import com.ObtaRen.dev.timetoday.profileblockhome_idmodel;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import queue.RequestQueueSingleton;
import util.AppUtils;

/**
 * The home tab's feed: news, status cards, capsules, previews of notes, current affairs and
 * editorials, notices and author profiles, each loaded from its endpoint and shown with the
 * adapter written for it. Users who have not paid get the locked previews and the basic notices.
 */
public final class HomeFeed {
    /**
     * Each endpoint answers with a JSON object whose items array holds one object per row.
     */
    public static final String IN_NEWS = "https://script.google.com/macros/s/YOUR_BURNING_NEWS_SCRIPT_ID/exec?action=getItems";
    public static final String STATUS = "https://script.google.com/macros/s/YOUR_HOME_STATUS_SCRIPT_ID/exec?action=getItems";
    public static final String CAPSULES = "https://script.google.com/macros/s/YOUR_CAPSULE_SCRIPT_ID/exec?action=getItems";
    public static final String NOTES_OF_THE_DAY = "https://script.google.com/macros/s/YOUR_IMP_NOTES_SCRIPT_ID/exec?action=getItems";
    public static final String ARTICLES = "https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec?action=getItems";
    public static final String NOTICES = "https://script.google.com/macros/s/WARN_SCRIPT_ID_PLACEHOLDER/exec?action=getItems";
    public static final String PROFILES = "https://script.google.com/macros/s/YOUR_SCRIPT_DEPLOYMENT_ID/exec?action=getItems";

    private HomeFeed() {
    }

    /** Turns one item of an answer into the section's model. */
    private interface Parser {
        /**
         * Called once per element of items, in array order, so rows keep the order of the answer.
         */
        Object parse(JSONObject item);
    }

    /** Makes the section's adapter over the parsed items. */
    private interface Binder {
        /**
         * Gets the activity and the full parsed list; because the list is raw, any adapter
         * constructor taking those two fits as a method reference.
         */
        RecyclerView.Adapter<?> bind(Activity activity, List items);
    }

    /** Loads every section of the feed inside the given tab view. */
    public static void show(Activity activity, View root) {
        // Read once here, so a purchase made while the tab is shown changes the adapters only on
        // the next call.
        boolean paid = AppUtils.isPurchased(activity);
        // optString turns a missing key into an empty string, so an incomplete item still gets a
        // model.
        load(activity, root.findViewById(R.id.homefeed_innews), IN_NEWS, false,
                jo -> new homepage_innewsmodel(jo.optString("Title"), jo.optString("Desc"), jo.optString("Image"), jo.optString("Url"), jo.optString("Newsdata"), 0),
                homepage_innewsapadter::new);
        // across is true, so status cards scroll horizontally.
        load(activity, root.findViewById(R.id.homefeed_status), STATUS, true,
                HomeFeed::capsule, homenationalstatus_adapter::new);
        RecyclerView capsules = root.findViewById(R.id.homefeed_capsules);
        // Set before load, so load keeps this two-column grid instead of making its default linear
        // manager.
        capsules.setLayoutManager(new GridLayoutManager(activity, 2));
        load(activity, capsules, CAPSULES, false, HomeFeed::capsule, capsule_ca_gridadapter::new);
        load(activity, root.findViewById(R.id.homefeed_notes), NOTES_OF_THE_DAY, false, HomeFeed::note,
                paid ? notesofthedaypreviewPAID_adapter::new : notesofthedaypreviewFREE_adapter::new);
        // The current-affairs and editorial sections show the same answer: one request fills both.
        RecyclerView editorials = root.findViewById(R.id.homefeed_editorials);
        // editorials never goes through load, so its layout manager and nested scrolling are set
        // here.
        editorials.setLayoutManager(new LinearLayoutManager(activity));
        editorials.setNestedScrollingEnabled(false);
        // Both binders are chosen before the request, so the answer uses the paid state read at
        // the start of show.
        Binder editorialBinder = paid ? editorialpreview_adapter::new : premiumeditorialpreview_adapter::new;
        Binder articleBinder = paid ? currentaffairsviewallPAID_adapter::new : currentaffairsallpreviewFREE_adapter::new;
        // The combined binder sets the editorial adapter as a side effect and returns the
        // current-affairs adapter, which load then sets on homefeed_currentaffairs. Both adapters
        // get the same parsed list instance.
        load(activity, root.findViewById(R.id.homefeed_currentaffairs), ARTICLES, false, HomeFeed::note, (page, items) -> {
            editorials.setAdapter(editorialBinder.bind(page, items));
            return articleBinder.bind(page, items);
        });
        load(activity, root.findViewById(R.id.homefeed_notices), NOTICES, false,
                jo -> new capsulenationawarn_model(jo.optString("Url"), jo.optString("Today"), jo.optString("Content")),
                paid ? premiumnotice_home_adapter::new : capuslebasic_notice_adapter::new);
        load(activity, root.findViewById(R.id.homefeed_profiles), PROFILES, true,
                jo -> new profileblockhome_idmodel(jo.optString("Name"), jo.optString("Bio"), jo.optString("DisplayPhoto"), jo.optString("CoverPhoto"), jo.optString("Articles"), jo.optString("UserId")),
                profilebloackhome_idadapter::new);
    }

    /**
     * Shared by the status and capsule sections.
     */
    private static capusle_ca_model capsule(JSONObject jo) {
        return new capusle_ca_model(jo.optString("Title"), jo.optString("Desc"), jo.optString("Image"), jo.optString("Url"), jo.optString("Smalldesc"));
    }

    /**
     * Shared by the notes-of-the-day and article sections.
     */
    private static prelimsbodypage_model note(JSONObject jo) {
        return new prelimsbodypage_model(jo.optString("Title"), jo.optString("Relevance"), jo.optString("Article"), jo.optString("Imageview"));
    }

    /** Requests the section's items and shows them; on an error the section stays empty. */
    @SuppressWarnings("unchecked")
    private static void load(Activity activity, RecyclerView list, String url, boolean across, Parser parser, Binder binder) {
        // A manager set by the caller, such as the capsules grid, is kept; otherwise across picks
        // horizontal or vertical, never reversed.
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(activity, across ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));
        }
        // Nested scrolling is off so the list does not run a nested scroll with its parent.
        list.setNestedScrollingEnabled(false);
        RequestQueueSingleton.getInstance(activity).add(new JsonObjectRequest(Request.Method.GET, url, null, response -> {
            JSONArray items = response.optJSONArray("items");
            List parsed = new ArrayList<>();
            // If items is missing or not an array, the loop never runs and the section gets an
            // adapter over an empty list.
            for (int i = 0; items != null && i < items.length(); i++) {
                parsed.add(parser.parse(items.optJSONObject(i)));
            }
            list.setAdapter(binder.bind(activity, parsed));
        }, error -> { }));
    }
}
