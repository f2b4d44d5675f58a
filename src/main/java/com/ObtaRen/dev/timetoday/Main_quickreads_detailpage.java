/*
 * Builds a detail screen for one topic. The text of the "childtitle" intent extra becomes the
 * title, and onCreate compares that text against a fixed list of titles to choose one of the page
 * fragments held in final fields. On a fresh start the matched page is added to
 * R.id.fragment_container, made the primary navigation fragment and committed, and a second
 * transaction then shows it. On recreation the page that the framework restored is left in place,
 * and only the visibility of the bars is set again. Three BottomNavigationView bars and the action
 * button get listeners that are handed this activity, so those listeners can reach its public
 * fields, including the fragment manager, the page instances and the streak values loaded from
 * preferences.
 */
package com.ObtaRen.dev.timetoday;

import util.NavFragmentTransactions;

import ui.AncientBooksFragment;
import ui.ActionClickListener;
import ui.CavesFragment;
import ui.ClassicalDanceFragment;
import ui.ConstitutionalBodiesFragment;
import ui.DamsFragment;
import ui.DetailNavItemListener;
import ui.FinancialInstitutionsFragment;
import ui.GovernorGeneralsFragment;
import ui.ImportantDiseasesFragment;
import ui.InsightDialogFragment;
import ui.LakesFragment;
import ui.MedievalBooksFragment;
import ui.ModernBattlesFragment;
import ui.MountainPassesFragment;
import ui.MountainPeaksFragment;
import ui.NationalParksFragment;
import ui.NavItemSelectedListener;
import ui.NonConstitutionalBodiesFragment;
import ui.OceanCurrentsFragment;
import ui.OrganisationsPreIndependenceFragment;
import ui.ParliamentaryCommitteesFragment;
import ui.PeasantMovementsFragment;
import ui.PollutantsFragment;
import ui.PresidentsFragment;
import ui.RiversTributariesFragment;
import ui.TigerReservesFragment;
import ui.TribalMovementsFragment;
import ui.WomenFreedomFightersFragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Activity whose screen content depends entirely on the title it receives. The public fields are
 * the state it shares with the listener objects created in onCreate.
 */
public class Main_quickreads_detailpage extends AppCompatActivity {

    /**
     * The title set from the intent is also the key that the onCreate branches compare against, so
     * any change to how the title is set changes which page loads.
     */
    public TextView titleView, subtitleView;

    /**
     * Hidden at the end of every onCreate, on a fresh start and on recreation alike, after nested
     * scrolling has been turned off.
     */
    public RecyclerView recyclerView;
    /**
     * navigationTop is the layout's first bar and navigationBottom its third. Both use
     * DetailNavItemListener, told apart by the number passed to it, and navigationBottom is set to
     * GONE whenever a page is added or a restored page is found.
     */
    public BottomNavigationView navigationTop,navigationBottom;
    public Button actionButton;

    /**
     * Holds seven images in Sunday-to-Saturday order. That order matches Calendar.DAY_OF_WEEK,
     * where SUNDAY is 1 and SATURDAY is 7, so a value d from dayOfWeek lines up with index d - 1.
     * For example, 1 gives index 0, the Sunday image.
     */
    public ImageView[] streakImages;
    /**
     * Loaded from prefs in onCreate. Until then it holds its initializer value, so it is only
     * meaningful once onCreate has run.
     */
    public int streakCount = 0;
    public String lastDate = "";
    /**
     * Points at the "MyPrefs" file once onCreate has run, and stays null before that.
     */
    public SharedPreferences prefs;

