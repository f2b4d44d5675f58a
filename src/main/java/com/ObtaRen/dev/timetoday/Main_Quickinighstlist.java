/*
 * Shows a screen of 25 picture cards, numbered 0 to 24, above a bottom navigation bar, with light
 * system bars coloured from resources. onCreate inflates the layout, styles the window, hands
 * bottom-bar selections to PrimaryNavItemListener, then looks up each card's ImageView and
 * LinearLayout by the number in its id. Each card layout gets a CardClickListener carrying its
 * number, and Glide fetches a remote picture into the image view with the same number. Last, every
 * child of the cards' shared parent gets a TextView title from CardClickListener.topic, chosen by
 * the child's position. back closes the screen.
 */
package com.ObtaRen.dev.timetoday;

import listeners.PrimaryNavItemListener;
import ui.CardClickListener;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import base.BaseActivity;

/**
 * The screen's only state is its view references; nothing is saved to or read from the Bundle, so
 * each recreation rebuilds the cards and starts all 25 image loads again.
 */
public class Main_Quickinighstlist extends BaseActivity {
   /**
    * Twenty-five image views, numbered 0 to 24 by their id names; each is null until onCreate
    * assigns it, and it then shows the remote picture for the card with the same number.
    */
   public ImageView cardImage17,cardImage18,cardImage19,cardImage20,cardImage21,cardImage22, cardImage23,cardImage24, cardImage0, cardImage1, cardImage2, cardImage3, cardImage4, cardImage5, cardImage6, cardImage7, cardImage8, cardImage9, cardImage10, cardImage11, cardImage12, cardImage13, cardImage14, cardImage15, cardImage16;
   /**
    * Card containers that pair with the image fields by number; each is the click target for its
    * card, and the parent of cardLayout0 is the container whose children receive titles.
    */
   public LinearLayout cardLayout17,cardLayout18,cardLayout19,cardLayout20,cardLayout21,cardLayout22, cardLayout23,cardLayout24,cardLayout0, cardLayout1, cardLayout2, cardLayout3, cardLayout4, cardLayout5, cardLayout6, cardLayout7, cardLayout8, cardLayout9, cardLayout10, cardLayout11, cardLayout12, cardLayout13, cardLayout14, cardLayout15, cardLayout16;

