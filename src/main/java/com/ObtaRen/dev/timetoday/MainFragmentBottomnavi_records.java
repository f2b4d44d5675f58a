/*
 * Builds a reading-progress screen from counters kept in SharedPreferences. It shows a name,
 * article and read counts, XP, app opens, a level title, an XP badge, one stepped progress bar per
 * topic, a year-long calendar grid of the days the app was opened, and a RecyclerView of the
 * folders found under a Prepbook directory on shared storage. onCreateView inflates the layout,
 * binds every view to a public field, puts a ReadingFragment in a child container, builds the day
 * cells through addDayCells, fills all values and attaches listeners that receive this fragment.
 * onResume runs after it, reads the same keys again and rewrites the texts, badge, bars and folder
 * list, so where the two methods differ, onResume's result is what stays on screen. Each open
 * stores today's day-of-year flag under DayPreferences, and addDayCells reads those flags back to
 * color the cells.
 */
package com.ObtaRen.dev.timetoday;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.W_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.FolderClickListener;
import ui.ReadingFragment;
import b1.BookFolderAdapter;
import ui.OnCardClickListener;
import ui.OnMenuActionListener;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Every view the screen fills is a public field bound in onCreateView. onResume and addDayCells
 * use these fields directly, so they are null until onCreateView has run on the current view.
 */
public class MainFragmentBottomnavi_records extends Fragment {
    /**
     * readsCountText and articlesReadText both show the detailpageview_count value, readNumberText
     * shows counternumber, xpText shows the XP total and appOpenCountText shows the open count.
     * upgradeText, helpText, aboutText and rateText are the four texts that
     * updateControlsVisibility shows or hides together.
     */
    public TextView nameText, rateText, upgradeText, aboutText, helpText,readsCountText, xpText, appOpenCountText,
            readNumberText, levelTitle, readCountText, articlesReadText;
    public ImageView badgeImage, levelBadge;
    /**
     * Eighteen bars, one per topic, each paired with a matching *Reads text view further down.
     * Both methods fill each bar from the same topic count that goes to its text view, and each
     * bar's max steps up as that count grows.
     */
    public LinearProgressIndicator nationalProgress,worldProgress, agricultureProgress, internationalProgress, judiciaryProgress, environmentProgress,
            governanceProgress, sportsProgress, economyProgress, awardsProgress, artProgress, defenceProgress,scienceProgress,growthProgress, indexProgress
            ,miscellaneousProgress,vulnerableProgress,socialProgress;

    /**
     * Read only by updateControlsVisibility. It starts true, so the four option texts stay visible
     * until something sets it to false and calls that method again.
     */
    public boolean controlsVisible = true;
    public MaterialCardView progressCard, infoCard, bookCard;
    public RelativeLayout headerLayout;
    public EditText searchInput;
    /**
     * A raw list of File entries from listDirectories. Each onCreateView and each onResume
     * replaces it with a fresh listing and hands it to a new BookFolderAdapter.
     */
    public ArrayList bookFolders;
    public RecyclerView bookList;
    /**
     * Hidden in onCreateView whatever the purchase flags read there hold.
     */
    public RelativeLayout promoLayout;
    /**
     * The per-topic count texts shown beside the bars. The last three are the empty-state texts,
     * which show in place of bookList when no folder is found.
     */
    public TextView defenceReads,nationalReads,worldReads,agricultureReads,indexReads,awardsReads,
            economyReads,artReads,sportsReads,socialReads,governanceReads,vulnerableReads,miscellaneousReads,judiciaryReads
    ,growthReads,environmentReads,scienceReads,internationalReads,emptyTitle,  emptySubtitle,  emptyHint;

    /**
     * addDayCells fills this grid with 366 child views whose ids are the day-of-year numbers 1 to
     * 366. findViewById(day) on the grid therefore returns that day's cell.
     */
    public GridLayout calendarGrid;


    /**
     * Fragments need a public no-argument constructor, because the framework creates them again by
     * reflection when it restores state. State belongs in the lifecycle methods, not here.
     */
    public MainFragmentBottomnavi_records() {
    }