    /**
     * One instance of each page exists per activity object, created together with the activity. A
     * fresh start adds at most one of them, because the title can equal at most one branch string.
     * After recreation these instances are new objects and are not the ones the manager restored
     * into the container.
     */
    public final MedievalBooksFragment medievalBooksPage = new MedievalBooksFragment();
    public final CavesFragment cavesPage = new CavesFragment();
    public final AncientBooksFragment ancientBooksPage = new AncientBooksFragment();
    public final ModernBattlesFragment modernBattlesPage = new ModernBattlesFragment();
    public final FinancialInstitutionsFragment financialInstitutionsPage = new FinancialInstitutionsFragment();
    public final DamsFragment damsPage = new DamsFragment();
    public final TigerReservesFragment tigerReservesPage = new TigerReservesFragment();
    public final ClassicalDanceFragment classicalDancePage = new ClassicalDanceFragment();
    public final PeasantMovementsFragment peasantMovementsPage = new PeasantMovementsFragment();
    public final PollutantsFragment pollutantsPage = new PollutantsFragment();
    public final OrganisationsPreIndependenceFragment organisationsPreIndependencePage = new OrganisationsPreIndependenceFragment();
    public final TribalMovementsFragment tribalMovementsPage = new TribalMovementsFragment();
    public final ParliamentaryCommitteesFragment parliamentaryCommitteesPage = new ParliamentaryCommitteesFragment();
    public final ImportantDiseasesFragment importantDiseasesPage = new ImportantDiseasesFragment();
    public final PresidentsFragment presidentsPage = new PresidentsFragment();
    public final MountainPeaksFragment mountainPeaksPage = new MountainPeaksFragment();
    public final LakesFragment lakesPage = new LakesFragment();
    public final NonConstitutionalBodiesFragment nonConstitutionalBodiesPage = new NonConstitutionalBodiesFragment();
    public final ConstitutionalBodiesFragment constitutionalBodiesPage = new ConstitutionalBodiesFragment();
    public final RiversTributariesFragment riversTributariesPage = new RiversTributariesFragment();
    public final GovernorGeneralsFragment governorGeneralsPage = new GovernorGeneralsFragment();
    public final NationalParksFragment nationalParksPage = new NationalParksFragment();
    public final OceanCurrentsFragment oceanCurrentsPage = new OceanCurrentsFragment();
    public final MountainPassesFragment mountainPassesPage = new MountainPassesFragment();
    public final WomenFreedomFightersFragment womenFreedomFightersPage = new WomenFreedomFightersFragment();



    /**
     * The layout's middle bar (navitem_bottombar_2). Each fresh branch passes it to the
     * transaction helper, and after a restore it is made visible directly.
     */
    public BottomNavigationView fragmentNavigation;
    /**
     * Captured when the activity object is built, before onCreate. The local variables named
     * fragmentManager inside the branches copy this same reference.
     */
    public final FragmentManager fragmentManager = getSupportFragmentManager();
    public static final int DEFAULT_FLAG = 0;

    /**
     * Parses a "yyyy-MM-dd" string and returns Calendar's weekday number, 1 for Sunday through 7
     * for Saturday, or 0 when the text cannot be parsed.
     */
    public static int dayOfWeek(String date){
        // Calendar.getInstance creates a new calendar on every call, so concurrent callers do not
        // share state through this method.
        Calendar c = Calendar.getInstance();
        try {
            // The formatter uses the default locale, and both it and the calendar use the default
            // time zone. The parsed time is midnight of that day in that zone, so the weekday
            // returned is the one of the date as written.
            c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date));
            return c.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * Sets up the window and views, wires the listeners, loads the streak values, and then either
     * adds the page that matches the title or, on recreation, relies on the page the framework
     * restored. Because it is final, subclasses cannot replace this sequence.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run first. Besides the framework's own checks, this call is where the fragment
        // manager restores earlier fragments from savedInstanceState, and the container check
        // further down depends on that.
        super.onCreate(savedInstanceState);

        // Inflating the layout first is what lets every findViewById below return the views
        // instead of null.
        setContentView(R.layout.activity_main_quickreads_detailpage);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // setSystemUiVisibility replaces the whole flag mask, so the value set here is the one
        // that stays: dark icons on a light status bar and a light navigation bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

        Window window = getWindow();
        // The window has to draw its own system bar backgrounds for the two color calls below to
        // take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Both bars use the same color resource, so they match each other.
        window.setNavigationBarColor(getResources().getColor(R.color.primary_variant));
        window.setStatusBarColor(getResources().getColor(R.color.primary_variant));

        // The view with this id must be a Button or a subclass of one, or the cast throws
        // ClassCastException.
        actionButton = (Button) findViewById(R.id.actionbutton);

        subtitleView = (TextView) findViewById(R.id.subtitle);
        titleView = (TextView) findViewById(R.id.title);