    /**
     * Declared final, so subclasses cannot replace this setup. The steps must run in this order:
     * super.onCreate, then setContentView, and only then the findViewById lookups, because before
     * the content view is set those lookups find nothing and return null.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Every id looked up below must exist in this layout; a missing card id leaves its field
        // null, and the setOnClickListener call for that card then throws a NullPointerException.
        setContentView(R.layout.trending_main_quick);
        // 8192 = light status bar, 16 = light navigation bar (the second call sets both)
        getWindow().getDecorView().setSystemUiVisibility(8192);
        getWindow().getDecorView().setSystemUiVisibility(8192 | 16);
        // The window must draw its own system bar backgrounds, which the flag added next requests,
        // for the two colour calls after it to take effect.
        Window window = getWindow();
        // Integer.MIN_VALUE = FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        window.addFlags(Integer.MIN_VALUE);
        window.setNavigationBarColor(getResources().getColor(R.color.blacknewrt));
        // A white status bar pairs with the light-status-bar flag set above, which draws the
        // status icons dark so they stay visible against it.
        window.setStatusBarColor(getResources().getColor(R.color.white));
        BottomNavigationView bottomNav = findViewById(R.id.bottom_nav);


        // bottom_nav must be in the layout, or this call throws a NullPointerException. Item
        // selections go to PrimaryNavItemListener, which receives the value 26 and this activity.
        bottomNav.setOnItemSelectedListener(new PrimaryNavItemListener(26,this));


        // All image views are looked up first, then all layouts, before any listener or load is
        // set up. The numbering starts at 17 and wraps round to 0 through 16, but no lookup
        // depends on another, so this order has no effect.
        cardImage17 = findViewById(R.id.cardImage17);

        cardImage18 = findViewById(R.id.cardImage18);
        cardImage19 = findViewById(R.id.cardImage19);
        cardImage20 = findViewById(R.id.cardImage20);
        cardImage21 = findViewById(R.id.cardImage21);
        cardImage22 = findViewById(R.id.cardImage22);
        cardImage23 = findViewById(R.id.cardImage23);
        cardImage24 = findViewById(R.id.cardImage24);
        cardImage0 = findViewById(R.id.cardImage0);
        cardImage1 = findViewById(R.id.cardImage1);
        cardImage2 = findViewById(R.id.cardImage2);
        cardImage3 = findViewById(R.id.cardImage3);
        cardImage4 = findViewById(R.id.cardImage4);
        cardImage5 = findViewById(R.id.cardImage5);
        cardImage6 = findViewById(R.id.cardImage6);
        cardImage7 = findViewById(R.id.cardImage7);
        cardImage8 = findViewById(R.id.cardImage8);
        cardImage9 = findViewById(R.id.cardImage9);
        cardImage10 = findViewById(R.id.cardImage10);
        cardImage11 = findViewById(R.id.cardImage11);
        cardImage12 = findViewById(R.id.cardImage12);
        cardImage13 = findViewById(R.id.cardImage13);
        cardImage14 = findViewById(R.id.cardImage14);
        cardImage15 = findViewById(R.id.cardImage15);
        cardImage16 = findViewById(R.id.cardImage16);

        // Layouts follow the same 17 to 24, then 0 to 16 order as the images; a layout and an
        // image with the same number make up one card.
        cardLayout17 = findViewById(R.id.cardLayout17);
        cardLayout18 = findViewById(R.id.cardLayout18);
        cardLayout19 = findViewById(R.id.cardLayout19);
        cardLayout20 = findViewById(R.id.cardLayout20);
        cardLayout21 = findViewById(R.id.cardLayout21);
        cardLayout22 = findViewById(R.id.cardLayout22);
        cardLayout23 = findViewById(R.id.cardLayout23);
        cardLayout24 = findViewById(R.id.cardLayout24);
        cardLayout0 = findViewById(R.id.cardLayout0);
        cardLayout1 = findViewById(R.id.cardLayout1);
        cardLayout2 = findViewById(R.id.cardLayout2);
        cardLayout3 = findViewById(R.id.cardLayout3);
        cardLayout4 = findViewById(R.id.cardLayout4);
        cardLayout5 = findViewById(R.id.cardLayout5);
        cardLayout6 = findViewById(R.id.cardLayout6);
        cardLayout7 = findViewById(R.id.cardLayout7);
        cardLayout8 = findViewById(R.id.cardLayout8);
        cardLayout9 = findViewById(R.id.cardLayout9);
        cardLayout10 = findViewById(R.id.cardLayout10);
        cardLayout11 = findViewById(R.id.cardLayout11);
        cardLayout12 = findViewById(R.id.cardLayout12);
        cardLayout13 = findViewById(R.id.cardLayout13);
        cardLayout14 = findViewById(R.id.cardLayout14);
        cardLayout15 = findViewById(R.id.cardLayout15);
        cardLayout16 = findViewById(R.id.cardLayout16);

        // Each card gets its click listener before its picture load starts, so taps work while the
        // image is still downloading. The number passed to CardClickListener equals the card's id
        // number, for example 17 for cardLayout17.
        cardLayout17.setOnClickListener(new CardClickListener(this, 17));
        // Glide.with(this) binds the request to this activity's lifecycle, so loads pause when the
        // screen stops and are cleared when it is destroyed. The download runs off the main
        // thread, and into() sets the drawable when it arrives.
        Glide.with(this)
                .asDrawable()
                .load("https://cdn.britannica.com/08/199208-050-F72E67D1/Sarojini-Naidu-frontispiece-The-Bird-of-Time.jpg")
                .into(cardImage17);
        cardLayout18.setOnClickListener(new CardClickListener(this, 18));
        Glide.with(this)
                .asDrawable()
                .load("https://images.news9live.com/h-upload/2022/08/04/502039-akbarnama3.jpg?w=1200&enlarge=true")
                .into(cardImage18);
        cardLayout19.setOnClickListener(new CardClickListener(this, 19));
        Glide.with(this)
                .asDrawable()
                .load("https://th-thumbnailer.cdn-si-edu.com/DYP9EK56Uxlkuh5m1gM_abB_a8Q=/fit-in/1600x0/filters:focal(4096x2750:4097x2751)/https%3A%2F%2Ftf-cmsv2-smithsonianmag-media.s3.amazonaws.com%2Ffiler_public%2F09%2F40%2F09405539-5af3-4158-a886-965d60b1376a%2Fpartly_flooded_chamber_which_contains_most_of_the_parietal_motifs_credit_j_doe_m_sample_k_example.jpg")
                .into(cardImage19);
        cardLayout20.setOnClickListener(new CardClickListener(this, 20));
        Glide.with(this)
                .asDrawable()
                .load("https://upload.wikimedia.org/wikipedia/commons/b/b3/Mundaka_Upanisad_verses_3.2.8_to_3.2.10%2C_Atharvaveda%2C_Sanskrit_language%2C_Devanagari_script.jpg")
                .into(cardImage20);
        cardLayout21.setOnClickListener(new CardClickListener(this, 21));
        Glide.with(this)
                .asDrawable()
                .load("https://www.worldhistory.org/img/r/p/500x600/16731.png?v=1675430283")
                .into(cardImage21);
        cardLayout22.setOnClickListener(new CardClickListener(this, 22));
        Glide.with(this)
                .asDrawable()
                .load("https://www.imf.org/-/media/Images/IMF/About/Factsheets/2022/Hero/imf-logo.ashx")
                .into(cardImage22);
        cardLayout23.setOnClickListener(new CardClickListener(this, 23));
        Glide.with(this)
                .asDrawable()
                .load("https://www.lakehomes.com/info/wp-content/uploads/2017/05/Hoover-Dam-sm.jpg")
                .into(cardImage23);
        cardLayout24.setOnClickListener(new CardClickListener(this, 24));
        Glide.with(this)
                .asDrawable()
                .load("https://www.tourmyindia.com/blog//wp-content/uploads/2023/04/Tiger-Population-in-India.jpg")
                .into(cardImage24);
        // Cards 0 to 16 follow the same pattern as 17 to 24: a listener holding the card's number,
        // then a Glide load into the image view with that number.
        cardLayout0.setOnClickListener(new CardClickListener(this, 0));
        Glide.with(this)
                .asDrawable()
                .load("https://www.artzolo.com/sites/default/files/uploads/multi/2654/largest/150.jpg")
                .into(cardImage0);
        cardLayout1.setOnClickListener(new CardClickListener(this, 1));
        Glide.with(this)
                .asDrawable()
                .load("https://images.deccanherald.com/deccanherald%2Fimport%2Fsites%2Fdh%2Ffiles%2Fgallery_images%2Ffile7de8sq21jdfzoe2ji4i.jpg")
                .into(cardImage1);
        cardLayout2.setOnClickListener(new CardClickListener(this, 2));
        Glide.with(this)
                .asDrawable()
                .load("https://genv.org/wp-content/uploads/2022/11/Image-by-sampleuser-from-Pixabay.jpeg")
                .into(cardImage2);
        cardLayout3.setOnClickListener(new CardClickListener(this, 3));
        Glide.with(this)
                .asDrawable()
                .load("https://assets.architecturaldigest.in/photos/600824c53a9d9570bc841047/4:3/w_1024,h_768,c_limit/Dak_Bungalow_of_Narkanda_Village_of_Shimla_District_in_Indian_State_of_Himachal_Pradesh_in_1868_-1366x768.jpg")
                .into(cardImage3);
        cardLayout4.setOnClickListener(new CardClickListener(this, 4));
        Glide.with(this)
                .asDrawable()
                .load("https://www.thestatesman.com/wp-content/uploads/2022/11/Centre-plans-nationwide-celebrations-on-Tribal-Pride-Day-on-Nov-15.jpg")
                .into(cardImage4);
        cardLayout5.setOnClickListener(new CardClickListener(this, 5));
        Glide.with(this)
                .asDrawable()
                .load("https://www.hindustantimes.com/ht-img/img/2023/03/21/1600x900/The-Budget-session-will-have-27-sittings-and-w_1675304181302_1679370094332_1679370094332.jpg")
                .into(cardImage5);
        cardLayout6.setOnClickListener(new CardClickListener(this, 6));
        Glide.with(this)
                .asDrawable()
                .load("https://www.un.org/sites/un2.un.org/files/field/image/1583952355.1997.jpg")
                .into(cardImage6);
        cardLayout7.setOnClickListener(new CardClickListener(this, 7));
        Glide.with(this)
                .asDrawable()
                .load("https://upload.wikimedia.org/wikipedia/commons/thumb/c/c3/President_Droupadi_Murmu_official_portrait_higher_version.jpg/1638px-President_Droupadi_Murmu_official_portrait_higher_version.jpg")
                .into(cardImage7);
        cardLayout8.setOnClickListener(new CardClickListener(this, 8));
        Glide.with(this)
                .asDrawable()
                .load("https://arunachalobserver.org/wp-content/uploads/2023/07/93dbc1_54115a26151848e9a72061688b6a6767mv2.jpg")
                .into(cardImage8);
        cardLayout9.setOnClickListener(new CardClickListener(this, 9));
        Glide.with(this)
                .asDrawable()
                .load("https://media.architecturaldigest.com/photos/5af48d99b00fd51a9db9265c/4:3/w_2446,h_1835,c_limit/GettyImages-153171325.jpg")
                .into(cardImage9);

        cardLayout10.setOnClickListener(new CardClickListener(this, 10));
        Glide.with(this)
                .asDrawable()
                .load("https://bl-i.thgim.com/public/migration_catalog/jfxzu3/article17910712.ece/alternates/FREE_1200/BL13HUMANRIGHTSOFFICENHRC")
                .into(cardImage10);
        cardLayout11.setOnClickListener(new CardClickListener(this, 11));
        Glide.with(this)
                .asDrawable()
                .load("https://imgk.timesnownews.com/story/1569290589-UPSC_Civil_Services_Exams_2019.jpg?tr=w-400,h-300,fo-auto")
                .into(cardImage11);
        cardLayout12.setOnClickListener(new CardClickListener(this, 12));
        Glide.with(this)
                .asDrawable()
                .load("https://m.economictimes.com/thumb/msid-61954560,width-1200,height-900,resizemode-4,imgsize-58448/garhmukteshwar-to-be-built-as-the-next-big-ganga-city.jpg")
                .into(cardImage12);
        cardLayout13.setOnClickListener(new CardClickListener(this, 13));
        Glide.with(this)
                .asDrawable()
                .load("https://raab-collection-uploads.storage.googleapis.com/wp-content/uploads/20231204175151/Face-image-1-1.jpg")
                .into(cardImage13);
        cardLayout14.setOnClickListener(new CardClickListener(this, 14));
        Glide.with(this)
                .asDrawable()
                .load("https://thelandofwanderlust.com/wp-content/uploads/2023/10/FB_IMG_1697820965321.jpg")
                .into(cardImage14);
        cardLayout15.setOnClickListener(new CardClickListener(this, 15));
        Glide.with(this)
                .asDrawable()
                .load("https://media.istockphoto.com/id/956431518/photo/aerial-view-of-clear-turquoise-sea.jpg?s=612x612&w=0&k=20&c=VYMqx5i_z8y1BxqSp-08RzIDauWMPuqvz6Vro3frAkI=")
                .into(cardImage15);
        // Card 16 is the last one set up; after it, each of the 25 cards has a listener and a
        // started load.
        cardLayout16.setOnClickListener(new CardClickListener(this, 16));
        Glide.with(this)
                .asDrawable()
                .load("https://upload.wikimedia.org/wikipedia/commons/4/4e/Sani_Pass_heading_into_Lesotho.jpg")
                .into(cardImage16);

        // Each card shows the title of the topic it opens. The cards stand in the layout in their
        // numbers' order.
        LinearLayout cards = (LinearLayout) cardLayout0.getParent();
        // Titles are chosen by child position: child i of the parent gets topic(i), whatever
        // number that card's listener holds, so moving a card in the layout changes its title but
        // not its listener's number. Every child is cast to LinearLayout, and a child of another
        // type throws a ClassCastException. Children of the parent beyond the 25 named cards also
        // receive titles.
        for (int i = 0; i < cards.getChildCount(); i++) {
            // The title is built in code rather than in the layout and is appended as the card's
            // last child, after the image.
            TextView title = new TextView(this);
            title.setText(CardClickListener.topic(i));
            // 0xFF000000 is opaque black in ARGB: alpha FF, with red, green and blue all 00.
            title.setTextColor(0xFF000000);
            ((LinearLayout) cards.getChildAt(i)).addView(title);
        }
    }

    /**
     * Public, void and taking one View, which is the form Android needs for a method named in a
     * layout's android:onClick attribute. finish() ends this activity, and Glide, bound to it,
     * then clears its image requests.
     */
    public void back(View view) {
        finish();
    }
}
