/*
 * Shows one article preview passed in as a parcelable extra under "PARSE_DATA". It fills the text
 * views, turns inline markup in the abstract and title into bold, underline and link spans, and
 * loads the main image with Glide. Two counters kept in SharedPreferences, preview openings and
 * summary clicks, are combined with the purchase, subscription and premium checks. Together they
 * decide which cards and click handlers the page shows and whether a summary tap opens the summary
 * or an upgrade screen. The static updateAbstract reads fields that onCreate fills, so it must run
 * only after onCreate.
 */
package com.ObtaRen.dev.timetoday;

import summaryText.FontLoader;

import spans.TypefaceSpanFactory;

import insets.WindowInsetsControllerApi26;
import insets.WindowInsetsControllerApi30;
import insets.ViewInsetsCompat;
import insets.WindowInsetsHelperCompat;
import insets.WindowInsetsControllerBase;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.W_2;

import ui.EnrollDialog;
import helpers.DefaultPurchaseHandler;
import components.ArticleClickListener;
import components.CounterObserver;
import ui.ItemSelectedListener;
import ui.QueryTextListener2;
import helpers.WindowInsetsHelper;
import ui.PremiumFragment;
import ui.LinkSpan;
import components.SummaryFragment;

import com.ObtaRen.dev.timetoday.modelconnections.model_articlesbodypage;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import compat.CompatActivity;

import imageload.CombinedTransformation;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.AppUtils;

import imagefilters.GrayscaleTransformation;

import windows.WindowCompatHelper;

import controllers.InsetsController;

public class Main_detailpage_articlepreview extends CompatActivity {
    public MaterialCardView startCard;
    public MaterialCardView summaryCard;
    public TextView titleText;
    public TextView abstractText;
    public ShapeableImageView articleImage;
    public TextView readFullText;
    public MaterialCardView learnCard;

    public String titleString;
    public TextView summaryNotesText;
    public TextView altInfoText;
    public TextView statusText;
    public String summaryString;
    public TextView actionText;
    public TextView savedText;
    public final String fileExtension = ".txt";
    public TextView hintText;
    public BottomNavigationView bottomNav;
    public String statusString;
    public MaterialCardView shareCard;
    public TypeWriterTextView typeWriterView;
    public String abstractString;
    public ImageView lockIcon;
    public TextView articleText;
    public TextView relevanceText;
    /**
     * Finishes the activity, so the screen below it in the back stack comes back.
     */
    public void back(View v)

    {
        finish();

    }

    /**
     * Reads a boolean from the private preferences file "purchase_notes" under the same key; it is
     * false until something stores true there.
     */
    public final boolean isPurchased() {
        SharedPreferences sharedPreferences = getSharedPreferences("purchase_notes", MODE_PRIVATE);
        return sharedPreferences.getBoolean("purchase_notes", false);
    }
    /**
     * Same pattern as isPurchased, reading the "2subs2" file and key; the three checks used below
     * are OR-ed, so any one of them grants premium treatment.
     */
    public final boolean isSubscribed() {
        SharedPreferences sharedPreferences = getSharedPreferences("2subs2", MODE_PRIVATE);
        return sharedPreferences.getBoolean("2subs2", false);
    }

    /**
     * Gives a 1 ms haptic tick before showing the enroll dialog, the same feedback the other view
     * handlers in this class use.
     */
    public void enrollnow(View v)
    {

        Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        vibe.vibrate(1);

        EnrollDialog enrollDialog = new EnrollDialog();
        enrollDialog.show(getSupportFragmentManager(),enrollDialog.getTag());


    }