        FloatingActionButton sharebtn = (com.google.android.material.floatingactionbutton.FloatingActionButton) findViewById(R.id.share);
        FloatingActionButton savebtn = (com.google.android.material.floatingactionbutton.FloatingActionButton) findViewById(R.id.save);
        fragmentNavigation = findViewById(R.id.navitem_bottombar_2);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Nested scrolling is turned off, so the list does not take scroll gestures for itself
        // when it sits inside a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        new ArrayList<>();

        Intent intent = getIntent();
        String childList = intent.getStringExtra("childtitle");
        // If the extra is missing, getStringExtra returns null, and TextView shows null as empty
        // text. No branch below matches that, so no page is added.
        titleView.setText(childList);

        // Opens a preferences file that has the same name as the single key read from it, and
        // falls back to 0 when the key has never been written.
        SharedPreferences sharedPreferences2 = getSharedPreferences("detailpageview_count", Context.MODE_PRIVATE);
        int detailpageviews = sharedPreferences2.getInt("detailpageview_count", 0);

        // Initialize the ImageView streaks
        streakImages = new ImageView[]{(ImageView) findViewById(R.id.sun), (ImageView) findViewById(R.id.mon),
                (ImageView) findViewById(R.id.tue), (ImageView) findViewById(R.id.wed),
                (ImageView) findViewById(R.id.thu), (ImageView) findViewById(R.id.fri),
                (ImageView) findViewById(R.id.sat)};
        // Initialize the "SharedPreferences" object
        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // Retrieve the values of "streakCount" and "lastDate"
        streakCount = prefs.getInt("streakCount", 0);
        // Each key falls back to the default given here when it has never been saved, so on a
        // first run the values come from these defaults and not from stored data.
        lastDate = prefs.getString("lastDate", "");

        // The listener receives 0 and this activity, so it can reach the public views and fields
        // above.
        actionButton.setOnClickListener(new ActionClickListener(0, this));
        // These two bars are looked up only now, after the listener on actionButton is set. The
        // three setOnItemSelectedListener calls below need all three bars to be non-null.
        navigationTop = findViewById(R.id.navitem_bottombar_1);
        navigationBottom = findViewById(R.id.navitem_bottombar_3);
        // The same listener class serves the top and bottom bars, told apart only by the second
        // argument, 0 or 1. Its argument order (activity first) is the reverse of
        // NavItemSelectedListener on the next line.
        navigationTop.setOnItemSelectedListener(new DetailNavItemListener(this, 0));
        fragmentNavigation.setOnItemSelectedListener(new NavItemSelectedListener(18, this));
        navigationBottom.setOnItemSelectedListener(new DetailNavItemListener(this, 1));