    /**
     * Collects only the direct subfolders of file, one level deep, and drops plain files. The
     * entries keep the order listFiles returns, which is not sorted.
     */
    public static ArrayList listDirectories(File file) {
        ArrayList directories = new ArrayList();

        // Get all files and directories in the given directory
        File[] files = file.listFiles();

        // listFiles returns null when the path is missing, is not a directory or can't be read. In
        // that case the method returns an empty list instead of throwing, and callers then show
        // the empty-state texts.
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    directories.add(f);
                }
            }
        }

        return directories;
    }


    /**
     * Runs after onCreateView and again each time the fragment returns to the front. It rereads
     * every counter from the same preference keys, so values changed while another screen was
     * showing appear here. The default name, the badge tiers and the folder-list visibility differ
     * from onCreateView, and this method's versions win because it runs later.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The local variable shadows the field of the same name, so the field has to be reached
        // through this. With no stored name the text becomes "Add name here", which replaces the
        // "Your Progress" default set in onCreateView.
        String nameText = requireActivity().getSharedPreferences("namekey", 0).getString("namevalue", "Add name here");
        this.nameText.setText(nameText);

        // The detailpageview_count value feeds two views: the full sentence in articlesReadText
        // and the bare number in readsCountText below.
        SharedPreferences userPref3 = requireContext().getSharedPreferences("detailpageview_count", 0);
        int notes = userPref3.getInt("detailpageview_count", 0);
        String formattedText3 = "You Have read " + notes + " article with Us.";
        this.articlesReadText.setText(formattedText3);

        SharedPreferences totalXP = requireActivity().getSharedPreferences("xpcountvalue", 0);
        int xpcount = totalXP.getInt("xpcountvalue", 0);

        SharedPreferences userPref = requireActivity().getSharedPreferences("counterappopen", 0);
        int appOpenCount = userPref.getInt("counterappopen", 0);
        SharedPreferences userPref1 = requireActivity().getSharedPreferences("counternumber", 0);

        // counternumber drives both readNumberText and the level title chosen further down.
        int readCount = userPref1.getInt("counternumber", 0);

        // String.valueOf is needed because setText with an int argument would treat the number as
        // a string resource id and fail to find it.
        this.readsCountText.setText(String.valueOf(notes));
        this.appOpenCountText.setText(String.valueOf(appOpenCount));
        this.xpText.setText(String.valueOf(xpcount));
        this.readNumberText.setText(String.valueOf(readCount));

        Calendar calendar = Calendar.getInstance();
        String currentDate = DateFormat.getDateInstance().format(calendar.getTime());

        // Field 6 is Calendar.DAY_OF_YEAR, the same field onCreateView uses by name. It runs from
        // 1 to 365, or to 366 in a leap year, which matches the cell ids addDayCells assigns.
        int currentDay = Calendar.getInstance().get(6);
        SharedPreferences prefs = requireContext().getSharedPreferences("DayPreferences", 0);
        SharedPreferences.Editor editor = prefs.edit();

        // By the time onResume runs, addDayCells has filled the grid, so this lookup finds today's
        // cell.
        View currentDayCell = this.calendarGrid.findViewById(currentDay);
        // The key holds only the day-of-year, so the same date in a later year reuses it. For
        // example, day 45 flagged last year already reads as opened this year.
        editor.putBoolean("opened_" + currentDay, true);
        editor.apply();

        // A missing cell is simply skipped. After a resume, today's cell shows this highlight
        // color instead of the green that addDayCells gave it.
        if (currentDayCell != null) {
            // Highlight today's cell
            currentDayCell.setBackgroundColor(Color.parseColor("#006ef2"));
        }
        // The grid's listener is set only here, not in onCreateView, and each resume replaces it
        // with a new instance. Across both methods, OnCardClickListener receives each integer from
        // 0 to 10 exactly once.
        calendarGrid.setOnClickListener(new OnCardClickListener(this, 2));
        // The title comes from counternumber in fixed ranges that do not overlap. For example, 30
        // falls in 16..45 and gives "The Learner", 1200 gives "The Professor", and 1201 falls to
        // the last else and gives "The Enlightened ".
        if (readCount == 0) {
            W_2.w("", readCount, " reads", readCountText);
            levelTitle.setText("Getting Started");
        } else if (readCount >= 1 && readCount <= 15) {
            W_2.w("", readCount, " reads", readCountText);
            levelTitle.setText("The Beginner");
        } else if (readCount >= 16 && readCount <= 45) {
            W_2.w("", readCount, " reads \ufe0f", readCountText);
            levelTitle.setText("The Learner");
        } else if (readCount >= 46 && readCount <= 75) {
            W_2.w("", readCount, " reads ", readCountText);
            levelTitle.setText("The Avid Reader");
        } else if (readCount >= 76 && readCount <= 125) {
            W_2.w("", readCount, " reads ", readCountText);
            levelTitle.setText("The Scholar");
        } else if (readCount >= 126 && readCount <= 200) {
            W_2.w("", readCount, " reads ", readCountText);
            levelTitle.setText("The Intellectual");
        } else if (readCount >= 201 && readCount <= 500) {
            W_2.w("", readCount, " reads", readCountText);
            levelTitle.setText("The Studious");
        } else if (readCount >= 501 && readCount <= 1200) {
            W_2.w("", readCount, " reads ", readCountText);
            levelTitle.setText("The Professor");
        } else if (readCount < 1201) {
            // Skip setting another level
        } else {
            // Only counts of 1201 and above reach this branch. A negative count stops at the empty
            // branch above and leaves both texts as they were before.
            W_2.w("", readCount, " reads ", readCountText);
            levelTitle.setText("The Enlightened ");
        }

        // At API level 28 and lower, folders are listed directly under the storage root; at higher
        // levels they are listed inside Documents. The listener type also differs between the
        // branches: OnMenuActionListener here and FolderClickListener below.
        if (Build.VERSION.SDK_INT <= 28) {
            this.bookFolders = listDirectories(new File("/storage/emulated/0/Prepbook"));
            BookFolderAdapter adapter = new BookFolderAdapter(this.bookFolders, new OnMenuActionListener(this, 1));
            this.bookList.setAdapter(adapter);
            // 0 is View.VISIBLE and 8 is View.GONE. With folders, the list shows and the three
            // empty-state texts hide; with none, the reverse happens.
            if (!this.bookFolders.isEmpty()) {
                this.bookList.setVisibility(0);
                this.emptyTitle.setVisibility(8);
                this.emptySubtitle.setVisibility(8);
                this.emptyHint.setVisibility(8);
            } else {
                this.bookList.setVisibility(8);
                this.emptyTitle.setVisibility(0);
                this.emptySubtitle.setVisibility(0);
                this.emptyHint.setVisibility(0);
            }
        } else {
            // On these devices only the Documents path is listed, so a folder placed at the root
            // path used by the branch above does not appear.
            this.bookFolders = listDirectories(new File("/storage/emulated/0/Documents/Prepbook"));
            BookFolderAdapter adapter = new BookFolderAdapter(bookFolders, new FolderClickListener(this, 1));
            this.bookList.setAdapter(adapter);
            if (!this.bookFolders.isEmpty()) {
                this.bookList.setVisibility(0);
                this.emptyTitle.setVisibility(8);
                this.emptySubtitle.setVisibility(8);
                this.emptyHint.setVisibility(8);
            } else {
                this.bookList.setVisibility(8);
                this.emptyTitle.setVisibility(0);
                this.emptySubtitle.setVisibility(0);
                this.emptyHint.setVisibility(0);
            }
        }


        // The topic key is passed to W_2.g twice, each time with 0. The returned int goes with
        // nationalReads to W_2.r and then serves as the bar's progress below.
        int countNational = W_2.g(MainFragmentBottomnavi_records.this,"National_pref", 0,"National_pref",0);
        W_2.r(countNational, " reads", this.nationalReads);
        // The max starts at 50 and each threshold the count reaches raises it. The tests are
        // separate ifs, not else-if, so a later one overwrites an earlier one. A count of 120 ends
        // with max 150, 300 ends with 500, and 600 ends with 3500. The progress is set after the
        // last step, as setProgress clamps to the max in place. Every topic below repeats the
        // same three steps.
        this.nationalProgress.setMax(50);
        if (countNational >= 50) {
            this.nationalProgress.setMax(150);
        }

        if (countNational >= 150) {
            this.nationalProgress.setMax(500);
        }

        if (countNational >= 500) {
            this.nationalProgress.setMax(3500);
        }
        this.nationalProgress.setProgress(countNational);

        int countEnvironment = W_2.g(MainFragmentBottomnavi_records.this,"Environment_pref",0,"Environment_pref",0);
        W_2.r(countEnvironment," reads",this.environmentReads);
        this.environmentProgress.setMax(50);
        if (countEnvironment >= 50) {
            this.environmentProgress.setMax(150);
        }

        if (countEnvironment >= 150) {
            this.environmentProgress.setMax(500);
        }

        if (countEnvironment >= 500) {
            this.environmentProgress.setMax(3500);
        }
        this.environmentProgress.setProgress(countEnvironment);

        int countDefence = W_2.g(MainFragmentBottomnavi_records.this,"Defence_pref",0,"Defence_pref",0);
        W_2.r(countDefence," reads",this.defenceReads);
        this.defenceProgress.setMax(50);
        if (countDefence >= 50) {
            this.defenceProgress.setMax(150);
        }

        if (countDefence >= 150) {
            this.defenceProgress.setMax(500);
        }

        if (countDefence >= 500) {
            this.defenceProgress.setMax(3500);
        }
        this.defenceProgress.setProgress(countDefence);

        int countScience = W_2.g(MainFragmentBottomnavi_records.this,"ScienceTechnology_pref",0,"ScienceTechnology_pref",0);
        W_2.r(countScience," reads",this.scienceReads);
        this.scienceProgress.setMax(50);
        if (countScience >= 50) {
            this.scienceProgress.setMax(150);
        }

        if (countScience >= 150) {
            this.scienceProgress.setMax(500);
        }

        if (countScience >= 500) {
            this.scienceProgress.setMax(3500);
        }
        this.scienceProgress.setProgress(countScience);

        int countGrowth = W_2.g(MainFragmentBottomnavi_records.this,"GrowthDevelopment_pref",0,"GrowthDevelopment_pref",0);
        W_2.r(countGrowth," reads",this.growthReads);
        this.growthProgress.setMax(50);
        if (countGrowth >= 50) {
            this.growthProgress.setMax(150);
        }

        if (countGrowth >= 150) {
            this.growthProgress.setMax(500);
        }

        if (countGrowth >= 500) {
            this.growthProgress.setMax(3500);
        }
        this.growthProgress.setProgress(countGrowth);

        int countJudiciary = W_2.g(MainFragmentBottomnavi_records.this,"Judiciary_pref",0,"Judiciary_pref",0);
        W_2.r(countJudiciary," reads",this.judiciaryReads);
        this.judiciaryProgress.setMax(50);
        if (countJudiciary >= 50) {
            this.judiciaryProgress.setMax(150);
        }

        if (countJudiciary >= 150) {
            this.judiciaryProgress.setMax(500);
        }

        if (countJudiciary >= 500) {
            this.judiciaryProgress.setMax(3500);
        }
        this.judiciaryProgress.setProgress(countJudiciary);

        int countGovernance = W_2.g(MainFragmentBottomnavi_records.this,"Governance_pref",0,"Governance_pref",0);
        W_2.r(countGovernance," reads",this.governanceReads);
        this.governanceProgress.setMax(50);
        if (countGovernance >= 50) {
            this.governanceProgress.setMax(150);
        }

        if (countGovernance >= 150) {
            this.governanceProgress.setMax(500);
        }

        if (countGovernance >= 500) {
            this.governanceProgress.setMax(3500);
        }
        this.governanceProgress.setProgress(countGovernance);

        int countMiscellaneous = W_2.g(MainFragmentBottomnavi_records.this,"Miscellaneous_pref",0,"Miscellaneous_pref",0);
        W_2.r(countMiscellaneous," reads",this.miscellaneousReads);
        this.miscellaneousProgress.setMax(50);
        if (countMiscellaneous >= 50) {
            this.miscellaneousProgress.setMax(150);
        }

        if (countMiscellaneous >= 150) {
            this.miscellaneousProgress.setMax(500);
        }

        if (countMiscellaneous >= 500) {
            this.miscellaneousProgress.setMax(3500);
        }
        this.miscellaneousProgress.setProgress(countMiscellaneous);

        int countVulnerable = W_2.g(MainFragmentBottomnavi_records.this,"Vulnerable_pref",0,"Vulnerable_pref",0);
        W_2.r(countVulnerable," reads",this.vulnerableReads);
        this.vulnerableProgress.setMax(50);
        if (countVulnerable >= 50) {
            this.vulnerableProgress.setMax(150);
        }

        if (countVulnerable >= 150) {
            this.vulnerableProgress.setMax(500);
        }

        if (countVulnerable >= 500) {
            this.vulnerableProgress.setMax(3500);
        }
        this.vulnerableProgress.setProgress(countVulnerable);

        int countSports = W_2.g(MainFragmentBottomnavi_records.this,"Sports_pref",0,"Sports_pref",0);
        W_2.r(countSports," reads",this.sportsReads);
        this.sportsProgress.setMax(50);
        if (countSports >= 50) {
            this.sportsProgress.setMax(150);
        }

        if (countSports >= 150) {
            this.sportsProgress.setMax(500);
        }

        if (countSports >= 500) {
            this.sportsProgress.setMax(3500);
        }
        this.sportsProgress.setProgress(countSports);

        int countSocial = W_2.g(MainFragmentBottomnavi_records.this,"Social_pref",0,"Social_pref",0);
        W_2.r(countSocial," reads",this.socialReads);
        this.socialProgress.setMax(50);
        if (countSocial >= 50) {
            this.socialProgress.setMax(150);
        }

        if (countSocial >= 150) {
            this.socialProgress.setMax(500);
        }

        if (countSocial >= 500) {
            this.socialProgress.setMax(3500);
        }
        this.socialProgress.setProgress(countSocial);

        int countEconomy = W_2.g(MainFragmentBottomnavi_records.this,"Economy_pref",0,"Economy_pref",0);
        W_2.r(countEconomy," reads",this.economyReads);
        this.economyProgress.setMax(50);
        if (countEconomy >= 50) {
            this.economyProgress.setMax(150);
        }

        if (countEconomy >= 150) {
            this.economyProgress.setMax(500);
        }

        if (countEconomy >= 500) {
            this.economyProgress.setMax(3500);
        }
        this.economyProgress.setProgress(countEconomy);

        // countAccount holds the value obtained with the Art_pref key, and it drives both artReads
        // and the art bar.
        int countAccount = W_2.g(MainFragmentBottomnavi_records.this,"Art_pref",0,"Art_pref",0);
        W_2.r(countAccount," reads",this.artReads);
        this.artProgress.setMax(50);
        if (countAccount >= 50) {
            this.artProgress.setMax(150);
        }

        if (countAccount >= 150) {
            this.artProgress.setMax(500);
        }

        if (countAccount >= 500) {
            this.artProgress.setMax(3500);
        }
        this.artProgress.setProgress(countAccount);

        int countIndex = W_2.g(MainFragmentBottomnavi_records.this,"Index_pref",0,"Index_pref",0);
        W_2.r(countIndex," reads",this.indexReads);
        this.indexProgress.setMax(50);
        if (countIndex >= 50) {
            this.indexProgress.setMax(150);
        }

        if (countIndex >= 150) {
            this.indexProgress.setMax(500);
        }

        if (countIndex >= 500) {
            this.indexProgress.setMax(3500);
        }
        this.indexProgress.setProgress(countIndex);

        // XP badge tiers: up to 200 gives bronze, 201..450 silver, 451..700 gold, 701..3000
        // platinum, and 3001 and above diamond; zero and negative totals also give bronze. These
        // tiers replace the ones in onCreateView, so 300 XP shows gold there and then silver once
        // this runs.
        if (xpcount <= 200) {
            this.levelBadge.setImageResource(R.drawable.ic_bronzebadge);
        } else if (xpcount > 200 && xpcount <= 450) {
            this.levelBadge.setImageResource(R.drawable.ic_silverbadge);
        } else if (xpcount > 450 && xpcount <= 700) {
            this.levelBadge.setImageResource(R.drawable.ic_goldbadge);
        } else if (xpcount > 700 && xpcount <= 3000) {
            this.levelBadge.setImageResource(R.drawable.ic_platinumbadge);
        } else if (xpcount >= 3001) {
            this.levelBadge.setImageResource(R.drawable.ic_diamond_badge);
        }

        // This sits after the badge, unlike in onCreateView, but each topic only touches its own
        // bar and text, so the order does not change the result.
        int countAwards = W_2.g(MainFragmentBottomnavi_records.this,"Awards_pref",0,"Awards_pref",0);
        W_2.r(countAwards," reads",this.awardsReads);
        this.awardsProgress.setMax(50);
        if (countAwards >= 50) {
            this.awardsProgress.setMax(150);
        }

        if (countAwards >= 150) {
            this.awardsProgress.setMax(500);
        }

        if (countAwards >= 500) {
            this.awardsProgress.setMax(3500);
        }
        this.awardsProgress.setProgress(countAwards);

        int countAgriculture = W_2.g(MainFragmentBottomnavi_records.this,"Agriculture_pref",0,"Agriculture_pref",0);
        W_2.r(countAgriculture," reads",this.agricultureReads);
        this.agricultureProgress.setMax(50);
        if (countAgriculture >= 50) {
            this.agricultureProgress.setMax(150);
        }

        if (countAgriculture >= 150) {
            this.agricultureProgress.setMax(500);
        }

        if (countAgriculture >= 500) {
            this.agricultureProgress.setMax(3500);
        }
        this.agricultureProgress.setProgress(countAgriculture);
        int countInternational = W_2.g(MainFragmentBottomnavi_records.this,"InternationalGroup_pref",0,"InternationalGroup_pref",0);
        W_2.r(countInternational," reads",this.internationalReads);
        this.internationalProgress.setMax(50);
        if (countInternational >= 50) {
            this.internationalProgress.setMax(150);
        }

        if (countInternational >= 150) {
            this.internationalProgress.setMax(500);
        }

        if (countInternational >= 500) {
            this.internationalProgress.setMax(3500);
        }
        this.internationalProgress.setProgress(countInternational);
        // World is the last of the eighteen topics. Every progress field declared above gets its
        // max and progress set once per call.
        int countWorld = W_2.g(MainFragmentBottomnavi_records.this,"World_pref",0,"World_pref",0);
        W_2.r(countWorld," reads",this.worldReads);
        this.worldProgress.setMax(50);
        if (countWorld >= 50) {
            this.worldProgress.setMax(150);
        }

        if (countWorld >= 150) {
            this.worldProgress.setMax(500);
        }

        if (countWorld >= 500) {
            this.worldProgress.setMax(3500);
        }
        this.worldProgress.setProgress(countWorld);

    }

    /**
     * Appends one cell per day of a leap year, 366 in all, to calendarGrid and gives cell n the id
     * n, so other code can find a cell by day-of-year. Each call adds a full new set of cells.
     * onCreateView calls it once per inflated view, because a second call on the same grid would
     * leave 732 cells with repeated ids.
     */
    public final void addDayCells() {
        for (int day = 1; day <= 366; day++) {
            View dayCell = new View(requireContext());
            // Every cell starts grey and turns green below only if its day's flag is set.
            dayCell.setBackgroundColor(Color.parseColor("#e8e8e8"));
            dayCell.setId(day);

            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // A width of 0 combined with the column weight below lets GridLayout split each row's
            // width equally among the columns. The height and margins are raw pixel values, since
            // LayoutParams fields take pixels, so cells look smaller on denser screens.
            params.width = 0;
            params.height = 22;

            params.setMargins(3, 3, 3, 3);
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f); // Equal weight for all columns

            calendarGrid.addView(dayCell, params); // No need to pass index since GridLayout will auto-place

            // A day that was never flagged returns false and stays grey. Cell 366 can turn green
            // only from an open on the last day of a leap year.
            SharedPreferences prefs = requireContext().getSharedPreferences("DayPreferences", 0);
            boolean isOpened = prefs.getBoolean("opened_" + day, false);

            if (isOpened) {
                dayCell.setBackgroundColor(Color.parseColor("#34A853")); // Green indicating the app was opened this day
            }
        }
    }


    /**
     * Applies controlsVisible to the upgrade, help, about and rate texts. GONE, unlike INVISIBLE,
     * also removes their space from the layout. Nothing else reads the flag, so call this after
     * changing it.
     */
    public final void updateControlsVisibility() {
        int visibility = controlsVisible ? View.VISIBLE : View.GONE;
        upgradeText.setVisibility(visibility);
        helpText.setVisibility(visibility);
        aboutText.setVisibility(visibility);
        rateText.setVisibility(visibility);
    }

    /**
     * Inflates the layout with attachToRoot false, because the fragment manager attaches the
     * returned view itself. It then binds every field and fills the same values that onResume
     * fills again. The fields must be bound before anything touches them, and the day flag is
     * written before addDayCells runs so that today is counted as opened.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mainbottomnavi_records, container, false);
        emptyTitle = view.findViewById(R.id.empty_title);
        emptySubtitle = view.findViewById(R.id.empty_subtitle);
        emptyHint = view.findViewById(R.id.empty_hint);

        nameText = view.findViewById(R.id.name_text);
        calendarGrid = view.findViewById(R.id.calendar_grid);
        TextView knowMoreText = view.findViewById(R.id.knowMore);
        infoCard = view.findViewById(R.id.info_card);

        levelBadge = view.findViewById(R.id.level_badge);
        rateText = view.findViewById(R.id.rate_text);
        appOpenCountText = view.findViewById(R.id.app_open_count_text);
        xpText = view.findViewById(R.id.xp_text);
        readNumberText = view.findViewById(R.id.read_number_text);
        readsCountText = view.findViewById(R.id.reads_count_text);
        upgradeText = view.findViewById(R.id.upgrade_text);
        aboutText = view.findViewById(R.id.about_text);
        helpText = view.findViewById(R.id.help_text);
        headerLayout = view.findViewById(R.id.header_layout);
        promoLayout = view.findViewById(R.id.promo_layout);
        progressCard = view.findViewById(R.id.progress_card);
        defenceProgress = view.findViewById(R.id.defence_progress);
        LinearProgressIndicator progressIndicator = view.findViewById(2131363303);
        TextView progressLabel = view.findViewById(2131363311);
        LinearProgressIndicator secondProgressIndicator = view.findViewById(2131363308);
        TextView secondProgressLabel = view.findViewById(2131363312);
        readCountText = view.findViewById(2131363397);
        nationalReads = view.findViewById(R.id.national_reads);
        worldReads = view.findViewById(R.id.world_reads);
        articlesReadText = view.findViewById(R.id.articles_read_text);
        levelTitle = view.findViewById(R.id.level_title);
        badgeImage = view.findViewById(R.id.badge_image);
        infoCard = view.findViewById(R.id.info_card);
        defenceReads = view.findViewById(R.id.defence_reads);
        internationalReads = view.findViewById(R.id.international_reads);
        scienceReads = view.findViewById(R.id.science_reads);
        nationalProgress = view.findViewById(R.id.national_progress);
        worldProgress = view.findViewById(R.id.world_progress);
        awardsReads = view.findViewById(R.id.awards_reads);
        awardsProgress = view.findViewById(R.id.awards_progress);
        scienceProgress = view.findViewById(R.id.science_progress);
        internationalProgress = view.findViewById(R.id.international_progress);
        environmentReads = view.findViewById(R.id.environment_reads);
        environmentProgress = view.findViewById(R.id.environment_progress);
        growthReads = view.findViewById(R.id.growth_reads);
        growthProgress = view.findViewById(R.id.growth_progress);
        judiciaryProgress = view.findViewById(R.id.judiciary_progress);
        judiciaryReads = view.findViewById(R.id.judiciary_reads);
        governanceReads = view.findViewById(R.id.governance_reads);
        governanceProgress = view.findViewById(R.id.governance_progress);
        miscellaneousProgress = view.findViewById(R.id.miscellaneous_progress);
        miscellaneousReads = view.findViewById(R.id.miscellaneous_reads);
        vulnerableProgress = view.findViewById(R.id.vulnerable_progress);
        vulnerableReads = view.findViewById(R.id.vulnerable_reads);
        sportsProgress = view.findViewById(R.id.sports_progress);
        indexProgress = view.findViewById(R.id.index_progress);
        indexReads = view.findViewById(R.id.index_reads);
        sportsReads = view.findViewById(R.id.sports_reads);
        socialProgress = view.findViewById(R.id.social_progress);
        agricultureReads = view.findViewById(R.id.agriculture_reads);
        agricultureProgress = view.findViewById(R.id.agriculture_progress);
        socialReads = view.findViewById(R.id.social_reads);
        economyProgress = view.findViewById(R.id.economy_progress);
        economyReads = view.findViewById(R.id.economy_reads);
        artProgress = view.findViewById(R.id.art_progress);
        artReads = view.findViewById(R.id.art_reads);
        bookCard = view.findViewById(R.id.book_card);
        bookList = view.findViewById(R.id.book_list);

        requireContext();
        // RecyclerView lays out nothing without a layout manager. A LinearLayoutManager lists the
        // folders one per row, vertically.
        bookList.setLayoutManager(new LinearLayoutManager(requireContext()));

        SharedPreferences userPref3 = requireContext().getSharedPreferences("detailpageview_count", 0);
        int notes = userPref3.getInt("detailpageview_count", 0);
        String formattedText3 = "You Have read " + notes + " article with Us.";
        this.articlesReadText.setText(formattedText3);
        SharedPreferences totalXP = requireActivity().getSharedPreferences("xpcountvalue", 0);
        int xpcount = totalXP.getInt("xpcountvalue", 0);

        SharedPreferences userPref = requireActivity().getSharedPreferences("counterappopen", 0);
        int appOpenCount = userPref.getInt("counterappopen", 0);
        SharedPreferences userPref1 = requireActivity().getSharedPreferences("counternumber", 0);
        int readCount = userPref1.getInt("counternumber", 0);
        SharedPreferences userName = requireActivity().getSharedPreferences("namekey" , 0);
        // This default shows only until onResume runs, which uses "Add name here" when no name is
        // stored.
        String name = userName.getString("namevalue", "Your Progress");
        nameText.setText(name);

        // The child fragment manager makes the ReadingFragment owned by this fragment. replace
        // swaps in a fresh instance each time the view is created instead of stacking another one.
        // commit() is asynchronous, so the child is added after this method returns.
        ReadingFragment readingFragment = new ReadingFragment();
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.homefragmentcontainer, readingFragment, null);
        fragmentTransaction.commit();

        this.readsCountText.setText(String.valueOf(notes));
        this.appOpenCountText.setText(String.valueOf(appOpenCount));
        this.xpText.setText(String.valueOf(xpcount));
        this.readNumberText.setText(String.valueOf(readCount));

        this.bookCard.setOnClickListener(new OnCardClickListener(this, 3));

        // This lookup runs before addDayCells below has added this view's cells, so it does not
        // find today's new cell. That cell turns green in addDayCells instead, because apply() has
        // already put the flag in the in-memory preferences by the time addDayCells reads it.
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        SharedPreferences prefs = requireContext().getSharedPreferences("DayPreferences", 0);
        SharedPreferences.Editor editor = prefs.edit();

        View currentDayCell = this.calendarGrid.findViewById(currentDay);
        editor.putBoolean("opened_" + currentDay, true);
        editor.apply();

        if (currentDayCell != null) {
            currentDayCell.setBackgroundColor(Color.parseColor("#006ef2"));
        }
        // The cells are built after the flag write above, so today is already among the green
        // cells.
        this.addDayCells();
        this.nameText.setOnClickListener(new OnCardClickListener(this, 4));

        // The tiers here are: up to 100 gives bronze, 101..250 silver, 251..500 gold, 501..2000
        // platinum, and 2001 and above diamond. onResume sets the badge again with its own tiers,
        // and its result is the one that stays.
        if (xpcount <= 100) {
            this.levelBadge.setImageResource(R.drawable.ic_bronzebadge);
        } else if (xpcount > 100 && xpcount <= 250) {
            this.levelBadge.setImageResource(R.drawable.ic_silverbadge);
        } else if (xpcount > 250 && xpcount <= 500) {
            this.levelBadge.setImageResource(R.drawable.ic_goldbadge);
        } else if (xpcount > 500 && xpcount <= 2000) {
            this.levelBadge.setImageResource(R.drawable.ic_platinumbadge);
        } else if (xpcount >= 2001) {
            this.levelBadge.setImageResource(R.drawable.ic_diamond_badge);
        }

        this.badgeImage.setOnClickListener(new OnCardClickListener(this, 5));
        // Same ranges as in onResume: 0 gives "Getting Started", 10 gives "The Beginner", and a
        // negative count leaves both texts unchanged.
        if (readCount == 0) {
            W_2.w("", readCount, " reads", readCountText);
            levelTitle.setText("Getting Started");
        } else if (readCount >= 1 && readCount <= 15) {
            W_2.w("", readCount, " reads", readCountText);
            levelTitle.setText("The Beginner");
        } else if (readCount >= 16 && readCount <= 45) {
            W_2.w("", readCount, " reads \ufe0f", readCountText);
            levelTitle.setText("The Learner");
        } else if (readCount >= 46 && readCount <= 75) {
            W_2.w("", readCount, " reads ", readCountText);
            levelTitle.setText("The Avid Reader");
        } else if (readCount >= 76 && readCount <= 125) {
            W_2.w("", readCount, " reads ", readCountText);
            levelTitle.setText("The Scholar");
        } else if (readCount >= 126 && readCount <= 200) {
            W_2.w("", readCount, " reads ", readCountText);
            levelTitle.setText("The Intellectual");
        } else if (readCount >= 201 && readCount <= 500) {
            W_2.w("", readCount, " reads", readCountText);
            levelTitle.setText("The Studious");
        } else if (readCount >= 501 && readCount <= 1200) {
            W_2.w("", readCount, " reads ", readCountText);
            levelTitle.setText("The Professor");
        } else if (readCount < 1201) {
            // Skip setting another level
        } else {
            W_2.w("", readCount, " reads ", readCountText);
            levelTitle.setText("The Enlightened ");
        }


        // Same per-topic steps as in onResume. At 49 reads the max is still 50 and the bar is
        // nearly full; at 50 the max jumps to 150, so the bar drops back to a third.
        int countNational = W_2.g(MainFragmentBottomnavi_records.this,"National_pref", 0,"National_pref",0);
        W_2.r(countNational, " reads", this.nationalReads);
        this.nationalProgress.setMax(50);
        if (countNational >= 50) {
            this.nationalProgress.setMax(150);
        }

        if (countNational >= 150) {
            this.nationalProgress.setMax(500);
        }

        if (countNational >= 500) {
            this.nationalProgress.setMax(3500);
        }
        this.nationalProgress.setProgress(countNational);

        int countEnvironment = W_2.g(MainFragmentBottomnavi_records.this,"Environment_pref",0,"Environment_pref",0);
        W_2.r(countEnvironment," reads",this.environmentReads);
        this.environmentProgress.setMax(50);
        if (countEnvironment >= 50) {
            this.environmentProgress.setMax(150);
        }

        if (countEnvironment >= 150) {
            this.environmentProgress.setMax(500);
        }

        if (countEnvironment >= 500) {
            this.environmentProgress.setMax(3500);
        }
        this.environmentProgress.setProgress(countEnvironment);

        int countDefence = W_2.g(MainFragmentBottomnavi_records.this,"Defence_pref",0,"Defence_pref",0);
        W_2.r(countDefence," reads",this.defenceReads);
        this.defenceProgress.setMax(50);
        if (countDefence >= 50) {
            this.defenceProgress.setMax(150);
        }

        if (countDefence >= 150) {
            this.defenceProgress.setMax(500);
        }

        if (countDefence >= 500) {
            this.defenceProgress.setMax(3500);
        }
        this.defenceProgress.setProgress(countDefence);

        int countScience = W_2.g(MainFragmentBottomnavi_records.this,"ScienceTechnology_pref",0,"ScienceTechnology_pref",0);
        W_2.r(countScience," reads",this.scienceReads);
        this.scienceProgress.setMax(50);
        if (countScience >= 50) {
            this.scienceProgress.setMax(150);
        }

        if (countScience >= 150) {
            this.scienceProgress.setMax(500);
        }

        if (countScience >= 500) {
            this.scienceProgress.setMax(3500);
        }
        this.scienceProgress.setProgress(countScience);

        int countGrowth = W_2.g(MainFragmentBottomnavi_records.this,"GrowthDevelopment_pref",0,"GrowthDevelopment_pref",0);
        W_2.r(countGrowth," reads",this.growthReads);
        this.growthProgress.setMax(50);
        if (countGrowth >= 50) {
            this.growthProgress.setMax(150);
        }

        if (countGrowth >= 150) {
            this.growthProgress.setMax(500);
        }

        if (countGrowth >= 500) {
            this.growthProgress.setMax(3500);
        }
        this.growthProgress.setProgress(countGrowth);

        int countJudiciary = W_2.g(MainFragmentBottomnavi_records.this,"Judiciary_pref",0,"Judiciary_pref",0);
        W_2.r(countJudiciary," reads",this.judiciaryReads);
        this.judiciaryProgress.setMax(50);
        if (countJudiciary >= 50) {
            this.judiciaryProgress.setMax(150);
        }

        if (countJudiciary >= 150) {
            this.judiciaryProgress.setMax(500);
        }

        if (countJudiciary >= 500) {
            this.judiciaryProgress.setMax(3500);
        }
        this.judiciaryProgress.setProgress(countJudiciary);

        int countGovernance = W_2.g(MainFragmentBottomnavi_records.this,"Governance_pref",0,"Governance_pref",0);
        W_2.r(countGovernance," reads",this.governanceReads);
        this.governanceProgress.setMax(50);
        if (countGovernance >= 50) {
            this.governanceProgress.setMax(150);
        }

        if (countGovernance >= 150) {
            this.governanceProgress.setMax(500);
        }

        if (countGovernance >= 500) {
            this.governanceProgress.setMax(3500);
        }
        this.governanceProgress.setProgress(countGovernance);

        int countMiscellaneous = W_2.g(MainFragmentBottomnavi_records.this,"Miscellaneous_pref",0,"Miscellaneous_pref",0);
        W_2.r(countMiscellaneous," reads",this.miscellaneousReads);
        this.miscellaneousProgress.setMax(50);
        if (countMiscellaneous >= 50) {
            this.miscellaneousProgress.setMax(150);
        }

        if (countMiscellaneous >= 150) {
            this.miscellaneousProgress.setMax(500);
        }

        if (countMiscellaneous >= 500) {
            this.miscellaneousProgress.setMax(3500);
        }
        this.miscellaneousProgress.setProgress(countMiscellaneous);

        int countVulnerable = W_2.g(MainFragmentBottomnavi_records.this,"Vulnerable_pref",0,"Vulnerable_pref",0);
        W_2.r(countVulnerable," reads",this.vulnerableReads);
        this.vulnerableProgress.setMax(50);
        if (countVulnerable >= 50) {
            this.vulnerableProgress.setMax(150);
        }

        if (countVulnerable >= 150) {
            this.vulnerableProgress.setMax(500);
        }

        if (countVulnerable >= 500) {
            this.vulnerableProgress.setMax(3500);
        }
        this.vulnerableProgress.setProgress(countVulnerable);

        int countSports = W_2.g(MainFragmentBottomnavi_records.this,"Sports_pref",0,"Sports_pref",0);
        W_2.r(countSports," reads",this.sportsReads);
        this.sportsProgress.setMax(50);
        if (countSports >= 50) {
            this.sportsProgress.setMax(150);
        }

        if (countSports >= 150) {
            this.sportsProgress.setMax(500);
        }

        if (countSports >= 500) {
            this.sportsProgress.setMax(3500);
        }
        this.sportsProgress.setProgress(countSports);

        int countSocial = W_2.g(MainFragmentBottomnavi_records.this,"Social_pref",0,"Social_pref",0);
        W_2.r(countSocial," reads",this.socialReads);
        this.socialProgress.setMax(50);
        if (countSocial >= 50) {
            this.socialProgress.setMax(150);
        }

        if (countSocial >= 150) {
            this.socialProgress.setMax(500);
        }

        if (countSocial >= 500) {
            this.socialProgress.setMax(3500);
        }
        this.socialProgress.setProgress(countSocial);

        int countEconomy = W_2.g(MainFragmentBottomnavi_records.this,"Economy_pref",0,"Economy_pref",0);
        W_2.r(countEconomy," reads",this.economyReads);
        this.economyProgress.setMax(50);
        if (countEconomy >= 50) {
            this.economyProgress.setMax(150);
        }

        if (countEconomy >= 150) {
            this.economyProgress.setMax(500);
        }

        if (countEconomy >= 500) {
            this.economyProgress.setMax(3500);
        }
        this.economyProgress.setProgress(countEconomy);

        // countAccount holds the Art_pref count here as well, and it feeds artReads and the art
        // bar.
        int countAccount = W_2.g(MainFragmentBottomnavi_records.this,"Art_pref",0,"Art_pref",0);
        W_2.r(countAccount," reads",this.artReads);
        this.artProgress.setMax(50);
        if (countAccount >= 50) {
            this.artProgress.setMax(150);
        }

        if (countAccount >= 150) {
            this.artProgress.setMax(500);
        }

        if (countAccount >= 500) {
            this.artProgress.setMax(3500);
        }
        this.artProgress.setProgress(countAccount);

        int countIndex = W_2.g(MainFragmentBottomnavi_records.this,"Index_pref",0,"Index_pref",0);
        W_2.r(countIndex," reads",this.indexReads);
        this.indexProgress.setMax(50);
        if (countIndex >= 50) {
            this.indexProgress.setMax(150);
        }

        if (countIndex >= 150) {
            this.indexProgress.setMax(500);
        }

        if (countIndex >= 500) {
            this.indexProgress.setMax(3500);
        }
        this.indexProgress.setProgress(countIndex);

        int countAwards = W_2.g(MainFragmentBottomnavi_records.this,"Awards_pref",0,"Awards_pref",0);
        W_2.r(countAwards," reads",this.awardsReads);
        this.awardsProgress.setMax(50);
        if (countAwards >= 50) {
            this.awardsProgress.setMax(150);
        }

        if (countAwards >= 150) {
            this.awardsProgress.setMax(500);
        }

        if (countAwards >= 500) {
            this.awardsProgress.setMax(3500);
        }
        this.awardsProgress.setProgress(countAwards);

        int countAgriculture = W_2.g(MainFragmentBottomnavi_records.this,"Agriculture_pref",0,"Agriculture_pref",0);
        W_2.r(countAgriculture," reads",this.agricultureReads);
        this.agricultureProgress.setMax(50);
        if (countAgriculture >= 50) {
            this.agricultureProgress.setMax(150);
        }

        if (countAgriculture >= 150) {
            this.agricultureProgress.setMax(500);
        }

        if (countAgriculture >= 500) {
            this.agricultureProgress.setMax(3500);
        }
        this.agricultureProgress.setProgress(countAgriculture);
        int countInternational = W_2.g(MainFragmentBottomnavi_records.this,"InternationalGroup_pref",0,"InternationalGroup_pref",0);
        W_2.r(countInternational," reads",this.internationalReads);
        this.internationalProgress.setMax(50);
        if (countInternational >= 50) {
            this.internationalProgress.setMax(150);
        }

        if (countInternational >= 150) {
            this.internationalProgress.setMax(500);
        }

        if (countInternational >= 500) {
            this.internationalProgress.setMax(3500);
        }
        this.internationalProgress.setProgress(countInternational);
        int countWorld = W_2.g(MainFragmentBottomnavi_records.this,"World_pref",0,"World_pref",0);
        W_2.r(countWorld," reads",this.worldReads);
        this.worldProgress.setMax(50);
        if (countWorld >= 50) {
            this.worldProgress.setMax(150);
        }

        if (countWorld >= 150) {
            this.worldProgress.setMax(500);
        }

        if (countWorld >= 500) {
            this.worldProgress.setMax(3500);
        }
        this.worldProgress.setProgress(countWorld);

        // Both purchase flags are read, but neither changes what follows: promoLayout is hidden in
        // every case.
        SharedPreferences userPref6purchase = requireContext().getSharedPreferences("purchase_notes", 0);
        boolean purchase_app = userPref6purchase.getBoolean("purchase_notes", false);
        if (!purchase_app) {
            SharedPreferences userPref6subs = requireContext().getSharedPreferences("2subs2", 0);
            boolean subs_app = userPref6subs.getBoolean("2subs2", false);
        }

        this.promoLayout.setVisibility(View.GONE);
        // Each of these listeners takes this fragment plus an integer. The toolbar alone gets an
        // OnMenuActionListener, with 2.
        this.upgradeText.setOnClickListener(new OnCardClickListener(this, 6));
        this.rateText.setOnClickListener(new OnCardClickListener(this, 7));
        this.updateControlsVisibility();
        this.progressCard.setOnClickListener(new OnCardClickListener(this, 8));
        this.infoCard.setOnClickListener(new OnCardClickListener(this, 9));
        Toolbar topAppBar = view.findViewById(R.id.topAppBar);
        topAppBar.setOnMenuItemClickListener(new OnMenuActionListener(this, 2));
        this.aboutText.setOnClickListener(new OnCardClickListener(this, 10));
        this.helpText.setOnClickListener(new OnCardClickListener(this, 0));
        this.headerLayout.setOnClickListener(new OnCardClickListener(this, 1));
        // Lists folders as onResume does, with 0 in place of 1 as the listener argument. onResume
        // runs afterwards and sets the list and empty-state visibility again, so its settings are
        // what the user sees.
        ArrayList directories;
        if (Build.VERSION.SDK_INT <= 28) {
            directories = listDirectories(new File("/storage/emulated/0/Prepbook"));
            this.bookFolders = directories;
            BookFolderAdapter adapter = new BookFolderAdapter(directories, new OnMenuActionListener(this, 0));
            this.bookList.setAdapter(adapter);
            if (this.bookFolders.isEmpty()) {
                this.bookList.setVisibility(View.GONE);
                this.emptySubtitle.setVisibility(View.VISIBLE);
                this.emptyHint.setVisibility(View.VISIBLE);
            } else {
                this.bookList.setVisibility(View.GONE);
                this.emptyTitle.setVisibility(View.GONE);
                this.emptySubtitle.setVisibility(View.GONE);
                this.emptyHint.setVisibility(View.GONE);
            }
        } else {
            directories = listDirectories(new File("/storage/emulated/0/Documents/Prepbook"));
            this.bookFolders = directories;
            BookFolderAdapter adapter2 = new BookFolderAdapter(directories, new FolderClickListener(this, 0));
            this.bookList.setAdapter(adapter2);
            if (!this.bookFolders.isEmpty()) {
                this.bookList.setVisibility(View.GONE);
                this.emptyTitle.setVisibility(View.GONE);
                this.emptySubtitle.setVisibility(View.GONE);
                this.emptyHint.setVisibility(View.GONE);
            } else {
                this.bookList.setVisibility(View.GONE);
                this.emptyTitle.setVisibility(View.VISIBLE);
                this.emptySubtitle.setVisibility(View.VISIBLE);
                this.emptyHint.setVisibility(View.VISIBLE);
            }
        }

        // The fragment keeps this view as its own, and the fields bound above refer to views
        // inside it until the view is destroyed.
        return view;



    }
}
