/*
 * Builds a screen of image tiles. It styles the system bars and looks up the tiles and image views
 * in the collection_main_viewall layout. It then fills five banner containers with new fragments,
 * loads one remote picture into each of the 18 news images through Glide, and gives each of the 19
 * tile layouts its own CollectionTileClickListener. All of this happens once in onCreate, in that
 * order. The only state the class keeps is its public view fields, which each click listener can
 * reach through the activity instance it is given.
 */
package com.ObtaRen.dev.timetoday;

import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import ui.CollectionTileClickListener;
import ui.EnvironmentBannerFragment;
import ui.IndianEconomyBannerFragment;
import ui.InfluentialPersonResultBannerFragment;
import ui.PsirAnalyticsBannerFragment;
import ui.WorldAffairAnalyticsBannerFragment;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds only view references; every binding is made once in onCreate and is rebuilt from scratch
 * when the system recreates the activity.
 */
public class Main_Viewall_Collection extends AppCompatActivity {

    /**
     * Tile containers numbered 0 to 18. Each one gets a click listener in onCreate whose index
     * argument equals its suffix. They are public, so code holding the activity can reach them,
     * and they stay null until onCreate has run its lookups.
     */
    public LinearLayout tileLayout0, tileLayout1, tileLayout2, tileLayout3, tileLayout4, tileLayout5, tileLayout6, tileLayout7, tileLayout8, tileLayout9, tileLayout10, tileLayout11, tileLayout12, tileLayout13, tileLayout14, tileLayout15, tileLayout16, tileLayout17, tileLayout18;
    /**
     * Targets for the 18 remote pictures. Each is loaded exactly once, although the load calls
     * below run in a different order from this numbering.
     */
    public ImageView newsImage1, newsImage2, newsImage3, newsImage4, newsImage5, newsImage6, newsImage7, newsImage8, newsImage9, newsImage10, newsImage11, newsImage12, newsImage13, newsImage14, newsImage15, newsImage16, newsImage17, newsImage18;