        // Add the page that matches the title, then commit a second transaction for it
        Fragment currentNavFragment;
        // On recreation the fragment manager has already put back whatever was in the container,
        // so adding a page again would put a second copy on top of the first. View visibility is
        // not part of saved view state, which is why the bars still need setting.
        if (savedInstanceState != null) {
            // The restored page is already in the container; only the lower bars are set again.
            if (fragmentManager.findFragmentById(R.id.fragment_container) != null) {
                // These two calls match what a fresh branch does to the bars. If a recreated
                // screen finds the container empty, both bars keep the visibility given in the
                // layout.
                navigationBottom.setVisibility(View.GONE);
                fragmentNavigation.setVisibility(View.VISIBLE);
            }
        } else if (titleView.getText().equals("Women Freedom Fighters")){
            navigationBottom.setVisibility(View.GONE);
            currentNavFragment = womenFreedomFightersPage;
            // This local variable hides the field of the same name but holds the same reference,
            // so both transactions below run on the activity's one manager.
            FragmentManager fragmentManager = this.fragmentManager;
            // The helper receives the middle bar, View.VISIBLE and the manager in both manager
            // slots. The add below goes into the FragmentTransaction it returns, not into a
            // separately begun transaction.
            FragmentTransaction fragmentTransaction = NavFragmentTransactions.setVisibilityAndBegin(fragmentNavigation, View.VISIBLE, fragmentManager, fragmentManager);
            // Tags run from "8" to "32" in branch order, one per page. A lookup by tag therefore
            // finds, for example, the lakes page under "25", so a new page needs a tag that is not
            // used here already.
            fragmentTransaction.add(R.id.fragment_container, currentNavFragment, "8");
            // As primary navigation fragment, this page's child fragment manager is offered back
            // presses before the activity's own back stack.
            fragmentTransaction.setPrimaryNavigationFragment(currentNavFragment);
            // commit() only queues the transaction to run later on the main thread, so the page's
            // views are not created by this call.
            fragmentTransaction.commit();
            // A new transaction is built on the same manager only after the first one has been
            // finished with commit(). Both transactions refer to the same page instance, so this
            // order must hold.
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(currentNavFragment);
            fragmentTransaction.commit();
        }else if (titleView.getText().equals("Books in Medieval India")){
            navigationBottom.setVisibility(View.GONE);
            // Every later branch repeats the same steps with its own title string, page field and
            // tag. Adding a topic needs all three, plus a tag that no other branch uses.
            currentNavFragment = medievalBooksPage;
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction fragmentTransaction = NavFragmentTransactions.setVisibilityAndBegin(fragmentNavigation, View.VISIBLE, fragmentManager, fragmentManager);
            fragmentTransaction.add(R.id.fragment_container, currentNavFragment, "9");
            fragmentTransaction.setPrimaryNavigationFragment(currentNavFragment);
            fragmentTransaction.commit();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(currentNavFragment);
            fragmentTransaction.commit();
        }else if (titleView.getText().equals("Caves in India")){
            navigationBottom.setVisibility(View.GONE);
            currentNavFragment = cavesPage;
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction fragmentTransaction = NavFragmentTransactions.setVisibilityAndBegin(fragmentNavigation, View.VISIBLE, fragmentManager, fragmentManager);
            // The tag string is all that links a page here to any lookup by tag. Changing the
            // numbers breaks such lookups even if the branch still adds the right page.
            fragmentTransaction.add(R.id.fragment_container, currentNavFragment, "10");
            fragmentTransaction.setPrimaryNavigationFragment(currentNavFragment);
            fragmentTransaction.commit();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(currentNavFragment);
            fragmentTransaction.commit();
        }else if (titleView.getText().equals("Books in Ancient India")){
            navigationBottom.setVisibility(View.GONE);
            currentNavFragment = ancientBooksPage;
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction fragmentTransaction = NavFragmentTransactions.setVisibilityAndBegin(fragmentNavigation, View.VISIBLE, fragmentManager, fragmentManager);
            fragmentTransaction.add(R.id.fragment_container, currentNavFragment, "11");
            fragmentTransaction.setPrimaryNavigationFragment(currentNavFragment);
            fragmentTransaction.commit();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(currentNavFragment);
            fragmentTransaction.commit();
        }else if (titleView.getText().equals("Battles in Modern India")){
            navigationBottom.setVisibility(View.GONE);
            currentNavFragment = modernBattlesPage;
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction fragmentTransaction = NavFragmentTransactions.setVisibilityAndBegin(fragmentNavigation, View.VISIBLE, fragmentManager, fragmentManager);
            fragmentTransaction.add(R.id.fragment_container, currentNavFragment, "12");
            fragmentTransaction.setPrimaryNavigationFragment(currentNavFragment);
            fragmentTransaction.commit();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(currentNavFragment);
            fragmentTransaction.commit();
        }else if (titleView.getText().equals("International Financial Institutions")){
            navigationBottom.setVisibility(View.GONE);
            currentNavFragment = financialInstitutionsPage;
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction fragmentTransaction = NavFragmentTransactions.setVisibilityAndBegin(fragmentNavigation, View.VISIBLE, fragmentManager, fragmentManager);
            // The page instance used here is the final field, so when a branch runs it always adds
            // that same object. Adding it to a second container would fail, because a fragment can
            // be added only once.
            fragmentTransaction.add(R.id.fragment_container, currentNavFragment, "13");
            fragmentTransaction.setPrimaryNavigationFragment(currentNavFragment);
            fragmentTransaction.commit();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(currentNavFragment);
            fragmentTransaction.commit();
        }else if (titleView.getText().equals("Dams of India")){
            navigationBottom.setVisibility(View.GONE);
            currentNavFragment = damsPage;
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction fragmentTransaction = NavFragmentTransactions.setVisibilityAndBegin(fragmentNavigation, View.VISIBLE, fragmentManager, fragmentManager);
            fragmentTransaction.add(R.id.fragment_container, currentNavFragment, "14");
            fragmentTransaction.setPrimaryNavigationFragment(currentNavFragment);
            fragmentTransaction.commit();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(currentNavFragment);
            fragmentTransaction.commit();
        }else if (titleView.getText().equals("Tiger Reserves")){
            navigationBottom.setVisibility(View.GONE);
            currentNavFragment = tigerReservesPage;
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction fragmentTransaction = NavFragmentTransactions.setVisibilityAndBegin(fragmentNavigation, View.VISIBLE, fragmentManager, fragmentManager);
            fragmentTransaction.add(R.id.fragment_container, currentNavFragment, "15");
            fragmentTransaction.setPrimaryNavigationFragment(currentNavFragment);
            fragmentTransaction.commit();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(currentNavFragment);
            fragmentTransaction.commit();
        }else if (titleView.getText().equals("Classical dance in India")){
            navigationBottom.setVisibility(View.GONE);
            currentNavFragment = classicalDancePage;
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction fragmentTransaction = NavFragmentTransactions.setVisibilityAndBegin(fragmentNavigation, View.VISIBLE, fragmentManager, fragmentManager);
            fragmentTransaction.add(R.id.fragment_container, currentNavFragment, "16");
            fragmentTransaction.setPrimaryNavigationFragment(currentNavFragment);
            fragmentTransaction.commit();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(currentNavFragment);
            fragmentTransaction.commit();
        }else if (titleView.getText().equals("Peasants Movements")){
            navigationBottom.setVisibility(View.GONE);
            currentNavFragment = peasantMovementsPage;
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction fragmentTransaction = NavFragmentTransactions.setVisibilityAndBegin(fragmentNavigation, View.VISIBLE, fragmentManager, fragmentManager);
            fragmentTransaction.add(R.id.fragment_container, currentNavFragment, "17");
            fragmentTransaction.setPrimaryNavigationFragment(currentNavFragment);
            fragmentTransaction.commit();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(currentNavFragment);
            fragmentTransaction.commit();
        }else if (titleView.getText().equals("Major Pollutants")){
            navigationBottom.setVisibility(View.GONE);
            currentNavFragment = pollutantsPage;
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction fragmentTransaction = NavFragmentTransactions.setVisibilityAndBegin(fragmentNavigation, View.VISIBLE, fragmentManager, fragmentManager);
            // The add and the primary navigation setting sit in one transaction, so they take
            // effect together. The show in the second transaction comes only after both.
            fragmentTransaction.add(R.id.fragment_container, currentNavFragment, "18");
            fragmentTransaction.setPrimaryNavigationFragment(currentNavFragment);
            fragmentTransaction.commit();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(currentNavFragment);
            fragmentTransaction.commit();
        }else if (titleView.getText().equals("Organisations Pre-Independence")){
            navigationBottom.setVisibility(View.GONE);
            currentNavFragment = organisationsPreIndependencePage;
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction fragmentTransaction = NavFragmentTransactions.setVisibilityAndBegin(fragmentNavigation, View.VISIBLE, fragmentManager, fragmentManager);
            fragmentTransaction.add(R.id.fragment_container, currentNavFragment, "19");
            fragmentTransaction.setPrimaryNavigationFragment(currentNavFragment);
            fragmentTransaction.commit();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(currentNavFragment);
            fragmentTransaction.commit();
        }else if (titleView.getText().equals("Tribal Movements")){
            navigationBottom.setVisibility(View.GONE);
            currentNavFragment = tribalMovementsPage;
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction fragmentTransaction = NavFragmentTransactions.setVisibilityAndBegin(fragmentNavigation, View.VISIBLE, fragmentManager, fragmentManager);
            fragmentTransaction.add(R.id.fragment_container, currentNavFragment, "20");
            fragmentTransaction.setPrimaryNavigationFragment(currentNavFragment);
            fragmentTransaction.commit();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(currentNavFragment);
            fragmentTransaction.commit();
        }else if (titleView.getText().equals("Parliamentary Committees")){
            navigationBottom.setVisibility(View.GONE);
            currentNavFragment = parliamentaryCommitteesPage;
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction fragmentTransaction = NavFragmentTransactions.setVisibilityAndBegin(fragmentNavigation, View.VISIBLE, fragmentManager, fragmentManager);
            fragmentTransaction.add(R.id.fragment_container, currentNavFragment, "21");
            fragmentTransaction.setPrimaryNavigationFragment(currentNavFragment);
            fragmentTransaction.commit();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(currentNavFragment);
            fragmentTransaction.commit();
        }else if (titleView.getText().equals("Important Diseases")){
            navigationBottom.setVisibility(View.GONE);
            currentNavFragment = importantDiseasesPage;
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction fragmentTransaction = NavFragmentTransactions.setVisibilityAndBegin(fragmentNavigation, View.VISIBLE, fragmentManager, fragmentManager);
            fragmentTransaction.add(R.id.fragment_container, currentNavFragment, "22");
            fragmentTransaction.setPrimaryNavigationFragment(currentNavFragment);
            fragmentTransaction.commit();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(currentNavFragment);
            fragmentTransaction.commit();
        }else if (titleView.getText().equals("Presidents of India")){
            navigationBottom.setVisibility(View.GONE);
            currentNavFragment = presidentsPage;
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction fragmentTransaction = NavFragmentTransactions.setVisibilityAndBegin(fragmentNavigation, View.VISIBLE, fragmentManager, fragmentManager);
            fragmentTransaction.add(R.id.fragment_container, currentNavFragment, "23");
            fragmentTransaction.setPrimaryNavigationFragment(currentNavFragment);
            fragmentTransaction.commit();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(currentNavFragment);
            fragmentTransaction.commit();
        }else if (titleView.getText().equals("Mountain Peaks in India")){
            navigationBottom.setVisibility(View.GONE);
            currentNavFragment = mountainPeaksPage;
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction fragmentTransaction = NavFragmentTransactions.setVisibilityAndBegin(fragmentNavigation, View.VISIBLE, fragmentManager, fragmentManager);
            fragmentTransaction.add(R.id.fragment_container, currentNavFragment, "24");
            fragmentTransaction.setPrimaryNavigationFragment(currentNavFragment);
            fragmentTransaction.commit();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(currentNavFragment);
            fragmentTransaction.commit();
        }else if (titleView.getText().equals("Lakes in India")){
            navigationBottom.setVisibility(View.GONE);
            currentNavFragment = lakesPage;
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction fragmentTransaction = NavFragmentTransactions.setVisibilityAndBegin(fragmentNavigation, View.VISIBLE, fragmentManager, fragmentManager);
            fragmentTransaction.add(R.id.fragment_container, currentNavFragment, "25");
            fragmentTransaction.setPrimaryNavigationFragment(currentNavFragment);
            fragmentTransaction.commit();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(currentNavFragment);
            fragmentTransaction.commit();
        }else if (titleView.getText().equals("Non Constitutional Bodies")){
            navigationBottom.setVisibility(View.GONE);
            currentNavFragment = nonConstitutionalBodiesPage;
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction fragmentTransaction = NavFragmentTransactions.setVisibilityAndBegin(fragmentNavigation, View.VISIBLE, fragmentManager, fragmentManager);
            fragmentTransaction.add(R.id.fragment_container, currentNavFragment, "26");
            fragmentTransaction.setPrimaryNavigationFragment(currentNavFragment);
            fragmentTransaction.commit();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(currentNavFragment);
            fragmentTransaction.commit();
        }else if (titleView.getText().equals("Constitutional Bodies")){
            navigationBottom.setVisibility(View.GONE);
            currentNavFragment = constitutionalBodiesPage;
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction fragmentTransaction = NavFragmentTransactions.setVisibilityAndBegin(fragmentNavigation, View.VISIBLE, fragmentManager, fragmentManager);
            // This branch is reached only with the exact title "Constitutional Bodies". The longer
            // "Non Constitutional Bodies" title is caught by the branch above and never gets here.
            fragmentTransaction.add(R.id.fragment_container, currentNavFragment, "27");
            fragmentTransaction.setPrimaryNavigationFragment(currentNavFragment);
            fragmentTransaction.commit();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(currentNavFragment);
            fragmentTransaction.commit();
        }else if (titleView.getText().equals("Rivers & Its Tributaries")){
            navigationBottom.setVisibility(View.GONE);
            currentNavFragment = riversTributariesPage;
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction fragmentTransaction = NavFragmentTransactions.setVisibilityAndBegin(fragmentNavigation, View.VISIBLE, fragmentManager, fragmentManager);
            fragmentTransaction.add(R.id.fragment_container, currentNavFragment, "28");
            fragmentTransaction.setPrimaryNavigationFragment(currentNavFragment);
            fragmentTransaction.commit();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(currentNavFragment);
            fragmentTransaction.commit();
        }else if (titleView.getText().equals("Governor Generals & Viceroys")){
            navigationBottom.setVisibility(View.GONE);
            currentNavFragment = governorGeneralsPage;
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction fragmentTransaction = NavFragmentTransactions.setVisibilityAndBegin(fragmentNavigation, View.VISIBLE, fragmentManager, fragmentManager);
            fragmentTransaction.add(R.id.fragment_container, currentNavFragment, "29");
            fragmentTransaction.setPrimaryNavigationFragment(currentNavFragment);
            fragmentTransaction.commit();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(currentNavFragment);
            fragmentTransaction.commit();
        }else if (titleView.getText().equals("National Parks in India")){
            navigationBottom.setVisibility(View.GONE);
            currentNavFragment = nationalParksPage;
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction fragmentTransaction = NavFragmentTransactions.setVisibilityAndBegin(fragmentNavigation, View.VISIBLE, fragmentManager, fragmentManager);
            fragmentTransaction.add(R.id.fragment_container, currentNavFragment, "30");
            fragmentTransaction.setPrimaryNavigationFragment(currentNavFragment);
            fragmentTransaction.commit();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(currentNavFragment);
            fragmentTransaction.commit();
        }else if (titleView.getText().equals("Ocean Currents")){
            navigationBottom.setVisibility(View.GONE);
            currentNavFragment = oceanCurrentsPage;
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction fragmentTransaction = NavFragmentTransactions.setVisibilityAndBegin(fragmentNavigation, View.VISIBLE, fragmentManager, fragmentManager);
            fragmentTransaction.add(R.id.fragment_container, currentNavFragment, "31");
            fragmentTransaction.setPrimaryNavigationFragment(currentNavFragment);
            fragmentTransaction.commit();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(currentNavFragment);
            fragmentTransaction.commit();
        }else if (titleView.getText().equals("Mountain Passes in India")){
            navigationBottom.setVisibility(View.GONE);
            currentNavFragment = mountainPassesPage;
            FragmentManager fragmentManager = this.fragmentManager;
            FragmentTransaction fragmentTransaction = NavFragmentTransactions.setVisibilityAndBegin(fragmentNavigation, View.VISIBLE, fragmentManager, fragmentManager);
            // This is the last title checked. Any title that gets past it leaves the container
            // empty on a fresh start.
            fragmentTransaction.add(R.id.fragment_container, currentNavFragment, "32");
            fragmentTransaction.setPrimaryNavigationFragment(currentNavFragment);
            fragmentTransaction.commit();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(currentNavFragment);
            fragmentTransaction.commit();
        }