    public CoordinatorLayout rootLayout;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_detailpage_articlepreview);

       rootLayout = findViewById(R.id.main_fullarticleview_view);
       // Lets content draw behind the system bars, so padding for the bars is left to the insets
       // listener attached on the next line.
       WindowCompatHelper.setDecorFitsSystemWindows(getWindow(),false);
        ViewInsetsCompat.setOnApplyWindowInsetsListener(rootLayout, new DefaultPurchaseHandler(1));
        Window window = getWindow();
        window.setNavigationBarColor(Color.parseColor("#f4f4f4"));
        window.setStatusBarColor(getResources().getColor(R.color.white));
        WindowInsetsHelper windowInsetsHelper = new WindowInsetsHelper(rootLayout);
        InsetsController insetsController;
        // Picks an insets controller by API level: a WindowInsetsController-based one from API 30,
        // a window-based one from API 26, and a base one below that. All three share the same
        // WindowInsetsHelper for the root layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = WindowInsetsHelperCompat.getInsetsController(window);
            WindowInsetsControllerApi30 controllerApi30 = new WindowInsetsControllerApi30(controller, windowInsetsHelper);
            insetsController = controllerApi30;
            controllerApi30.window = window;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            insetsController = new WindowInsetsControllerApi26(window, windowInsetsHelper);
        } else {
            insetsController = new WindowInsetsControllerBase(window, windowInsetsHelper);
        }
        W_2.x("#000000", window, "#f4f4f4", insetsController, true);
        // Requests dark status bar icons, which stay readable against the white status bar color
        // set above.
        insetsController.setAppearanceLightStatusBars(true);

        bottomNav = findViewById(R.id.bottomNavigationview);
        ImageView fullArticleLock = findViewById(R.id.main_detailpage_fullarticle_view_lock);
        relevanceText = findViewById(R.id.main_detailpage_popular_view_relevancetext);
        readFullText = findViewById(R.id.main_detailpage_popular_view_readfulltext);
        articleText = findViewById(R.id.main_detailpage_fullarticle_view_article);
        altInfoText = findViewById(R.id.main_detailpage_popular_view_relevancetext2);
        summaryNotesText = findViewById(R.id.summarynotetext);
        statusText = findViewById(R.id.main_detailpage_popular_view_statustext2);
        shareCard = findViewById(R.id.card_share);
        abstractText = findViewById(R.id.abstractview);
        titleText = findViewById(R.id.abstarctheading);
        ImageView reportbtn = findViewById(R.id.main_detailpage_fullcabinetview_reportbtn);
        altInfoText = findViewById(R.id.main_fullpagearticalview_altinfoimage);
        startCard = findViewById(R.id.view_startcard);
        articleImage = findViewById(R.id.main_fullarticlepage_mainimage);
        summaryCard = findViewById(R.id.main_detailpage_popular_view_summarycard);
        actionText = findViewById(R.id.main_detailpage_popular_view_strtlarningtext);
        savedText = findViewById(R.id.saved_on_date);
        hintText = findViewById(R.id.hinttext);
        lockIcon = findViewById(R.id.imageView3);
        learnCard = findViewById(R.id.learn_card);
        typeWriterView = findViewById(R.id.typewriter_text);

        SharedPreferences preferences = getSharedPreferences("summarybuttonclick",MODE_PRIVATE);
        // Restores the persisted summary click count, so the limit checked in summaryreads carries
        // across sessions instead of resetting with each new activity.
        summaryClicks = preferences.getInt("summarybuttonclick", 0);


        SharedPreferences detailpagecount = getSharedPreferences("previewopen_count_pref",MODE_PRIVATE);
        int previewids = detailpagecount.getInt("previewopen_count", 0);
        // The preview counter goes up by one each time onCreate runs and is written back at once.
        // For example, a stored 5 becomes 6, is saved and is kept in previewOpenCount, and 6 > 5
        // then selects the second branch of the access check below.
        previewids += 1;
        // Only read here, never written; this app-open count feeds both the back-press observer
        // and the access branch.
        int count = getSharedPreferences("counterappopen",MODE_PRIVATE).getInt("counterappopen", 0);
        previewOpenCount =previewids;
        SharedPreferences.Editor previdss = detailpagecount.edit();
        int currentCount = previewids;
        previdss.putInt("previewopen_count", currentCount);
        previdss.apply();


        Intent intent = getIntent();
        // The extra must be present, because a null model makes every getter on the following
        // lines throw NullPointerException.
        model_articlesbodypage model = intent.getParcelableExtra("PARSE_DATA");

        relevanceText.setText(model.getRelevance());
        articleText.setText(model.getArticle());
        altInfoText.setText(model.getAltinfotext());
        summaryNotesText.setText(model.getSummarynotes());
        statusText.setText(model.getStatus());


        String text = model.getAbstractview();
        abstractString=text;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // Matches a bullet, optional whitespace, then the shortest text up to the first colon;
        // group 1 holds only that text. In "• Key idea: more", group 1 is "Key idea", which gets
        // bold and underline.
        Pattern pattern3 = Pattern.compile("•\\s*(.*?)(?::)");
        Matcher matcher3 = pattern3.matcher(text);
        Toast.makeText(this, "ola", Toast.LENGTH_LONG);

        while (matcher3.find()) {
            // Get the start and end positions of the text inside the pattern
            int start = matcher3.start(1);
            int end = matcher3.end(1);

            // Set the style of the text inside the pattern
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, 0);
            spannableStringBuilder.setSpan(new UnderlineSpan(), start, end, 0);


        }

        // This first styled version is replaced when spannableStringBuilder2 is set further down.
        abstractText.setText(spannableStringBuilder);


        /**here inside textview body, I specifically marked the text with link and Bold, or for that matter
        all html tags, that can be handled using this logic below**/
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(text);

        // Match positions always refer to the original text, but the builder shrinks after each
        // deletion. Every later position is shifted left by the total removed so far. For example,
        // after "<abc>" is removed (3 + 2 = 5 characters), the next match's indices are reduced by
        // 5.
        int currentOffset = 0; // keep track of the offset introduced by the removed tag characters

        // Group 1 is a run of word characters and spaces, and group 2 is whatever sits between the
        // following angle brackets. In "read more <u>", "read more " becomes the link text and "u"
        // becomes the link target.
        Pattern pattern2 = Pattern.compile("([\\w\\s]+)\\s*<([^>]+)>");
        Matcher matcher2 = pattern2.matcher(text);

        while (matcher2.find()) {
            String title2 = matcher2.group(1);
            String url2 = matcher2.group(2);

            int titleStart2 = matcher2.start(1) - currentOffset;
            int titleEnd2 = matcher2.end(1) - currentOffset;
            spannableStringBuilder2.setSpan(new LinkSpan(url2,1), titleStart2, titleEnd2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            int urlStart2 = matcher2.start(2) - currentOffset;
            int urlEnd2 = matcher2.end(2) - currentOffset;
            // Deletes from one before the target (the "<") up to one past its end (the ">", since
            // the end is exclusive), so the brackets and target vanish and only the link text
            // stays.
            spannableStringBuilder2.delete(urlStart2 - 1, urlEnd2 + 1); // remove the <> tag

            currentOffset += matcher2.group(2).length() + 2; // adjust the currentOffset by the length of the tag

        }

        // The bullet pattern is run again on the text after tag removal, so its indices match
        // spannableStringBuilder2; the spans from the first pass live on the other builder.
        Pattern pattern4 = Pattern.compile("•\\s*(.*?)(?::)");
        Matcher matcher4 = pattern4.matcher(spannableStringBuilder2.toString());
        while (matcher4.find()) {
            // Get the start and end positions of the text inside the pattern
            int start = matcher4.start(1);
            int end = matcher4.end(1);

            spannableStringBuilder2.setSpan(new StyleSpan(Typeface.BOLD), start, end, 0);
            spannableStringBuilder2.setSpan(new UnderlineSpan(), start, end, 0);
        }

        // Matches digits, a dot and spaces, then captures up to but not including a colon via
        // lookahead. In "2. Step one: x", "Step one" is made bold, but unlike bullets it gets no
        // underline.
        Pattern pattern5 = Pattern.compile("\\d+\\.\\s*(.*?)(?=:)");
        Matcher matcher5 = pattern5.matcher(spannableStringBuilder2.toString());
        while (matcher5.find()) {
            // Get the start and end positions of the text inside the pattern
            int start = matcher5.start(1);
            int end = matcher5.end(1);

            // Set the style of the text inside the pattern
            spannableStringBuilder2.setSpan(new StyleSpan(Typeface.BOLD), start, end, 0);

        }

        abstractText.setText(spannableStringBuilder2);
        // Without a movement method, clickable spans in a TextView do not react to taps.
        abstractText.setMovementMethod(LinkMovementMethod.getInstance());


        String title = model.getTitle();

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(title);

        // Each "<...>" pair in the title has its brackets removed and the enclosed text bolded and
        // underlined. For "A <B> C": start 2, end 4; deleting ">" gives "A <B C", deleting "<"
        // gives "A B C", and the span covers [2,3), "B". The next search starts at 3.
        int startIndex = title.indexOf("<");
        while (startIndex != -1) {
            int endIndex = stringBuilder.toString().indexOf(">", startIndex);
            if (endIndex != -1 && endIndex > startIndex) {
                // Remove the < and > tags and set a span between
                stringBuilder.delete(endIndex, endIndex + 1);
                stringBuilder.delete(startIndex, startIndex + 1);
                stringBuilder.setSpan(new UnderlineSpan(), startIndex, endIndex - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Missing > tag or mismatched < > tags
                break;
            }
            startIndex = stringBuilder.toString().indexOf("<", endIndex - 1);
        }

        titleText.setText(stringBuilder);

        // Glide ties this request to the activity lifecycle and loads asynchronously; the listener
        // is registered before into(), which starts the load into the main image.
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = com.bumptech.glide.Glide.with(this).asDrawable();
        requestBuilder = requestBuilder.load(model.getImageview());
        // load() above marks the model as set.
        requestBuilder.listener(new components.ImageLoadListener(2,this));
        requestBuilder.into(articleImage);



        com.bumptech.glide.Glide.with(this)
                .load((model.getAltimageview()))
                .transform(new CombinedTransformation(new com.bumptech.glide.load.resource.bitmap.Rotate(25), new GrayscaleTransformation()));

        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);


        SharedPreferences relpages = getSharedPreferences("detailpageview_count",MODE_PRIVATE);
        int relpagecount = relpages.getInt("detailpageview_count", 0);

        // The outcome of W_2.z on the abstract view decides whether the styled abstract is
        // replaced by a fixed fallback message.
        if(W_2.z(abstractText))
        {
            abstractText.setText("No Abstract can be generated. Read Full Article to learn more.");
        }
        else{
            String articleTitle = model.getTitle();
            SpannableString ss = new SpannableString(articleTitle);
            ss.setSpan(new StyleSpan(Typeface.NORMAL), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(1.5f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int dayOfWeek2 = calendar.get(Calendar.DAY_OF_WEEK);

        bottomNav.setOnItemSelectedListener(new ItemSelectedListener(17, this));

        // Registered with the activity as lifecycle owner, so the callback is dropped when the
        // activity is destroyed; it receives the app-open count read earlier.
        getOnBackPressedDispatcher().addCallback(this, new CounterObserver(this, count));


        // Underlines through the paint flag, which covers the whole text of the view rather than a
        // range.
        readFullText.setPaintFlags(readFullText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The text, summary card, hint and share card each get their own ArticleClickListener,
        // differing only in the integer argument.
        readFullText.setOnClickListener(new ArticleClickListener(this,2));
        summaryCard.setOnClickListener(new ArticleClickListener(this,3));

        Calendar calendar2 = Calendar.getInstance();
        Date currentTime = calendar2.getTime();

        DateFormat dateFormat = DateFormat.getDateInstance();
        // Formats the current moment in the device's default date style, so the label shows the
        // day this screen was opened.
        String formattedDate = dateFormat.format(currentTime);


        savedText.setText("You saved it On "+formattedDate);

          hintText.setOnClickListener(new ArticleClickListener(this,4));

        shareCard.setOnClickListener(new ArticleClickListener(this,5));

        Toolbar toolbar = (Toolbar) findViewById(R.id.main_detailpageview_toolbar);
        toolbar.setOnMenuItemClickListener(new QueryTextListener2(26,this));

        // Premium users get a neutral "Dismiss" start card with the upsell views and lock icon
        // hidden; the start card's listener uses code 6 instead of 0 or 1.
        if (isPurchased()||isSubscribed()||AppUtils.hasPremiumAccess(this) ) {

            readFullText.setVisibility(View.GONE);
            shareCard.setVisibility(View.GONE);
            learnCard.setVisibility(View.GONE);
            actionText.setText("Dismiss");
            startCard.setCardBackgroundColor(Color.parseColor("#F4F5F6"));
            actionText.setTextColor(Color.parseColor("#000000"));
            lockIcon.setVisibility(View.GONE);

            startCard.setOnClickListener(new ArticleClickListener(this,6));

        }
        else if(previewOpenCount > 5||count == 1||count == 4||count == 5||count == 6||count == 7||count == 9||count == 10||count == 11||count == 13||count == 14||count == 15||count == 16||count == 18||count ==19||count == 21||count == 23||count == 24||count ==26||count ==28||count ==29||count ==31)
        {
            learnCard.setVisibility(View.VISIBLE);
            shareCard.setVisibility(View.VISIBLE);
            startCard.setCardBackgroundColor(Color.parseColor("#CD5801"));
            learnCard.setVisibility(View.GONE);
            actionText.setText("Start Learning  ");
            startCard.setOnClickListener(new ArticleClickListener(this,0));
        } else {
            startCard.setCardBackgroundColor(Color.parseColor("#CD5801"));
            learnCard.setVisibility(View.GONE);
            actionText.setText("Start Learning  ");
            startCard.setOnClickListener(new ArticleClickListener(this,1));

        }

    }
      /**
       * Set in onCreate from the persisted counter; updateAbstract compares it with 8, and the
       * branch above compares it with 5.
       */
      public int previewOpenCount;

    /**
     * Loaded in onCreate and raised in summaryreads; the persisted value must stay in step with
     * this field.
     */
    public int summaryClicks;





    /**
     * Opens the summary with the title and summary notes as currently shown, so the title has its
     * markup brackets already removed; unlike summaryreads, it makes no access or count check.
     */
    public void parsesummary(View v)
    {

        Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        vibe.vibrate(1);

        SummaryFragment summaryFragment = new SummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Titledata",titleText.getText().toString());
        bundle.putString("Summarydata",summaryNotesText.getText().toString());
        summaryFragment.setArguments(bundle);
        summaryFragment.show(getSupportFragmentManager(),summaryFragment.getTag());

    }

    /**
     * Builds a send-mail intent with a fixed recipient and a subject carrying the displayed title.
     * It is restricted to one mail app package, then wrapped in a chooser.
     */
    public void report(View v)
    {


        Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        vibe.vibrate(1);


        Toast.makeText(this, "Write to us what's wrong.", Toast.LENGTH_LONG).show();
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "REPORT: OVERVIEW - " + titleText.getText());
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");

        emailIntent.setType("text/html");
        emailIntent.setPackage("com.google.android.gm");
        startActivity(Intent.createChooser(emailIntent, "Send mail"));

    }

    /**
     * Shares plain text made of the uppercased displayed title plus a store listing URL, leaving
     * the choice of target app to the system.
     */
    public void share(View v)
    {

        Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        vibe.vibrate(1);

        Intent intent=new Intent(android.content.Intent.ACTION_SEND);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.setType("text/plain");

        String shareBody = "Hey. I am reading, " +
                titleText.getText().toString().toUpperCase() +
                " on Prepbook app, and you must try it too.";

        // Add the Play Store link to the shareBody
        shareBody += "\n\nhttps://play.google.com/store/apps/details?id=com.ObtaRen.dev.timetoday&hl=en&gl=US ";

        intent.putExtra(Intent.EXTRA_TEXT,shareBody);

        startActivity(intent);

    }



    /**
     * The click is counted and persisted before the access check, so the triggering click itself
     * counts. With a stored 6, this click makes 7 > 6 and opens the upgrade path; clicks 1 to 6
     * open the summary. Premium users bypass the gate but are still counted.
     */
    public void summaryreads(View v)
    {
        Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        vibe.vibrate(1);

        summaryClicks+=1;
            SharedPreferences preferences = getSharedPreferences("summarybuttonclick",MODE_PRIVATE);
            SharedPreferences.Editor countedit = preferences.edit();
            int currentCount = summaryClicks;
            countedit.putInt("summarybuttonclick", currentCount);
            countedit.apply();


        if (isPurchased()||isSubscribed()||AppUtils.hasPremiumAccess(this)) {
            SummaryFragment summaryFragment = new SummaryFragment();

            Bundle bundle = new Bundle();
            bundle.putString("Titledata",titleText.getText().toString());
            bundle.putString("Summarydata",summaryNotesText.getText().toString());
            summaryFragment.setArguments(bundle);
            summaryFragment.show(getSupportFragmentManager(),summaryFragment.getTag());

        }

        else if(summaryClicks > 6) {
            Vibrator vibes = (Vibrator) getSystemService(VIBRATOR_SERVICE);

            vibes.vibrate(1);

            // The upgrade activity is started and the premium sheet is also shown on this
            // activity's fragment manager, both in the same click.
            Intent intent = new Intent(this, Main_upgradeafterfinish.class);
            startActivity(intent);
            PremiumFragment premiumFragment = new PremiumFragment();

            premiumFragment.show(getSupportFragmentManager(),premiumFragment.getTag());


        } else {



            SummaryFragment summaryFragment = new SummaryFragment();

            Bundle bundle = new Bundle();
            bundle.putString("Titledata",titleText.getText().toString());
            bundle.putString("Summarydata",summaryNotesText.getText().toString());
            summaryFragment.setArguments(bundle);
            summaryFragment.show(getSupportFragmentManager(),summaryFragment.getTag());
        }


    }

    public static final int defaultMode = 0;

      
    /**
     * Static and takes the activity, reading its typingEnabled, summaryNotesText, previewOpenCount
     * and typeWriterView, so it needs a fully created instance. Premium users see bold headings
     * with no line limit, free users with at most 8 previews also get a custom font on API 28+,
     * and later free users see two ellipsized lines.
     */
    public static void updateAbstract(Main_detailpage_articlepreview viewModel) {
        CharSequence text;
        viewModel.typeWriterView.setCharacterDelay(0);
        if (viewModel.typingEnabled) {
            viewModel.hintText.setVisibility(View.VISIBLE);
            viewModel.typeWriterView.setVisibility(View.VISIBLE);
        }
        else {
            viewModel.hintText.setVisibility(View.GONE);
            viewModel.typeWriterView.setVisibility(View.GONE);
        }
        // This check runs before the access tiers, so an empty-looking summary shows the fallback
        // message no matter which tier applies.
        if (W_2.z(viewModel.summaryNotesText)) {
            text = "Nothing to show, Read full article to continue learning.";
        }
        else if(viewModel.isPurchased()||viewModel.isSubscribed()||AppUtils.hasPremiumAccess(viewModel)) { //For Completely Purchased users
            // The notes are copied into the typewriter view first because the index lookups below
            // search that view, keeping their results aligned with ss built from the same text.
            viewModel.typeWriterView.setText(viewModel.summaryNotesText.getText().toString());
            SpannableString ss = new SpannableString(viewModel.typeWriterView.getText());
            int from = 0;
            // A -1 bullet result ends the loop. When the colon result is -1, from moves one past
            // the bullet so the next pass searches further on. With results 0 and 3, bold covers
            // [1,3) and the next lookup starts at 3.
            while (true) {
                // Set the style of the bullet point text
                int bulletPointIndex = W_2.h(viewModel.typeWriterView, "•", from);
                if (bulletPointIndex != -1) {
                    // Get the index of the closing colon
                    from = W_2.h(viewModel.typeWriterView, ":", bulletPointIndex);
                    if (from != -1) { // Apply styles only if closing colon is found
                        ss.setSpan(new StyleSpan(Typeface.BOLD), bulletPointIndex + 1, from, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    else { // no closing colon found, continue after this bullet
                        from = bulletPointIndex + 1;
                    }
                }
                else {
                    break;
                }
            }
            text = ss;
        }
        else if(viewModel.previewOpenCount<=8) { //For free users within their first previews
            viewModel.typeWriterView.setText(viewModel.summaryNotesText.getText().toString());
            SpannableString ss = new SpannableString(viewModel.typeWriterView.getText());
            int from = 0;
            while (true) {
                // Set the style of the bullet point text
                int bulletPointIndex = W_2.h(viewModel.typeWriterView, "•", from);
                if (bulletPointIndex != -1) {
                    // Get the index of the closing colon
                    from = W_2.h(viewModel.typeWriterView, ":", bulletPointIndex);
                    if (from != -1) { // Apply styles only if closing colon is found
                        ss.setSpan(new StyleSpan(Typeface.BOLD), bulletPointIndex + 1, from, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Only on API 28 and later does the heading also get the baloo font; older
                        // devices keep bold only.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            W_2.p();
                            Typeface baloo = FontLoader.load(viewModel,R.font.baloo_regular);
                            ss.setSpan(TypefaceSpanFactory.create(baloo), bulletPointIndex + 1, from, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    else { // no closing colon found, continue after this bullet
                        from = bulletPointIndex + 1;
                    }
                }
                else {
                    break;
                }
            }
            text = ss;
        } else { //For free users after that, shown in two lines only
            viewModel.typeWriterView.setText(viewModel.summaryNotesText.getText().toString());
            // Caps the view at two lines with a trailing ellipsis; these settings persist when the
            // styled text replaces the plain text below.
            viewModel.typeWriterView.setMaxLines(2);
            viewModel.typeWriterView.setEllipsize(TextUtils.TruncateAt.END);
            viewModel.typeWriterView.setMaxLines(2);
            SpannableString ss = new SpannableString(viewModel.typeWriterView.getText());
            int from = 0;
            while (true) {
                // Set the style of the bullet point text
                int bulletPointIndex = W_2.h(viewModel.typeWriterView, "•", from);
                if (bulletPointIndex != -1) {
                    // Get the index of the closing colon
                    from = W_2.h(viewModel.typeWriterView, ":", bulletPointIndex);
                    if (from != -1) { // Apply styles only if closing colon is found
                        ss.setSpan(new StyleSpan(Typeface.BOLD), bulletPointIndex + 1, from, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            W_2.p();
                            Typeface baloo = FontLoader.load(viewModel,R.font.baloo_regular);
                            ss.setSpan(TypefaceSpanFactory.create(baloo), bulletPointIndex + 1, from, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    else { // no closing colon found, continue after this bullet
                        from = bulletPointIndex + 1;
                    }
                }
                else {
                    break;
                }
            }
            text = ss;
        }
        // Replaces the plain text set earlier with the styled spans or the fallback message.
        viewModel.typeWriterView.setText(text);
    }

     /**
      * Defaults to true, so updateAbstract shows the hint and typewriter views unless this is
      * switched off first.
      */
     public boolean typingEnabled = true;




}
