/*
 * Shows one current-affairs category screen. The "childtitle" intent extra is put into the title
 * view and compared against fixed labels, and the matching branch adds that category's fragment to
 * the container. Before that, onCreate turns off decor fitting, installs an insets listener on the
 * root and picks an insets controller by API level to color and style the system bars. On a fresh
 * start at most one fragment is added; after recreation none is added and only the two archive
 * titles are rewritten.
 */
package com.ObtaRen.dev.timetoday;

import insets.WindowInsetsControllerApi26;
import insets.WindowInsetsControllerApi30;
import insets.ViewInsetsCompat;
import insets.WindowInsetsHelperCompat;
import insets.WindowInsetsControllerBase;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.W_2;
import androidx.fragment.app.FragmentTransaction;

import b1.AwardsFragment;
import b1.BilateralFragment;
import b1.DaysEventsFragment;
import b1.DefenceFragment;
import b1.EconomyFragment;
import b1.EnvironmentEcologyFragment;
import b1.EnvironmentFragment;
import b1.IndiaFragment;
import ui.IndexedClickListener;
import b1.InfrastructureFragment;
import b1.InsightsAllFragment;
import b1.InternationalFragment;
import ui.ItemSelectedListener;
import b1.JudiciaryFragment;
import b1.LegislatureFragment;
import b1.MiscellaneousFragment;
import b1.PoliciesFragment;
import b1.PrelimsAllFragment;
import ui.QuoteFragment;
import b1.ReportsIndexFragment;
import b1.ScienceFragment;
import b1.ScienceTechFragment;
import b1.SocialJusticeFragment;
import b1.SportsFragment;
import helpers.WindowInsetsHelper;
import b1.WorldEconomyFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.appcompat.app.AppCompatActivity;

import windows.WindowCompatHelper;

import controllers.InsetsController;

public class Main_Viewall_ChildFragment_ca extends AppCompatActivity {


    /**
     * Set by a field initializer, so this one manager is shared by every branch in onCreate.
     */
    public final FragmentManager fm = getSupportFragmentManager();


    /**
     * Holds the intent's childtitle and also serves as the key that the branches in onCreate
     * compare against.
     */
    public TextView titleTv;
    public RelativeLayout rootLayout;

    /**
     * Each activity instance builds one fragment for every category, but at most one of them is
     * added; after recreation these new instances stay unused, and the fragment the manager
     * restored is the one shown.
     */
    public final QuoteFragment thisWeekFragment = new QuoteFragment();
    public final IndiaFragment indiaFragment = new IndiaFragment();
    public final InternationalFragment internationalFragment = new InternationalFragment();
    public final ScienceFragment scienceFragment = new ScienceFragment();
    public final EconomyFragment economyFragment = new EconomyFragment();
    public final DefenceFragment defenceFragment = new DefenceFragment();
    public final EnvironmentFragment environmentFragment = new EnvironmentFragment();
    public final AwardsFragment awardsFragment = new AwardsFragment();
    public final SportsFragment sportsFragment = new SportsFragment();
    public final DaysEventsFragment daysEventsFragment = new DaysEventsFragment();
    public final ReportsIndexFragment reportsIndexFragment = new ReportsIndexFragment();
    public final PrelimsAllFragment prelimsAllFragment = new PrelimsAllFragment();
    public final InsightsAllFragment insightsAllFragment = new InsightsAllFragment();
    public final PoliciesFragment policiesFragment = new PoliciesFragment();
    public final BilateralFragment bilateralFragment = new BilateralFragment();
    public final ScienceTechFragment scienceTechFragment = new ScienceTechFragment();
    public final EnvironmentEcologyFragment environmentEcologyFragment = new EnvironmentEcologyFragment();
    public final JudiciaryFragment judiciaryFragment = new JudiciaryFragment();
    public final SocialJusticeFragment socialJusticeFragment = new SocialJusticeFragment();
    public final LegislatureFragment legislatureFragment = new LegislatureFragment();
    public final WorldEconomyFragment worldEconomyFragment = new WorldEconomyFragment();
    public final InfrastructureFragment infrastructureFragment = new InfrastructureFragment();
    public final MiscellaneousFragment miscellaneousFragment = new MiscellaneousFragment();

    public static final int defaultTabIndex = 0;

    /**
     * Closes the activity; the View argument is not read.
     */
    public void back(View view) {
        finish();
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_viewall_child_ca);


        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
        rootLayout=findViewById(R.id.rootlayout);
        ViewInsetsCompat.setOnApplyWindowInsetsListener(rootLayout, new IndexedClickListener(18));
        Window window = this.getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.setNavigationBarColor(getResources().getColor(R.color.backgroundColor));