        // This preferences file is also named after its only key, and the default false applies
        // when nothing has been stored. This read runs on every onCreate, including a recreation.
        boolean premiumpref = getSharedPreferences("purchase_notes", Context.MODE_PRIVATE).getBoolean("purchase_notes", false);
        if (!premiumpref){
            // The subscription flag is read, but the list is hidden either way
            getApplicationContext().getSharedPreferences("2subs2", Context.MODE_PRIVATE).getBoolean("2subs2", false);
        }
        // GONE also removes the list from layout, so it takes no space, on every path through
        // onCreate.
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Takes a single View, the shape that a method named in a layout's android:onClick attribute
     * must have. finish() closes this screen and returns to whatever activity is below it.
     */
    public void back(View view) {
        finish();
    }

    public void insight_category(View view) {
        // getSystemService returns the device vibrator service. vibrate(1) asks for a
        // one-millisecond pulse as tap feedback before the dialog opens.
        Vibrator vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(1);
        // A new dialog object is created on each call, so no dialog state is carried from one
        // opening to the next.
        InsightDialogFragment insightfragment= new InsightDialogFragment();
        // show() adds the dialog through the activity's fragment manager under the tag held in the
        // dialog's F_3 field. That manager is the same one the fragmentManager field refers to.
        insightfragment.show(getSupportFragmentManager(),insightfragment.F_3);
    }

    /**
     * Has the public void (View) shape needed by a layout's android:onClick attribute. Calling it
     * has no effect on this screen's state.
     */
    public void cat_category(View view) {

    }
}