    /**
     * setContentView must run before every findViewById, or each lookup returns null and the later
     * setOnClickListener and Glide into calls fail. The bundle is only passed to the superclass,
     * so this method restores none of this screen's own state.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.collection_main_viewall);
        // setSystemUiVisibility replaces the whole flag set rather than adding to it, so this
        // value lasts only until the next line overwrites it with the combined value.
        getWindow().getDecorView().setSystemUiVisibility(8192);
        getWindow().getDecorView().setSystemUiVisibility(8192 | 16);
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        // Both bar colors are read from shared color resources, so editing R.color.white or
        // R.color.grey changes these bars together with every other screen that uses those colors.
        window.setNavigationBarColor(getResources().getColor(R.color.white));
        window.setStatusBarColor(getResources().getColor(R.color.grey));
        getSupportFragmentManager();
        ImageView tile_item1 = findViewById(R.id.tile_item_1);
        ImageView tile_item2 = findViewById(R.id.tile_item_2);
        ImageView tile_item3 = findViewById(R.id.tile_item_3);
        ImageView tile_item4 = findViewById(R.id.tile_item_4);
        ImageView tile_item5 = findViewById(R.id.tile_item_5);
        ImageView tile_item6 = findViewById(R.id.tile_item_6);
        ImageView tile_item7 = findViewById(R.id.tile_item_7);
        ImageView tile_item8 = findViewById(R.id.tile_item_8);
        ImageView tile_item9 = findViewById(R.id.tile_item_9);
        ImageView tile_item10 = findViewById(R.id.tile_item_10);
        ImageView tile_item11 = findViewById(R.id.tile_item_11);
        ImageView tile_item12 = findViewById(R.id.tile_item_12);
        ImageView tile_item13 = findViewById(R.id.tile_item_13);
        ImageView tile_item14 = findViewById(R.id.tile_item_14);
        ImageView tile_item15 = findViewById(R.id.tile_item_15);
        ImageView tile_item16 = findViewById(R.id.tile_item_16);
        ImageView tile_item17 = findViewById(R.id.tile_item_17);
        ImageView tile_item18 = findViewById(R.id.tile_item_18);
        ImageView tile_item19 = findViewById(R.id.tile_item_19);
        ImageView tile_item20 = findViewById(R.id.tile_item_20);
        ImageView tile_item21 = findViewById(R.id.tile_item_21);
        ImageView tile_item22 = findViewById(R.id.tile_item_22);
        ImageView tile_item23 = findViewById(R.id.tile_item_23);
        ImageView tile_item24 = findViewById(R.id.tile_item_24);
        ImageView tile_item25 = findViewById(R.id.tile_item_25);
        LinearLayout collection_image_tag1 = findViewById(2131363345);
        LinearLayout collection_image_tag2 = findViewById(2131363356);
        LinearLayout collection_image_tag3 = findViewById(2131363363);
        LinearLayout collection_image_tag4 = findViewById(2131363364);
        LinearLayout collection_image_tag5 = findViewById(2131363365);
        LinearLayout collection_image_tag6 = findViewById(2131363366);
        LinearLayout collection_image_tag7 = findViewById(2131363367);
        LinearLayout collection_image_tag8 = findViewById(2131363368);
        LinearLayout collection_image_tag9 = findViewById(2131363369);
        LinearLayout collection_image_tag10 = findViewById(2131363346);
        // These are assigned to fields rather than locals, so they stay reachable through the
        // activity after onCreate; every Glide call below needs its view to have been found here.
        newsImage1 = findViewById(R.id.collection_1_img_1);
        newsImage2 = findViewById(R.id.collection_1_img_2);
        newsImage3 = findViewById(R.id.collection_1_img_3);
        newsImage4 = findViewById(R.id.collection_1_img_4);
        newsImage5 = findViewById(R.id.collection_1_img_5);
        newsImage6 = findViewById(R.id.collection_1_img_6);
        newsImage7 = findViewById(R.id.collection_1_img_7);
        newsImage8 = findViewById(R.id.collection_1_img_8);
        newsImage9 = findViewById(R.id.collection_1_img_9);
        newsImage10 = findViewById(R.id.collection_1_img_10);
        newsImage11 = findViewById(R.id.collection_1_img_11);
        newsImage12 = findViewById(R.id.collection_1_img_12);
        newsImage13 = findViewById(R.id.collection_1_img_13);
        newsImage14 = findViewById(R.id.collection_1_img_14);
        newsImage15 = findViewById(R.id.collection_1_img_15);
        newsImage16 = findViewById(R.id.collection_1_img_16);
        newsImage17 = findViewById(R.id.collection_1_img_17);
        newsImage18 = findViewById(R.id.collection_1_img_18);
        ImageView newsImageExtra = findViewById(2131362765);
        LinearLayout collection_image_tag11 = findViewById(2131363347);
        LinearLayout collection_image_tag12 = findViewById(2131363348);
        LinearLayout collection_image_tag13 = findViewById(2131363349);
        LinearLayout collection_image_tag14 = findViewById(2131363350);
        LinearLayout collection_image_tag15 = findViewById(2131363351);
        LinearLayout collection_image_tag16 = findViewById(2131363352);
        LinearLayout collection_image_tag17 = findViewById(2131363353);
        LinearLayout collection_image_tag18 = findViewById(2131363354);
        LinearLayout collection_image_tag19 = findViewById(2131363355);
        LinearLayout collection_image_tag20 = findViewById(2131363357);
        LinearLayout collection_image_tag21 = findViewById(2131363358);
        LinearLayout collection_image_tag22 = findViewById(2131363359);
        LinearLayout collection_image_tag23 = findViewById(2131363360);
        LinearLayout collection_image_tag24 = findViewById(2131363361);
        LinearLayout collection_image_tag25 = findViewById(2131363362);
        // The lookup order does not matter, with tileLayout0 found last, because all lookups
        // finish before any listener is attached.
        tileLayout1 = findViewById(R.id.tile_layout_1);
        tileLayout2 = findViewById(R.id.tile_layout_2);
        tileLayout3 = findViewById(R.id.tile_layout_3);
        tileLayout4 = findViewById(R.id.tile_layout_4);
        tileLayout5 = findViewById(R.id.tile_layout_5);
        tileLayout6 = findViewById(R.id.tile_layout_6);
        tileLayout7 = findViewById(R.id.tile_layout_7);
        tileLayout8 = findViewById(R.id.tile_layout_8);
        tileLayout9 = findViewById(R.id.tile_layout_9);
        tileLayout10 = findViewById(R.id.tile_layout_10);
        tileLayout11 = findViewById(R.id.tile_layout_11);
        tileLayout12 = findViewById(R.id.tile_layout_12);
        tileLayout13 = findViewById(R.id.tile_layout_13);
        tileLayout14 = findViewById(R.id.tile_layout_14);
        tileLayout15 = findViewById(R.id.tile_layout_15);
        tileLayout16 = findViewById(R.id.tile_layout_16);
        tileLayout17 = findViewById(R.id.tile_layout_17);
        tileLayout18 = findViewById(R.id.tile_layout_18);
        tileLayout0 = findViewById(R.id.tile_layout_0);

        // Each of the five blocks creates a new banner fragment and replaces whatever fragment
        // already sits in its container, without a tag. Because replace is used rather than add, a
        // recreated activity, whose fragment manager brings back the earlier banners, still ends
        // up with one banner per container.
        IndianEconomyBannerFragment indianEconomyBanner = new IndianEconomyBannerFragment();
        // getSupportFragmentManager returns the activity's one fragment manager, so the five
        // manager variables all name the same object; only the transactions are separate.
        androidx.fragment.app.FragmentManager childFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.replace(R.id.indian_economy_banner, indianEconomyBanner, null);
        // commit is asynchronous: the fragment is attached later on the main thread, so its views
        // do not exist yet when onCreate moves on.
        transaction.commit();

        PsirAnalyticsBannerFragment psirAnalyticsBanner = new PsirAnalyticsBannerFragment();
        androidx.fragment.app.FragmentManager childFragmentManager2 = getSupportFragmentManager();
        FragmentTransaction transaction2 = childFragmentManager2.beginTransaction();
        transaction2.replace(R.id.psir_analytics_banner, psirAnalyticsBanner, null);
        transaction2.commit();

        InfluentialPersonResultBannerFragment influentialPersonBanner = new InfluentialPersonResultBannerFragment();
        androidx.fragment.app.FragmentManager childFragmentManager3 = getSupportFragmentManager();
        FragmentTransaction transaction3 = childFragmentManager3.beginTransaction();
        transaction3.replace(R.id.influential_person_result_banner, influentialPersonBanner, null);
        transaction3.commit();

        WorldAffairAnalyticsBannerFragment worldAffairBanner = new WorldAffairAnalyticsBannerFragment();
        androidx.fragment.app.FragmentManager childFragmentManager4 = getSupportFragmentManager();
        FragmentTransaction transaction4 = childFragmentManager4.beginTransaction();
        transaction4.replace(R.id.world_affair_analytics_banner, worldAffairBanner, null);
        transaction4.commit();

        EnvironmentBannerFragment environmentBanner = new EnvironmentBannerFragment();
        androidx.fragment.app.FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction5 = supportFragmentManager.beginTransaction();
        transaction5.replace(R.id.environment_banner, environmentBanner, null);
        transaction5.commit();

        // Glide.with(this) ties each load to this activity's lifecycle, so loads still pending are
        // paused and cleared along with it. Each call downloads in the background and sets the
        // image on the main thread when done. No placeholder or error drawable is configured, so a
        // view stays blank while its picture loads and also if the load fails.
        com.bumptech.glide.Glide.with(this).load("https://static2.tripoto.com/media/filter/tst/img/6290/TripDocument/1581937431_img_20200202_133244.jpg").into(newsImage7);
        com.bumptech.glide.Glide.with(this).load("https://th-i.thgim.com/public/incoming/mhor5g/article67408831.ece/alternates/FREE_1200/2023-09-20T151918Z_1836002807_RC2FC3A5D9YB_RTRMADP_3_UKRAINE-CRISIS-UN.JPG").into(newsImage1);
        com.bumptech.glide.Glide.with(this).load("https://www.aljazeera.com/wp-content/uploads/2022/05/2022-05-05T184336Z_663629556_RC221U9BUV58_RTRMADP_3_SPACE-EXPLORATION-SPACEX-ISS.jpg?resize=1200%2C675").into(newsImage9);
        com.bumptech.glide.Glide.with(this).load("https://images.unsplash.com/photo-1509603148757-f2a393f18afa?auto=format&fit=crop&q=80&w=1000&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxzZWFyY2h8MTF8fGluZGlhbiUyMHJ1cGVlfGVufDB8fDB8fHww").into(newsImage2);
        com.bumptech.glide.Glide.with(this).load("https://bsmedia.business-standard.com/_media/bs/img/article/2023-04/02/full/1680453716-582.jpg").into(newsImage8);
        com.bumptech.glide.Glide.with(this).load("https://img.veenaworld.com/wp-content/uploads/2018/07/06-global-tiger-day-gallery.adapt_.945.1.jpg").into(newsImage3);
        com.bumptech.glide.Glide.with(this).load("https://upload.wikimedia.org/wikipedia/en/e/ed/Nobel_Prize.png").into(newsImage4);
        com.bumptech.glide.Glide.with(this).load("https://www.telegraph.co.uk/content/dam/formula-1/2022/05/22/TELEMMGLPICT000297026237_trans_NvBQzQNjv4BqbFoXn4d1uVNGRa1pDHVYNOxQQAzv8_GbhAJNOKndEE8.jpeg?imwidth=680").into(newsImage5);
        com.bumptech.glide.Glide.with(this).load("https://cdn.dribbble.com/users/4874/screenshots/1792443/timely_dribbble.gif").into(newsImage6);
        com.bumptech.glide.Glide.with(this).load("https://image.cnbcfm.com/api/v1/image/107289805-1692676656293-gettyimages-1258938991-BIDEN_MODI.jpeg?v=1693886655").into(newsImage16);
        com.bumptech.glide.Glide.with(this).load("https://media.tacdn.com/media/attractions-splice-spp-674x446/0b/27/a9/fb.jpg").into(newsImage17);
        com.bumptech.glide.Glide.with(this).load("https://spaceflightnow.com/wp-content/uploads/2023/05/20230510star2-9.jpeg").into(newsImage11);
        com.bumptech.glide.Glide.with(this).load("https://static01.nyt.com/newsgraphics/2016/08/18/nyt-job-climate-editor/b3ebbb00f63f8666cd8e818b65cd7755935111f8/climate_animated.gif").into(newsImage18);
        com.bumptech.glide.Glide.with(this).load("https://static01.nyt.com/images/2020/09/09/opinion/09Khosla/09Khosla-mediumSquareAt3X.jpg").into(newsImage10);
        com.bumptech.glide.Glide.with(this).load("https://www.bridgemi.com/sites/default/files/styles/full_width_image/public/hero_images/protest2.jpg?itok=9989WEGO").into(newsImage12);
        com.bumptech.glide.Glide.with(this).load("https://mc.webpcache.epapr.in/mcms.php?size=large&in=https://mcmscache.epapr.in/post_images/website_350/post_16258051/full.jpeg").into(newsImage13);
        com.bumptech.glide.Glide.with(this).load("https://static01.nyt.com/images/2023/06/17/business/16adviser/16adviser-videoLarge.jpg").into(newsImage14);
        com.bumptech.glide.Glide.with(this).load("https://detroitisit.com/wp-content/uploads/elementor/thumbs/david-martin-ibtetA_2A64-unsplash-scaled-p5rm5410rpfqyjubkxiuxjwyj6j45iaqsnm37z9kow.jpg").into(newsImage15);

        // Each listener is a new CollectionTileClickListener built with this activity and an index
        // equal to the tile's number; the index is the only thing that differs among the 19
        // listeners. Tiles 10 to 18 are wired before 0 to 9, which changes nothing, because clicks
        // cannot arrive before onCreate returns.
        tileLayout10.setOnClickListener(new CollectionTileClickListener(this, 10));
        tileLayout11.setOnClickListener(new CollectionTileClickListener(this, 11));
        tileLayout12.setOnClickListener(new CollectionTileClickListener(this, 12));
        tileLayout13.setOnClickListener(new CollectionTileClickListener(this, 13));
        tileLayout14.setOnClickListener(new CollectionTileClickListener(this, 14));
        tileLayout15.setOnClickListener(new CollectionTileClickListener(this, 15));
        tileLayout16.setOnClickListener(new CollectionTileClickListener(this, 16));
        tileLayout17.setOnClickListener(new CollectionTileClickListener(this, 17));
        tileLayout18.setOnClickListener(new CollectionTileClickListener(this, 18));


        // If a tile_layout id is missing from the layout, its field stays null, so the matching
        // call throws NullPointerException and the rest of onCreate does not run.
        tileLayout0.setOnClickListener(new CollectionTileClickListener(this, 0));
        tileLayout1.setOnClickListener(new CollectionTileClickListener(this, 1));
        tileLayout2.setOnClickListener(new CollectionTileClickListener(this, 2));
        tileLayout3.setOnClickListener(new CollectionTileClickListener(this, 3));
        tileLayout4.setOnClickListener(new CollectionTileClickListener(this, 4));
        tileLayout5.setOnClickListener(new CollectionTileClickListener(this, 5));
        tileLayout6.setOnClickListener(new CollectionTileClickListener(this, 6));
        tileLayout7.setOnClickListener(new CollectionTileClickListener(this, 7));
        tileLayout8.setOnClickListener(new CollectionTileClickListener(this, 8));
        tileLayout9.setOnClickListener(new CollectionTileClickListener(this, 9));
    }

}