        final RelativeLayout root = rootLayout;
        WindowInsetsHelper windowInsets = new WindowInsetsHelper(root);

        InsetsController controller;
        // API 30 and up get a controller built on the window's own insets controller, and the
        // window is also stored on it; API 26 to 29 and older versions each get their own class
        // built from the window, and all three receive the same WindowInsetsHelper for the root.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsControllerApi30 wic =
                    new WindowInsetsControllerApi30(
                            WindowInsetsHelperCompat.getInsetsController(window), windowInsets);
            controller = wic;
            wic.window = window;
        } else if (Build.VERSION.SDK_INT >= 26) {
            controller = new WindowInsetsControllerApi26(window, windowInsets);
        } else {
            controller = new WindowInsetsControllerBase(window, windowInsets);
        }

        W_2.x("#000000", window, "#f4f4f4", controller, true);
        controller.setAppearanceLightStatusBars(true);


        titleTv = findViewById(R.id.title_w_tv);

        Intent intent = getIntent();
        // Only childtitle selects the branch; main_titleData and titleData are passed on to the
        // This Week fragment alone.
        String titlechild= intent.getStringExtra("childtitle");
        String titleDataFromFeatured = intent.getStringExtra("main_titleData");
        String selectiontabtitle = intent.getStringExtra("titleData");



        // A null extra leaves the title empty, so no branch matches and the container stays empty;
        // the matching below uses exact, case-sensitive equals, so a label that differs in case or
        // spacing also matches nothing.
        titleTv.setText(titlechild);



        BottomNavigationView bottomnav = findViewById(R.id.bottomNavigationView);

        bottomnav.setOnItemSelectedListener(new ItemSelectedListener(8,Main_Viewall_ChildFragment_ca.this));



        // Without this check every recreation would add one more fragment on top of the one
        // already there.
        if (savedInstanceState != null) {
            // The restored fragment is already in the container; only the title needs its readable
            // heading again.
            if (titleTv.getText().equals("prelimsView all")) {
                titleTv.setText("Archive for Prelims Specific");
            } else if (titleTv.getText().equals("insightsView all")) {
                titleTv.setText("Archive for Editorials & more");
            }
        }
        else if(titleTv.getText().equals("This Week")){

            // The fragment is added and hidden in one transaction and shown in a second; both
            // commits are only scheduled and run in order, so it ends up added and visible, the
            // same end state as a plain add.
            FragmentTransaction addTransaction = fm.beginTransaction();
            // Each category uses its own tag, from "1" to "23", so its fragment can be found by
            // tag in this manager.
            addTransaction.add(R.id.fragmentt_container,thisWeekFragment,"1");
            addTransaction.hide(thisWeekFragment);
            addTransaction.commit();

            // The commit above has only scheduled the add, so the fragment has not been created
            // yet and these arguments are in place when it is.
            Bundle args = new Bundle();
            args.putString("main_titleData", titleDataFromFeatured);
            args.putString("titleData", selectiontabtitle);
           thisWeekFragment.setArguments(args);
            FragmentTransaction showTransaction = fm.beginTransaction();
            showTransaction.show(thisWeekFragment);
            showTransaction.commit();

        }
        else if(titleTv.getText().equals("India")){

            // Unlike This Week, the other category fragments get no arguments from this activity.
            FragmentTransaction addTransaction = fm.beginTransaction();
            addTransaction.add(R.id.fragmentt_container,indiaFragment,"2");
            addTransaction.hide(indiaFragment);
            addTransaction.commit();

            FragmentTransaction showTransaction = fm.beginTransaction();
            showTransaction.show(indiaFragment);
            showTransaction.commit();

        }
        else if(titleTv.getText().equals("International")){
            FragmentTransaction addTransaction = fm.beginTransaction();
            addTransaction.add(R.id.fragmentt_container,internationalFragment,"3");
            addTransaction.hide(internationalFragment);
            addTransaction.commit();

            FragmentTransaction showTransaction = fm.beginTransaction();
            showTransaction.show(internationalFragment);
            showTransaction.commit();


        }
        else if(titleTv.getText().equals("Science")){
            FragmentTransaction addTransaction = fm.beginTransaction();
            addTransaction.add(R.id.fragmentt_container,scienceFragment,"4");
            addTransaction.hide(scienceFragment);
            addTransaction.commit();

            FragmentTransaction showTransaction = fm.beginTransaction();
            showTransaction.show(scienceFragment);
            showTransaction.commit();


        }
        else if(titleTv.getText().equals("Economy")){
            FragmentTransaction addTransaction = fm.beginTransaction();
            addTransaction.add(R.id.fragmentt_container,economyFragment,"5");
            addTransaction.hide(economyFragment);
            addTransaction.commit();

            FragmentTransaction showTransaction = fm.beginTransaction();
            showTransaction.show(economyFragment);
            showTransaction.commit();


        }
        else if(titleTv.getText().equals("Defence")){
            FragmentTransaction addTransaction = fm.beginTransaction();
            addTransaction.add(R.id.fragmentt_container,defenceFragment,"6");
            addTransaction.hide(defenceFragment);
            addTransaction.commit();

            FragmentTransaction showTransaction = fm.beginTransaction();
            showTransaction.show(defenceFragment);
            showTransaction.commit();


        }
        else if(titleTv.getText().equals("Environment")){
            FragmentTransaction addTransaction = fm.beginTransaction();
            addTransaction.add(R.id.fragmentt_container,environmentFragment,"7");
            addTransaction.hide(environmentFragment);
            addTransaction.commit();

            FragmentTransaction showTransaction = fm.beginTransaction();
            showTransaction.show(environmentFragment);
            showTransaction.commit();


        }

        else if(titleTv.getText().equals("Awards & Recognitions")){
            FragmentTransaction addTransaction = fm.beginTransaction();
            addTransaction.add(R.id.fragmentt_container,awardsFragment,"8");
            addTransaction.hide(awardsFragment);
            addTransaction.commit();

            FragmentTransaction showTransaction = fm.beginTransaction();
            showTransaction.show(awardsFragment);
            showTransaction.commit();


        }
        else if(titleTv.getText().equals("Sports")){
            FragmentTransaction addTransaction = fm.beginTransaction();
            addTransaction.add(R.id.fragmentt_container,sportsFragment,"9");
            addTransaction.hide(sportsFragment);
            addTransaction.commit();

            FragmentTransaction showTransaction = fm.beginTransaction();
            showTransaction.show(sportsFragment);
            showTransaction.commit();


        }
        else if(titleTv.getText().equals("Days & Events")){
            FragmentTransaction addTransaction = fm.beginTransaction();
            addTransaction.add(R.id.fragmentt_container,daysEventsFragment,"10");
            addTransaction.hide(daysEventsFragment);
            addTransaction.commit();

            FragmentTransaction showTransaction = fm.beginTransaction();
            showTransaction.show(daysEventsFragment);
            showTransaction.commit();


        }
        else if(titleTv.getText().equals("Reports & Index")){
            FragmentTransaction addTransaction = fm.beginTransaction();
            addTransaction.add(R.id.fragmentt_container,reportsIndexFragment,"11");
            addTransaction.hide(reportsIndexFragment);
            addTransaction.commit();

            FragmentTransaction showTransaction = fm.beginTransaction();
            showTransaction.show(reportsIndexFragment);
            showTransaction.commit();


        }
        else if(titleTv.getText().equals("prelimsView all")){
            // The prelims and insights branches replace their key-style title with a readable
            // heading after the add; the restore path repeats this because the key is set again
            // from the intent.
            FragmentTransaction addTransaction = fm.beginTransaction();
            addTransaction.add(R.id.fragmentt_container,prelimsAllFragment,"12");
            addTransaction.hide(prelimsAllFragment);
            addTransaction.commit();

            FragmentTransaction showTransaction = fm.beginTransaction();
            showTransaction.show(prelimsAllFragment);
            showTransaction.commit();

            titleTv.setText("Archive for Prelims Specific");

        }
        else if(titleTv.getText().equals("insightsView all")){
            FragmentTransaction addTransaction = fm.beginTransaction();
            addTransaction.add(R.id.fragmentt_container,insightsAllFragment,"13");
            addTransaction.hide(insightsAllFragment);
            addTransaction.commit();

            FragmentTransaction showTransaction = fm.beginTransaction();
            showTransaction.show(insightsAllFragment);
            showTransaction.commit();

            titleTv.setText("Archive for Editorials & more");

        }
        else if(titleTv.getText().equals("Bilateral Relations")){
            // From this branch on, each branch writes back the same text it matched, so the
            // visible title does not change.
            FragmentTransaction addTransaction = fm.beginTransaction();
            addTransaction.add(R.id.fragmentt_container,bilateralFragment,"14");
            addTransaction.hide(bilateralFragment);
            addTransaction.commit();

            FragmentTransaction showTransaction = fm.beginTransaction();
            showTransaction.show(bilateralFragment);
            showTransaction.commit();

            titleTv.setText("Bilateral Relations");

        }
        else if(titleTv.getText().equals("Policies & Interventions")){
            // Tags do not follow field order here: bilateral has "14" and policies has "15".
            FragmentTransaction addTransaction = fm.beginTransaction();
            addTransaction.add(R.id.fragmentt_container,policiesFragment,"15");
            addTransaction.hide(policiesFragment);
            addTransaction.commit();

            FragmentTransaction showTransaction = fm.beginTransaction();
            showTransaction.show(policiesFragment);
            showTransaction.commit();

            titleTv.setText("Policies & Interventions");

        }
        else if(titleTv.getText().equals("Science & Technology")){
            FragmentTransaction addTransaction = fm.beginTransaction();
            addTransaction.add(R.id.fragmentt_container,scienceTechFragment,"16");
            addTransaction.hide(scienceTechFragment);
            addTransaction.commit();

            FragmentTransaction showTransaction = fm.beginTransaction();
            showTransaction.show(scienceTechFragment);
            showTransaction.commit();

            titleTv.setText("Science & Technology");

        }
        else if(titleTv.getText().equals("Environment & Ecology")){
            FragmentTransaction addTransaction = fm.beginTransaction();
            addTransaction.add(R.id.fragmentt_container,environmentEcologyFragment,"17");
            addTransaction.hide(environmentEcologyFragment);
            addTransaction.commit();

            FragmentTransaction showTransaction = fm.beginTransaction();
            showTransaction.show(environmentEcologyFragment);
            showTransaction.commit();

            titleTv.setText("Environment & Ecology");

        }
        else if(titleTv.getText().equals("Judiciary & Constitution")){
            FragmentTransaction addTransaction = fm.beginTransaction();
            addTransaction.add(R.id.fragmentt_container,judiciaryFragment,"18");
            addTransaction.hide(judiciaryFragment);
            addTransaction.commit();

            FragmentTransaction showTransaction = fm.beginTransaction();
            showTransaction.show(judiciaryFragment);
            showTransaction.commit();

            titleTv.setText("Judiciary & Constitution");

        }
        else if(titleTv.getText().equals("Social Justice & Society")){
            FragmentTransaction addTransaction = fm.beginTransaction();
            addTransaction.add(R.id.fragmentt_container,socialJusticeFragment,"19");
            addTransaction.hide(socialJusticeFragment);
            addTransaction.commit();

            FragmentTransaction showTransaction = fm.beginTransaction();
            showTransaction.show(socialJusticeFragment);
            showTransaction.commit();

            titleTv.setText("Social Justice & Society");

        }
        else if(titleTv.getText().equals("Legislature & Governance")){
            FragmentTransaction addTransaction = fm.beginTransaction();
            addTransaction.add(R.id.fragmentt_container,legislatureFragment,"20");
            addTransaction.hide(legislatureFragment);
            addTransaction.commit();

            FragmentTransaction showTransaction = fm.beginTransaction();
            showTransaction.show(legislatureFragment);
            showTransaction.commit();

            titleTv.setText("Legislature & Governance");

        }
        else if(titleTv.getText().equals("World & India Economy")){
            FragmentTransaction addTransaction = fm.beginTransaction();
            addTransaction.add(R.id.fragmentt_container,worldEconomyFragment,"21");
            addTransaction.hide(worldEconomyFragment);
            addTransaction.commit();

            FragmentTransaction showTransaction = fm.beginTransaction();
            showTransaction.show(worldEconomyFragment);
            showTransaction.commit();

            titleTv.setText("World & India Economy");

        }
        else if(titleTv.getText().equals("Infrastructure & Index")){
            FragmentTransaction addTransaction = fm.beginTransaction();
            addTransaction.add(R.id.fragmentt_container,infrastructureFragment,"22");
            addTransaction.hide(infrastructureFragment);
            addTransaction.commit();

            FragmentTransaction showTransaction = fm.beginTransaction();
            showTransaction.show(infrastructureFragment);
            showTransaction.commit();

            titleTv.setText("Infrastructure & Index");

        }
        else if(titleTv.getText().equals("Miscellaneous")){
            FragmentTransaction addTransaction = fm.beginTransaction();
            addTransaction.add(R.id.fragmentt_container,miscellaneousFragment,"23");
            addTransaction.hide(miscellaneousFragment);
            addTransaction.commit();

            FragmentTransaction showTransaction = fm.beginTransaction();
            showTransaction.show(miscellaneousFragment);
            showTransaction.commit();

            // Miscellaneous is the last label checked; any other title falls through with no
            // fragment added and the title left as it came from the intent.
            titleTv.setText("Miscellaneous");

        }






    }



}
