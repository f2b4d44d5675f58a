/*
 * Shows one article as a reading screen. onCreate takes the parcelable stored under PARSE_DATA and
 * turns the inline markers in the title and body into spans. It then updates view, daily, weekly
 * and XP counters in SharedPreferences, wires the click, scroll and bottom-navigation listeners,
 * loads images with Glide and builds the billing clients. onResume runs after it and rereads the
 * accessibility and theme preferences, so anything it sets replaces what onCreate set. Purchase
 * results reach onPurchasesUpdated, which passes them to handlePurchases; that method stores an
 * owned flag and recreates the activity, so onCreate's premium-layout choice reads the new flag.
 */
package com.ObtaRen.dev.timetoday;

import dialog.AlertDialogBuilder;

import compat.ViewPostTask;
import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import androidx.fragment.app.DialogFragment;

import requests.BillingRequest;

import options.ClientOptions;

import Q.A0_2;
import Q.B0_2;
import androidx.core.view.ViewCompat;
import Q.w0_2;
import Q.z0_2;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.W_2;

import ui.ActionListener;
import ui.AutoAdvanceTimer;
import ui.BillingStateListener;
import ui.BookmarkFragment;
import ui.CabinetFragment;
import ui.CallbackListener;
import ui.CenteredImageSpan;
import ui.DataClickListener;
import helpers.DefaultPurchaseHandler;
import ui.DelayTimer;
import ui.DialogActionListener;
import ui.DialogButtonListener;
import ui.ExportDialogFragment;
import ui.GlideListener;
import ui.JournalDelayTask;
import ui.LinkClickSpan;
import ui.LinkSpan;
import ui.PdfExportFragment;
import ui.ScrollListener;
import ui.SummaryClickListener;
import ui.SummaryFragment2;
import b1.ViewClickListener;
import b1.l7;

import billing.BillingClient;
import billingbuilder.BillingClientBuilder;
import billing.BillingResult;
import billing.PurchaseUpdateListener;

import com.ObtaRen.dev.timetoday.modelconnections.Main_saveforlaterread_Databaseclass;
import com.ObtaRen.dev.timetoday.modelconnections.Security;
import com.ObtaRen.dev.timetoday.modelconnections.model_articlesbodypage;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import navigation.NavItemSelectListener;

import util.AppUtils;

import androidx.core.view.WindowCompat;

/**
 * Implementing PurchaseUpdateListener lets the subscription client and the last billing client
 * built in onCreate, both given this activity as listener, deliver their results to
 * onPurchasesUpdated.
 */
public class Main_detailpage_homecareads extends AppCompatActivity implements PurchaseUpdateListener
{
    public MaterialCardView bookmarkCard,revisionCard,pdfCard,compilationsCard,optionsCard, summaryButtonCard,summaryCard,actionCard;
    public CoordinatorLayout rootLayout;
    public TextView titleLabel,articleCopy,bookmarkText,statusText,summaryLabel,
            notesLabel,titleText,articleText,relevanceText, altInfoText, engageText,optionsLabel,summaryNotes,savedDateText;
    public BottomNavigationView bottomNavigation;
    public RelativeLayout rulerLayout, saveLayout, bottomBarLayout, premiumLayout;
    public ShapeableImageView articleImage;
    public FloatingActionButton fab;
    public CircularProgressIndicator circularProgress;
    public ImageView mainImage, altImage, thumbnailView, thumbnailImage, backIcon, shareIcon, tintIcon,headerImage;
    /**
     * Holds the AutoAdvanceTimer that onCreate starts, so onDestroy can cancel it; it stays null
     * until then, which onDestroy checks.
     */
    public CountDownTimer autoTimer;
    /**
     * Loaded from the counternumber preference in onCreate; nothing in this class writes it back.
     */
    public int counterNumber;
    public Vibrator vibrator;
    /** The key this reader checks purchase signatures with; its subscription answer checks with it too. */
    public static final String PUBLIC_KEY = "BASE64_PUBLIC_KEY_PLACEHOLDER";
    /**
     * Billing client whose listener is this activity; handlePurchases sends acknowledgement
     * requests through it and onPurchasesUpdated sends its owned-items query through it.
     */
    public BillingClient subscriptionClient;
    public int pendingIndex = -1;
    public ProgressBar loadingBar;
    public int sessionCounter = 0;
    public boolean hasShownHint = false;
    public TextView readMoreText;
    /**
     * Running total of detail-page openings: onCreate replaces the initial 1 with the stored value
     * plus one and writes that back under detailpageview_count.
     */
    public int detailViewCount  = 1;

    /**
     * These boxed Booleans are filled from getBoolean with a false default, so they are never null
     * and the later == true tests unbox without trouble.
     */
    public Boolean lowVisionEnabled;
    public Boolean boldTextEnabled;
    public Boolean rulerToolEnabled;
    public AppBarLayout appBar;
    public View contentBackground,dividerView,separatorView;
    /**
     * Theme scheme from Themecolor_pref, assigned only in onResume; it is still 0 when onCreate
     * copies it, because onResume runs after onCreate.
     */
    public int themeId;

    /**
     * Summary clicks inside the current seven-day window; onCreate stores 0 for it when the window
     * has passed and otherwise loads the saved count.
     */
    public int summaryClickCount;
    public Toolbar toolbar;

    public TextView timerText;

    /**
     * updateOptionVisibility reads this flag: true shows the four option labels and ttsButton,
     * false hides them with GONE so they take no layout space.
     */
    public boolean optionsVisible = true; // Start with options visible
    public TypeWriterTextView  typewriterText;
    public MaterialButton ttsButton;
    public String cachedTitle;
    public String cachedBody;
    public String cachedNote;
    /**
     * Stores one int per calendar day under a key built from day, short month and weekday;
     * onCreate adds one to today's entry on every opening.
     */
    public SharedPreferences dailyViewPrefs;

    /**
     * onCreate assigns this field three times, and it ends up holding the client from the last
     * builder, whose listener is this activity; onDestroy calls c() on whatever it holds then.
     */
    public BillingClient billingClient;

    public LinearProgressIndicator progressIndicator;
    public NestedScrollView contentScroll;

    public static final int INITIAL_VALUE = 0;
    public final String fileExtension = ".txt";
    public FirebaseAnalytics analytics;
    public final ActionListener purchaseListener;
    public final CallbackListener scrollListener;
    public final ActionListener purchaseResultListener;

    /**
     * Final fields must be assigned in the constructor, so the three listeners are built here,
     * before onCreate, and each keeps a reference to this activity; purchaseListener goes to the
     * second billing builder and purchaseResultListener to the acknowledgement call in
     * handlePurchases.
     */
    public Main_detailpage_homecareads() {
        this.purchaseListener = new ActionListener(this);
        this.scrollListener = new CallbackListener(this, 4);
        this.purchaseResultListener = new ActionListener(this);
    }

    /**
     * Static helper that uses the activity only for its analytics instance, so it must not run
     * before onCreate has set c.analytics; it logs a click event, then shows a bottom sheet with
     * msg placed in the inflated layout's message view.
     */
    public static void showInfoDialog(Main_detailpage_homecareads c, Context context, String msg) {
        Bundle b = new Bundle();
        b.putString(FirebaseAnalytics.Param.ITEM_NAME, "OnClicked_Metadata_currentaffairs");
        c.analytics.logEvent("OnClicked_Metadata_currentaffairs", b);
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(context);
        // Inflating with a null parent means the root layout parameters in the layout file are not
        // applied to this view.
        View view = LayoutInflater.from(context).inflate(2131558517, null);


        TextView messageTextView = (TextView) view.findViewById(2131362055);
        messageTextView.setText(msg);

        dialog.setContentView(view);
        dialog.show();
    }

    // Turns **text** into bold text and removes the markers
    public static void applyBoldMarkers(SpannableStringBuilder spannableStringBuilder) {
        int contentStart;
        String text;
        // Each pass takes the first remaining "**", confirms another "**" starts at or after two
        // characters later, bolds the text between them and deletes both markers; "a **b** c"
        // bolds index 4..5, loses the opening pair so the span moves to 2..3, then loses the
        // closing pair at 3..5, leaving "a b c".
        int start = spannableStringBuilder.toString().indexOf("**");
        // Stops at a "**" that has no closing "**"
        while (start != -1 && (contentStart = start + 2) <= (text = spannableStringBuilder.toString()).indexOf("**", contentStart)) {
            int end = text.indexOf("**", contentStart);
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE; the span is set before the deletions, and
            // SpannableStringBuilder shifts it left with its text when the opening marker before
            // it is removed.
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), contentStart, end, 33);
            spannableStringBuilder.delete(start, contentStart);
            // Removing the opening marker moved the closing marker two places left, so it now
            // occupies end-2..end, just past the span's end, which leaves the span untouched.
            spannableStringBuilder.delete(end - 2, end);
            // Searching again from start is enough, since the first marker was at start and all
            // text before it is unchanged and free of markers.
            start = spannableStringBuilder.toString().indexOf("**", start);
        }
    }
    // Styles lines that begin with a bullet
    public static void applyBulletStyles(SpannableStringBuilder builder) {
        // Lines are visited by their newline positions, and only lines that end in '\n' are
        // checked, so a last line with no trailing newline is never styled even if it starts with
        // '•'.
        int start = 0;
        int end = builder.toString().indexOf('\n', start);
        while (end > -1) {
            // Only the first character of a line is tested, so a bullet after leading spaces or
            // other text is left alone; a blank line has '\n' here and is skipped.
            if (builder.charAt(start) == '•') {
                // Both spans run from the bullet to just before the newline; deleting the bullet
                // and the following character afterwards happens inside them, so they shrink by
                // two and keep covering the line's words.
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, 33);
                // Use RelativeSizeSpan to make the line larger
                builder.setSpan(new RelativeSizeSpan(1.3f), start, end, 33);
                builder.delete(start, start + 2); // Delete bullet and space
                end = end - 1; // Adjust end position after deletion
            }
            start = end + 1;
            end = builder.toString().indexOf('\n', start);
        }
    }
    // Indents text written between { and }
    public static void applyIndentMarkers(SpannableStringBuilder spannableStringBuilder) {
        // The first "{" and the first "}" come from separate searches, so the loop runs only while
        // that "{" comes before that "}"; a stray "}" ahead of every "{" leaves all braces in the
        // text.
        int open = spannableStringBuilder.toString().indexOf("{");
        int close = spannableStringBuilder.toString().indexOf("}");
        while (open != -1 && close != -1 && open < close) {
            spannableStringBuilder.delete(open, open + 1);
            // After the "{" is removed the "}" sits at close-1; "x{ab}y" loses index 1 and then
            // index 3, becomes "xaby", and the margin span covers 1..3.
            spannableStringBuilder.delete(close - 1, close);
            // LeadingMarginSpan.Standard(35, 35) indents both the first line and the rest by 35
            // pixels; as a paragraph style it is applied to the whole paragraphs the range
            // overlaps.
            spannableStringBuilder.setSpan(new LeadingMarginSpan.Standard(35, 35), open, close - 1, 33);
            open = spannableStringBuilder.toString().indexOf("{", open);
            // The next "}" is searched from the next "{", so braces pair left to right, each "{"
            // with the first "}" after it.
            close = spannableStringBuilder.toString().indexOf("}", open);
        }
    }

    // Replaces ^url^ with a clickable "(site)" label
    public static void applyLinkMarkers(SpannableStringBuilder spannableStringBuilder) {
        String host;
        // A caret with no partner after it ends the method, leaving that caret and all text after
        // it as typed.
        int start = spannableStringBuilder.toString().indexOf("^");
        while (start != -1) {
            int end = spannableStringBuilder.toString().indexOf("^", start + 1);
            if (end == -1 || end <= start) {
                return;
            }
            // url keeps the full text between the carets; only the visible label is shortened.
            String url = spannableStringBuilder.toString().substring(start + 1, end);
            try {
                host = new URI(url).getHost();
                if (host != null) {
                    if (host.startsWith("www.")) {
                        host = host.substring(4);
                    }
                    int dot = host.indexOf(".");
                    if (dot != -1) {
                        host = host.substring(0, dot);
                    }
                } else {
                    // getHost returns null for text with no authority part, such as a bare word or
                    // a relative path, so these get the generic label.
                    host = "website";
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
                host = "website";
            }
            String label = "(" + host + ")";
            // Deleting up to end+1 removes the address and both carets; the label then goes in at
            // the same start, so the spans below cover start to start plus the label length.
            spannableStringBuilder.delete(start, end + 1);
            spannableStringBuilder.insert(start, (CharSequence) label);
            // The LinkSpan is given the full url even though only the short label shows; the
            // RelativeSizeSpan at 1.0 keeps the label at normal size.
            spannableStringBuilder.setSpan(new LinkSpan(url, 2), start, label.length() + start, 33);
            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.0f), start, label.length() + start, 33);
            // The next search begins inside the inserted label, which has no caret, so it moves on
            // to the next marker pair.
            start = spannableStringBuilder.toString().indexOf("^", start + 1);
        }
    }
    // Handles <text> markers, optionally followed by a [(link)]
    public final void applyAngleMarkers(SpannableStringBuilder builder, Context context) {
        // The first "<" and the first ">" are searched independently, so a ">" that comes before
        // every "<" ends the method before any change.
        int open = builder.toString().indexOf("<");
        int close = builder.toString().indexOf(">");

        // Trace without the icon drawable: "<Read>[(u)] x" gives open 0, close 5 and url "u";
        // spans are set on 0..5, the link text is cut to "<Read> x", then "<" and ">" go, leaving
        // "Read x" with the link and colour spans on 0..4.
        while (open != -1 && close != -1 && open < close) {
            String linkText = builder.subSequence(open + 1, close).toString();
            // The link marker is searched anywhere after the ">", not only right next to it, so a
            // "[(" further along the text is paired with this angle marker.
            int linkStart = builder.toString().indexOf("[(", close);
            // If no "[(" exists linkStart is -1, and indexOf starts from the beginning for a
            // negative index; the -1 check below still routes that case to the underline branch.
            int linkEnd = builder.toString().indexOf(")]", linkStart);

            if (linkStart != -1 && linkEnd != -1) {
                String url = builder.subSequence(linkStart + 2, linkEnd).toString();

                // Apply link click span to the link text
                builder.setSpan(new StyleSpan(Typeface.NORMAL), open, close, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Both spans run from the "<" to just before the ">", so once the "<" is deleted
                // below they cover exactly the marked words.
                builder.setSpan(new LinkClickSpan(this, context, url, 0), open, close, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Delete the link part: [(...)]
                builder.delete(linkStart, linkEnd + 2);

                // Add image icon after the link text
                Drawable imageDrawable = ContextCompat.getDrawable(context, 2131231229);
                if (imageDrawable != null) {
                    imageDrawable.setBounds(0, 0, imageDrawable.getIntrinsicWidth(), imageDrawable.getIntrinsicHeight());
                    CenteredImageSpan imageSpan = new CenteredImageSpan(imageDrawable, 0,0);

                    SpannableString imageSpannable = new SpannableString(" ");  // Placeholder text for the image
                    imageSpannable.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // Make the image clickable
                    imageSpannable.setSpan(new LinkClickSpan(this, context, url, 1), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // Insert the image after the text
                    builder.insert(close, " ");  // Insert a space after the text
                    // The space goes in at close and pushes ">" to close+1, where the image span
                    // is placed; the later deletes remove the "<" and then this space, so the
                    // image span ends up on the ">" character right after the words.
                    builder.setSpan(imageSpan, close + 1, close + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                int linkTextColor = Color.parseColor("#00b0ff");
                // The colour span covers the same open..close range as the click span and shrinks
                // with it when the "<" is removed.
                builder.setSpan(new ForegroundColorSpan(linkTextColor), open, close, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Just underline the text if no link found
                builder.setSpan(new UnderlineSpan(), open, close, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Deleting the "<" first shifts everything after it left by one, which is why the
            // second delete targets close-1.
            builder.delete(open, open + 1);
            builder.delete(close - 1, close);

            // The new "<" search starts at open+1, and the ">" search starts from that new "<", so
            // each closing bracket is matched with the opening bracket before it.
            open = builder.toString().indexOf("<", open + 1);
            close = builder.toString().indexOf(">", open);
        }
    }

    /**
     * Reads the one-time purchase flag that setPurchased writes; the preference file and key are
     * both named purchase_notes, and a missing value counts as not purchased.
     */
    public final boolean isPurchased() {
        SharedPreferences sb = getApplicationContext().getSharedPreferences("purchase_notes", 0);
        return sb.getBoolean("purchase_notes", false);
    }
    /**
     * Handles the purchases in list order, each according to its state; the raw List is cast
     * element by element, so callers must pass Purchase objects.
     */
    public final void handlePurchases(List purchases) {

        for (Purchase purchase: (List<Purchase>) purchases) {

            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                //if item is purchased
                String datasign=purchase.getOriginalJson();
                String sign=purchase.getSignature();
                boolean verify=false;
                try {
                    // An IOException from the check leaves verify false, so it is treated exactly
                    // like a signature that does not match.
                    verify=Security.verifyPurchase(PUBLIC_KEY
                            ,datasign,sign);
                } catch (IOException e) {
                }
                if (!verify) {
                    Toast.makeText(getApplicationContext(), "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                    // This return skips the rest of the list, so purchases after an unverified one
                    // are not handled in this call.
                    return;
                }
                // acknowledge the one time purchase
                if (!purchase.isAcknowledged()) {

                    // An unacknowledged purchase does not set the purchased flag here; the flag is
                    // set only when a later result reports the purchase as acknowledged.
                    String token=purchase.getPurchaseToken();
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    // The BillingRequest built with 2 carries the token and is passed to
                    // subscriptionClient together with purchaseResultListener.
                    BillingRequest params = new BillingRequest(2);
                    params.value=token;
                    subscriptionClient.a(params, purchaseResultListener);

                } else {
                    //item purchased
                    if (!isPurchased()) {
                        // setPurchased commits synchronously, so recreate() restarts the activity
                        // with the flag already stored and onCreate reads it when choosing the
                        // premium layout.
                        setPurchased(true);
                        Toast.makeText(getApplicationContext(), "Item Purchased", Toast.LENGTH_SHORT).show();
                        // can kick the activity to Relaunch
                        recreate();
                    }


                }
            } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {

                // A pending purchase changes no stored flag; the user is only asked to finish the
                // payment.
                Toast.makeText(getApplicationContext(), "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();


            } else if (purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {

                // An unspecified state clears the purchased flag, even if an earlier purchase had
                // set it.
                setPurchased(false);

                Toast.makeText(getApplicationContext(), "Purchase Status Unknown", Toast.LENGTH_SHORT).show();

            }
        }
    }
    /**
     * commit() writes to disk before returning, which handlePurchases relies on because it calls
     * recreate() straight after.
     */
    public final void setPurchased(boolean paid) {
        SharedPreferences sb = getApplicationContext().getSharedPreferences("purchase_notes", 0);
        sb.edit().putBoolean("purchase_notes", paid).commit();
    }
    /**
     * Subscription flag, kept in its own file under the same name as its key; onCreate's premium
     * check reads it next to isPurchased and AppUtils.hasPremiumAccess.
     */
    public final boolean isSubscribed() {
        SharedPreferences sb = getApplicationContext().getSharedPreferences("2subs2", 0);
        return sb.getBoolean("2subs2", false);
    }
    /**
     * Writes the subscription flag synchronously with commit(), in the same way as setPurchased.
     */
    public final void setSubscribed(boolean paid) {
        SharedPreferences sb = getApplicationContext().getSharedPreferences("2subs2", 0);
        sb.edit().putBoolean("2subs2", paid).commit();
    }

    /////////////////////////////////////Option show-hide////////////////////////////////////
    public final void updateOptionVisibility() {
        // The labels are looked up again on each call; four of onOptionClick's cases switch on
        // these same ids, and ttsButton must already be assigned, which onCreate does before
        // calling this method.
        TextView revisionCabinet = (TextView) findViewById(2131363185);

        TextView revisionCabinet222 = (TextView) findViewById(2131363185);
        TextView pdfCard222 = (TextView) findViewById(2131363187);
        TextView compilations222 = (TextView) findViewById(2131363189);
        TextView bookmark222 = (TextView) findViewById(2131363191);

        // Update the visibility of these views based on optionsVisible
        if (optionsVisible) {
            revisionCabinet222.setVisibility(View.VISIBLE);
            pdfCard222.setVisibility(View.VISIBLE);
            compilations222.setVisibility(View.VISIBLE);
            bookmark222.setVisibility(View.VISIBLE);
            ttsButton.setVisibility(View.VISIBLE);

        } else {
            revisionCabinet222.setVisibility(View.GONE);
            pdfCard222.setVisibility(View.GONE);
            compilations222.setVisibility(View.GONE);
            bookmark222.setVisibility(View.GONE);
            ttsButton.setVisibility(View.GONE);
        }
    }
    public void averagetimeread(View view)
    {
        // Only shows a short toast; nothing is recorded.
        Toast.makeText(this,"Average reading time",Toast.LENGTH_SHORT).show();
    }

    public void back(View view)
    {
        // Closes this screen; onDestroy then calls c() on the billing clients and cancels the
        // timer.
        finish();
    }

    public void bottomsheettoquestions(View view)
    {
        // Only gives a one-millisecond vibration; nothing else happens here.
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(1);

    }
    /**
     * Chooses a dialog fragment by the clicked view's id and shows it at the end; unknown ids and
     * the failed bookmark check return early, so fragment is always assigned when the final show
     * call runs.
     */
    public void onOptionClick(View view) {
        DialogFragment fragment; // The dialog fragment to show

        // Four cases use the option-label ids that updateOptionVisibility toggles, and the fifth
        // uses ttsButton's id; all but that fifth one log an analytics event.
        switch (view.getId()) {
            case 2131363185:
                vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(1);

                Bundle bR = new Bundle();
                bR.putString(FirebaseAnalytics.Param.ITEM_NAME, "Added_Cabinet");
                analytics.logEvent("Added_Cabinet", bR);

                // Instantiate the dialog fragment
                fragment = new CabinetFragment();

                // Pass your data using a Bundle
                Bundle args = new Bundle();
                args.putString("title", titleText.getText().toString());
                // desc joins article and relevance with a blank line between them; concatenating
                // with a String turns the article's spans into plain text.
                args.putString("desc", articleText.getText() + "\n\n" + relevanceText.getText().toString());
                fragment.setArguments(args);
                break;

            case 2131363191:
                Bundle bBookMark = new Bundle();
                bBookMark.putString(FirebaseAnalytics.Param.ITEM_NAME, "Added_Bookmark");
                analytics.logEvent("Added_Bookmark", bBookMark);
                vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(1);

                // Check if either the title or the article is empty
                if (W_2.B(titleText) || W_2.B(articleText)) {
                    Toast.makeText(Main_detailpage_homecareads.this, "Cannot Bookmark. Something is wrong.", Toast.LENGTH_SHORT).show();

                    return;
                }

                // Save all info to database
                Main_saveforlaterread_Databaseclass database = new Main_saveforlaterread_Databaseclass(this);
                // The stored date is savedDateText's text, which onCreate set to the day the page
                // was opened, not the moment of this click; BookmarkFragment opens afterwards with
                // no arguments.
                database.addNotes(
                        titleText.getText().toString(),
                        savedDateText.getText().toString(),
                        articleText.getText().toString(),
                        relevanceText.getText().toString()
                );

                // Instantiate the BookmarkFragment
                fragment = new BookmarkFragment();
                break;

            case 2131363187:
                Bundle bDownloadPdf = new Bundle();
                bDownloadPdf.putString(FirebaseAnalytics.Param.ITEM_NAME, "Download_pdf");
                analytics.logEvent("Download_pdf", bDownloadPdf);

                vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(1);

                // Instantiate the PdfExportFragment
                fragment = new PdfExportFragment();
                Bundle pdfArgs = new Bundle();
                W_2.s(titleText, pdfArgs, "titlenotes");
                W_2.s(articleText, pdfArgs, "articlenotes");
                pdfArgs.putString("relevancenotes", relevanceText.getText().toString());
                fragment.setArguments(pdfArgs);
                break;

            case 2131363189:
                Bundle bCompilations = new Bundle();
                bCompilations.putString(FirebaseAnalytics.Param.ITEM_NAME, "Added_Compilations");
                analytics.logEvent("Added_Compilations", bCompilations);
                vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(1);

                // Up to API 28 the export folder sits at the external storage root and
                // WRITE_EXTERNAL_STORAGE is requested if denied; the code continues without
                // waiting for the answer, and onRequestPermissionsResult does not act on code
                // 1000.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                            PackageManager.PERMISSION_DENIED){
                        String[] permission={Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        requestPermissions(permission,1000);
                    }
                    File folFile = new File(Environment.getExternalStorageDirectory() + "/Prepbook");
                    if (folFile.exists() && folFile.isDirectory()) {
                        try {
                            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Prepbook/";
                            File f_folder = new File(path);
                            if (!f_folder.exists()) {
                                f_folder.mkdirs();
                            }
                            FileOutputStream f = new FileOutputStream(f_folder);
                            f.flush();
                            f.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ExportDialogFragment exportfragment = new ExportDialogFragment();
                        Bundle exportargs = new Bundle();
                        W_2.s(titleText, exportargs, "titlenotes");
                        W_2.s(articleText, exportargs, "articlenotes");
                        W_2.s(relevanceText, exportargs, "relevancenotes");
                        W_2.t(altInfoText, exportargs, "altinfonotes", exportfragment, exportargs);
                        exportfragment.show(getSupportFragmentManager(), exportfragment.getTag());
                    }
                    else {
                        if(!folFile.exists() && !folFile.isDirectory()){
                            try {
                                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Prepbook/";
                                File f_folder = new File(path);
                                if (!f_folder.exists()) {
                                    f_folder.mkdirs();
                                }
                                FileOutputStream f = new FileOutputStream(f_folder);
                                f.flush();
                                f.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }
                else {
                    // From API 29 the export folder sits under the public Documents directory, and
                    // this case requests no permission.
                    File folFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/Prepbook");
                    if (folFile.exists() && folFile.isDirectory()) {
                        try {
                            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/Prepbook/";
                            File f_folder = new File(path);
                            if (!f_folder.exists()) {
                                f_folder.mkdirs();
                            }
                            FileOutputStream f = new FileOutputStream(f_folder);
                            f.flush();
                            f.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        if (!folFile.exists() && !folFile.isDirectory()) {
                            try {
                                String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/Prepbook/";
                                File f_folder = new File(path);
                                if (!f_folder.exists()) {
                                    f_folder.mkdirs();
                                }
                                FileOutputStream f = new FileOutputStream(f_folder);
                                f.flush();
                                f.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // This fragment is the one the shared show call at the end of the method displays,
                // whichever API branch ran above.
                ExportDialogFragment exportfragment = new ExportDialogFragment();
                Bundle exportargs = new Bundle();
                W_2.s(titleText, exportargs, "titlenotes");
                W_2.s(articleText, exportargs, "articlenotes");
                W_2.s(relevanceText, exportargs, "relevancenotes");
                W_2.t(altInfoText, exportargs, "altinfonotes", exportfragment, exportargs);
                fragment = exportfragment;
                break;

            // ttsButton's id opens SummaryFragment2 with the title, article and relevance text,
            // and this case logs no analytics event.
            case 2131363192:
                vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(1);

                // Instantiate the dialog fragment
                fragment = new SummaryFragment2();

                // Pass all the required text as arguments to the fragment
                Bundle args_summary = new Bundle();
                W_2.s(titleText, args_summary, "titlenotes");
                W_2.s(articleText, args_summary, "articlenotes");
                args_summary.putString("relevancenotes", relevanceText.getText().toString());
                fragment.setArguments(args_summary);
                break;

            // Return if no case matches
            default:
                return;
        }

        // --- Show the fragment ---
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // The value tested below follows Play Billing's response codes: 0 is OK, 1 means the user
        // cancelled and 7 means the item is already owned.
        int responseCode = billingResult.a;
        // A 0 with a null list fails this test and the next two, so it reaches the error branch
        // with its toast and dialog.
        if (responseCode == 0 && purchases != null) {
            handlePurchases(purchases);
        } else if (responseCode == 7) {
            // item already owned: query the purchases to verify and process them
            BillingRequest queryParams = new BillingRequest(3);
            // The query asks for the in-app product type, and its answer goes to a
            // CallbackListener built with this activity and 3.
            queryParams.value = "inapp";
            subscriptionClient.g(queryParams.build(), new CallbackListener(this, 3));

        } else if (responseCode == 1) {
            Toast.makeText(getApplicationContext(), "Purchase Cancelled", Toast.LENGTH_SHORT).show();

        } else {
            // Any other code shows a toast and then a cancelable dialog; its negative button gets
            // a DialogActionListener that holds this activity.
            Toast.makeText(getApplicationContext(), "Error " + billingResult.b, Toast.LENGTH_SHORT).show();
            AlertDialogBuilder builder = new AlertDialogBuilder(this);
            compat.DialogParams params = (compat.DialogParams) builder.params;
            params.title = "Can't Complete this transaction";
            params.message = "Please Fix issue with your Payments profile.\nIn case, your amount is deducted it will be refunded by Google soon.\n\nFor safe and sure purchase, We request you to follow the recommended payment method. Watch video to learn more.";
            params.cancelable = true;
            builder.setPositiveButton("Ok, Understood", new DialogButtonListener(9));
            builder.setNegativeButton("Watch Video", new DialogActionListener(9, this));
            builder.show();

        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Set the content view
        setContentView(2131558454);
        // rootLayout is looked up first, because the insets listener and the window-controller
        // helpers below all need it.
        this.rootLayout = (CoordinatorLayout) findViewById(2131363002);
        // Setting decor-fits to false lets the content draw behind the system bars; insets then
        // reach the listener set on rootLayout.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new DefaultPurchaseHandler(12));
        {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(2131099770));
            window.setNavigationBarColor(getResources().getColor(2131099681));

            // One of three controller types is picked by API level (30 and up, 26 to 29, below
            // 26), each built from this window and an l7 wrapping rootLayout; onResume and each
            // theme branch repeat this block with their own bar colours.
            z3.b_2 controller;
            l7 insetsHelper = new l7(rootLayout);
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= Build.VERSION_CODES.R) { // API 30+
                B0_2 controller30 = new B0_2(w0_2.f(window), insetsHelper);
                controller = controller30;
                controller30.c = window;
            } else if (sdk >= Build.VERSION_CODES.O) { // API 26+
                controller = new A0_2(window, insetsHelper);
            } else { // Below API 26
                controller = new z0_2(window, insetsHelper);
            }

            W_2.x("#000000", window, "#f4f4f4", controller, true);
            controller.u(true);
        }
        ///////////////////////////////////Checking the UI Changes/////////////////////////////////////
        lowVisionEnabled = getSharedPreferences("Lowvision_pref", 0).getBoolean("Lowvision", false);
        boldTextEnabled = getSharedPreferences("Boldtext_pref", 0).getBoolean("Boldtext", false);
        rulerToolEnabled = getSharedPreferences("rulertool_pref", 0).getBoolean("rulertool", false);
        bookmarkCard = (MaterialCardView) findViewById(2131363404);
        RelativeLayout containerLayout = (RelativeLayout) findViewById(2131362107);
        titleLabel = (TextView) findViewById(2131362109);
        articleCopy = (TextView) findViewById(2131362108);
        bookmarkText = (TextView) findViewById(2131363535);
        optionsLabel = (TextView) findViewById(2131362316);
        engageText = (TextView) findViewById(2131362515);
        mainImage = (ImageView) findViewById(2131362718);
        MaterialCardView infoCard = (MaterialCardView) findViewById(2131362619);
        rulerLayout = (RelativeLayout) findViewById(2131363531);
        statusText = (TextView) findViewById(2131363752);
        summaryLabel = (TextView) findViewById(2131363806);
        summaryButtonCard = (MaterialCardView) findViewById(2131362173);
        articleImage = (ShapeableImageView) findViewById(2131363798);
        TextView captionText = (TextView) findViewById(2131363411);
        summaryNotes = (TextView) findViewById(2131363136);
        thumbnailView = (ImageView) findViewById(2131362790);
        readMoreText = (TextView) findViewById(2131363937);
        saveLayout = (RelativeLayout) findViewById(2131363761);
        backIcon = (ImageView) findViewById(2131363795);
        thumbnailImage = (ImageView) findViewById(2131363796);
        circularProgress = (CircularProgressIndicator) findViewById(2131362306);
        revisionCard = (MaterialCardView) findViewById(2131362328);
        compilationsCard = (MaterialCardView) findViewById(2131362578);
        pdfCard = (MaterialCardView) findViewById(2131362052);
        savedDateText = (TextView) findViewById(2131362404);
        ImageView iconView = (ImageView) findViewById(2131363205);
        optionsCard = (MaterialCardView) findViewById(2131363790);
        loadingBar = (ProgressBar) findViewById(2131363803);
        bottomNavigation = (BottomNavigationView) findViewById(2131362058);
        titleText = (TextView) findViewById(2131363928);
        bottomBarLayout = (RelativeLayout) findViewById(2131363805);
        separatorView = findViewById(2131364176);
        relevanceText = (TextView) findViewById(2131363433);
        // notesLabel and summaryNotes are looked up with the same id, so both fields refer to one
        // view.
        notesLabel = (TextView) findViewById(2131363136);
        fab = (FloatingActionButton) findViewById(2131363138);
        altInfoText = (TextView) findViewById(2131361959);
        articleText = (TextView) findViewById(2131361987);
        altImage = (ImageView) findViewById(2131361955);
        premiumLayout = (RelativeLayout) findViewById(2131363499);
        contentBackground = findViewById(2131364163);
        headerImage = (ImageView) findViewById(2131362711);
        appBar = (AppBarLayout) findViewById(2131363963);
        toolbar = (Toolbar) findViewById(2131363962);
        dividerView = findViewById(2131364165);
        timerText = (TextView) findViewById(2131363926);
        shareIcon = (ImageView) findViewById(2131363414);
        tintIcon = (ImageView) findViewById(2131362011);
        MaterialCardView readMoreCard = (MaterialCardView) findViewById(2131362548);
        typewriterText = (TypeWriterTextView) findViewById(2131363807);
        summaryCard = (MaterialCardView) findViewById(2131363791);
        contentScroll = (NestedScrollView) findViewById(2131363113);
        progressIndicator = (LinearProgressIndicator) findViewById(2131363295);
        actionCard = (MaterialCardView) findViewById(2131363684);
        // ttsButton must be found before updateOptionVisibility runs further down, since that
        // method changes its visibility.
        ttsButton = (MaterialButton) findViewById(2131363192);
        // The scroll view gets two listeners: this scroll-change callback and, just below, a
        // view-tree scroll listener.
        contentScroll.setOnScrollChangeListener(new CallbackListener(this, 1));
        analytics = FirebaseAnalytics.getInstance(this);
        Bundle pb = new Bundle();

        pb.putString(FirebaseAnalytics.Param.ITEM_NAME, "Open_Currentaffairs_Detailpage");
        analytics.logEvent("Open_Currentaffairs_Detailpage", pb);

        /////////////////////////////Live scroll count/////////////////////////////////////
        contentScroll.getViewTreeObserver()
                .addOnScrollChangedListener(new ScrollListener(this,1));
        final TypeWriterTextView Journey_subtitle= (TypeWriterTextView)findViewById(2131363137);

        // The launching intent must carry a model_articlesbodypage parcelable under PARSE_DATA; if
        // it is missing Data is null and the next line throws.
        model_articlesbodypage Data=(model_articlesbodypage)getIntent().getParcelableExtra( "PARSE_DATA");

        relevanceText.setText(Data.getRelevance());
        titleLabel.setText(Data.getTitle());
        articleText.setText(Data.getArticle());
        articleCopy.setText(Data.getArticle());
        altInfoText.setText(Data.getAltinfotext());
        summaryNotes.setText(Data.getSummarynotes());
        statusText.setText(Data.getStatus());

        articleText.setText(Data.getArticle());
        engageText.setText(Data.getEngage());
        String rawTitle = Data.getTitle();
        SpannableStringBuilder builder = new SpannableStringBuilder(rawTitle);

        // Each <word> in the title loses its brackets and becomes bold and underlined; "A <B> C"
        // becomes "A B C" with both spans on 2..3.
        int open = rawTitle.indexOf("<");
        while (open != -1) {
            int close = builder.toString().indexOf(">", open);

            if (close == -1 || close <= open) {
                break; // malformed tags
            }

            // Now remove the closing '>' first, then the opening '<'
            builder.delete(close, close + 1); // remove '>'
            // Removing the '>' first keeps open valid, because a deletion after open does not move
            // it.
            builder.delete(open, open + 1);   // remove '<'

            // Apply style from open to close - 1 (because '<' was just deleted)
            builder.setSpan(new UnderlineSpan(), open, close - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), open, close - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Recalculate text and look for next <
            String updatedText = builder.toString();
            // close-1 is where the styled text now ends, so the next search starts there and
            // cannot find the brackets just removed.
            open = updatedText.indexOf("<", close - 1);
        }

        // Set the final styled text to TextView
        titleText.setText(builder);





        // When W_2.z(summaryNotes) is true the summary card is hidden here, and the same test
        // further down also hides the typewriter area.
        if (W_2.z(summaryNotes)) {
            summaryCard.setVisibility(View.GONE);
        }
        // When W_2.z(engageText) is false, the data goes on to Engage_with_topic_detailpage and
        // this activity finishes; finish() does not return from onCreate, so the counters, timers
        // and billing setup below still run.
        if (!W_2.z(engageText)) {
            Intent i = new Intent(this, Engage_with_topic_detailpage.class);
            i.putExtra("PARSE_DATA", Data);
            startActivity(i);
            finish();
        }


        SpannableString spannable = new SpannableString(Data.getArticle());

        // Initial String
        String initialStringToSpan = Data.getArticle();

        //Create spannable
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(initialStringToSpan);

        int theme=themeId;


        // Apply the markers to the spannableStringBuilder
        applyBoldMarkers(spannableStringBuilder);
        applyBulletStyles(spannableStringBuilder);
        applyAngleMarkers(spannableStringBuilder, this);
        applyIndentMarkers(spannableStringBuilder);
        // Links are handled last; every pass edits the same builder, which moves existing spans
        // with each insert and delete, so spans from earlier passes stay on their words.
        applyLinkMarkers(spannableStringBuilder);

        //Add to TextView
        articleText.setText(spannableStringBuilder);
        //Set links clickable
        articleText.setMovementMethod(LinkMovementMethod.getInstance());

        ///////////////////////////////Detailpage view count//////////////////////////////
        dailyViewPrefs = getSharedPreferences("DPV_DAILY_CountPrefs", Context.MODE_PRIVATE);
        // The stored total is read here and written back one higher after the weekly check further
        // down.
        SharedPreferences sharedPref = getSharedPreferences("detailpageview_count", MODE_PRIVATE);
        detailViewCount = sharedPref.getInt("detailpageview_count", 0) + 1;
        Calendar calendar = Calendar.getInstance();
        // The daily key holds day, short month and weekday but no year, so the same day in another
        // year adds to the same entry, and the default locale decides the key's spelling.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, EEEE", Locale.getDefault());
        String currentDate = sdf.format(calendar.getTime());
        int currentCount = dailyViewPrefs.getInt(currentDate, 0);
        int newCount = currentCount + 1;
        SharedPreferences.Editor editor_1 = dailyViewPrefs.edit();
        editor_1.putInt(currentDate, newCount);
        editor_1.apply();
        ///////////////////////////////Summary Button View count//////////////////////////////
        SharedPreferences sharedPreferences = getSharedPreferences("summarybuttonclick", MODE_PRIVATE);
        // The window is 7*24*60*60*1000 = 604,800,000 ms, which still fits in an int; on first use
        // lastResetTime is 0, so the gap is huge and a reset is stored with the current time.
        long lastResetTime = sharedPreferences.getLong("lastResetTime", 0);
        long currentTime = System.currentTimeMillis();

        // Check if a week (7 days) has passed since the last reset
        if ((currentTime - lastResetTime) >= (7 * 24 * 60 * 60 * 1000)) {
            // Reset the click count at the end of each week
            summaryClickCount = 0;
            // Update the last reset time
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // On reset only the count and the reset time are written; the same preference object
            // is later handed to SummaryClickListener.
            editor.putInt("summarybuttonclick", summaryClickCount);
            editor.putLong("lastResetTime", currentTime);
            editor.apply();
        } else {
            summaryClickCount = sharedPreferences.getInt("summarybuttonclick", 0);

        }
        SharedPreferences saved_detailpageviewcount_forneedtobook = getSharedPreferences("detailpageview_count", MODE_PRIVATE );
        SharedPreferences.Editor editor_2 = saved_detailpageviewcount_forneedtobook.edit();
        editor_2.putInt("detailpageview_count", detailViewCount);
        editor_2.apply();

        // 1. Use Random to generate a number between 1 and 3 (inclusive)
        Random random = new Random();
        int randomXp = random.nextInt(3) + 1; // This gives 1, 2, or 3

        // 2. Get the current total XP from SharedPreferences
        SharedPreferences xpPrefs = getSharedPreferences("xpcountvalue", MODE_PRIVATE);
        // XP grows by 1 to 3 on every opening, including openings that forward straight to the
        // engage page.
        int currentXp = xpPrefs.getInt("xpcountvalue", 0);

        // 3. Add the random XP to the current total
        int totalXp = currentXp + randomXp;

        // 4. Save the new total back to SharedPreferences
        SharedPreferences.Editor editor = getSharedPreferences("xpcountvalue", MODE_PRIVATE).edit();
        editor.putInt("xpcountvalue", totalXp);
        editor.apply();

        Journey_subtitle.setCharacterDelay(15L);
        // new Handler() binds to the looper of the thread running onCreate, the main thread, so
        // JournalDelayTask runs there about 3000 ms later.
        new Handler().postDelayed(new JournalDelayTask(11, this), 3000);

        SharedPreferences sharedPref_Timestamp = getSharedPreferences("MyPrefs_Timestamp", MODE_PRIVATE);
        SharedPreferences sharedPreferences_counter_exclusivity = getSharedPreferences("counterappopen", Context.MODE_PRIVATE);
        int counter = sharedPreferences_counter_exclusivity.getInt("counterappopen", 0);

        ////// ---------ReadMore
        ((MaterialCardView) findViewById(2131362548)).setOnClickListener(new ViewClickListener(this, 3));

        updateOptionVisibility();

        counterNumber = getSharedPreferences("counternumber", 0).getInt("counternumber", 0);

        // The timer is kept in autoTimer so that onDestroy can cancel it; it receives the same
        // Data as the other listeners.
        autoTimer = new AutoAdvanceTimer(this, Data).start();

        new DelayTimer(this, 5).start();

        // The notification permission is requested at run time from API 33, the first level above
        // S_V2; the rationale check is false both before the first request and after a lasting
        // refusal, so the request is made in both cases and the system decides whether to show it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2){
            if(!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) && Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                try {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.POST_NOTIFICATIONS},
                            112);
                } catch (Exception e) {}
            }

        }
        // Requested on every onCreate while denied, with request code 1000;
        // onRequestPermissionsResult acts only on 112.
        if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_DENIED){
            String[] permission={Manifest.permission.WRITE_EXTERNAL_STORAGE};
            requestPermissions(permission,1000);
        }
        // With no summary, a fallback line replaces the typewriter text and the summary-related
        // views are hidden with GONE.
        if (W_2.z(summaryNotes)) {
            typewriterText.setText("Nothing to show, Read full article to continue learning.");
            bottomBarLayout.setVisibility(View.GONE);
            fab.setVisibility(View.GONE);
            readMoreText.setVisibility(View.GONE);
            Journey_subtitle.setVisibility(View.GONE);
            articleImage.setVisibility(View.GONE);
            summaryButtonCard.setVisibility(View.GONE);
        } else {
            typewriterText.setText(summaryNotes.getText().toString());
            // At most five lines show; the posted ViewPostTask is queued on the UI thread and runs
            // after the current work, which includes laying out this text.
            typewriterText.setMaxLines(5);
            typewriterText.post(new ViewPostTask(22, this));
            // The loop uses W_2.h's results as positions: each '•' is paired with the next '?',
            // the text strictly between them is styled, and a '•' with no later '?' is skipped.
            int markerStart = W_2.h(typewriterText, "•", 0);

            SpannableString spannableString = new SpannableString(typewriterText.getText());

            while (markerStart != -1) {
                int markerEnd =
                        W_2.h(typewriterText, "?", markerStart);

                // If a closing '?' is NOT found for the current '•'
                if (markerEnd == -1) {
                    // Continue the search after the current bullet.
                    markerStart = W_2.h(typewriterText, "•", markerStart + 1);
                } else {
                    // A closing '?' WAS found. Apply the style.
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), markerStart + 1, markerEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // With '•' at 0 and '?' at 10, both spans cover characters 1 to 9, so the
                    // bullet and the '?' stay unstyled.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#16363d")), markerStart + 1, markerEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // Set up the next search to start after the '?' we just found.
                    markerStart = W_2.h(typewriterText, "•", markerEnd);
                }

            }


            int primary=Color.parseColor("#000000");
            typewriterText.setTextColor(primary);
            // Black is the base text colour, and inside the marked ranges the
            // ForegroundColorSpan's colour takes over.
            typewriterText.setText(spannableString);
        }


        timerText.getText().toString().equals("00:00");


        ////// ---------Summary Box
        summaryCard.setOnClickListener(new SummaryClickListener(this, sharedPreferences, Data,1));
        optionsLabel.setOnClickListener(new ViewClickListener(this, 4));
        summaryButtonCard.setOnClickListener(new DataClickListener(this, Data,1));

        ///Saved Date & time
        // Get a Calendar instance
        Calendar calendar_savetime = Calendar.getInstance();

        // Get the current date
        DateFormat dateFormat_savetime = DateFormat.getDateInstance();
        // getDateInstance uses the default locale and medium style; this text is what a bookmark
        // stores as its date in onOptionClick.
        String currentDate_savetime = dateFormat_savetime.format(calendar_savetime.getTime());

        // Set date to TextView
        savedDateText.setText("You saved it On " + currentDate_savetime);
        ////// ---------Save for Revision
        bookmarkText.setOnClickListener(new ViewClickListener(this, 5));

        // Each option card gets a ViewClickListener with its own number, while the bookmark card
        // gets a DataClickListener carrying Data.
        revisionCard.setOnClickListener(new ViewClickListener(this, 0));

        pdfCard.setOnClickListener(new ViewClickListener(this, 1));
        bookmarkCard.setOnClickListener(new DataClickListener(this, Data,0));

        compilationsCard.setOnClickListener(new ViewClickListener(this, 2));


        ////////////////////////////Billing Client 1
        BillingClientBuilder bClient = new BillingClientBuilder(this);
        bClient.pendingPurchasesParams = new ClientOptions(17);
        bClient.listener = new DefaultPurchaseHandler(4);
        BillingClient firstClient = bClient.build();
        this.billingClient = firstClient;
        firstClient.i(new BillingStateListener(this, 2, firstClient));

        //////////////////////////Billing Client 2
        BillingClientBuilder billclient = new BillingClientBuilder(this);
        billclient.listener = purchaseListener;
        billclient.pendingPurchasesParams = new ClientOptions(17);
        this.billingClient = billclient.build();

        ////////////// Subscription Client
        BillingClientBuilder subsclient = new BillingClientBuilder(this);
        // The subscription client reports to this activity, so onPurchasesUpdated and
        // handlePurchases receive its results, and handlePurchases sends acknowledgements back
        // through it.
        subsclient.enablePendingPurchases();
        subsclient.listener = this;
        subscriptionClient = subsclient.build();
        subscriptionClient.i(new CallbackListener(this, 0));


        // Without a purchase, a subscription or premium access, W_2.z(statusText) chooses between
        // saveLayout and premiumLayout; with any of the three, premiumLayout shows and saveLayout
        // becomes INVISIBLE, which unlike GONE keeps its space in the layout.
        if (!isPurchased() && !isSubscribed() && !AppUtils.hasPremiumAccess(this)) {
            if (!W_2.z(statusText)) {
                saveLayout.setVisibility(View.VISIBLE);
                headerImage.setVisibility(View.GONE);
                premiumLayout.setVisibility(View.GONE);

            } else {
                saveLayout.setVisibility(View.INVISIBLE);
                headerImage.setVisibility(View.GONE);
                premiumLayout.setVisibility(View.VISIBLE);


            }


        } else {
            saveLayout.setVisibility(View.INVISIBLE);
            headerImage.setVisibility(View.GONE);
            premiumLayout.setVisibility(View.VISIBLE);


        }


        // 1. Create the Blinking Animation
        Animation blinkAnimation = new AlphaAnimation(1.0f, 0.0f);
        // Alpha goes from 1 to 0 in 500 ms and back again through REVERSE, so one full blink lasts
        // 1000 ms and repeats without end.
        blinkAnimation.setDuration(500); // duration for a single blink (fade out or in)
        blinkAnimation.setInterpolator(new LinearInterpolator());
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);

        // 2. Inflate the new visual into the bottom nav item
        ViewGroup activeTabContainer_forimage = (com.google.android.material.navigation.NavigationBarItemView) bottomNavigation.findViewById(2131362855);
        View newNotificationVisual = LayoutInflater.from(this).inflate(2131558513, bottomNavigation, false);
        activeTabContainer_forimage.addView(newNotificationVisual);
        // Start animating everything in the visual
        newNotificationVisual.startAnimation(blinkAnimation);


        ////////////////////////////BottomNavigation Starts///////////////////////////
        bottomNavigation.setOnItemSelectedListener(new NavItemSelectListener(
                this,
                Data,
                newNotificationVisual,
                26,
                false
        ));


        //Header img
        Glide.with(this)
                .load(Data.getImageview())
                .into(headerImage);

        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        //main img
        Glide.with(this)
                .load(Data.getImageview())
                .into(mainImage);

        //alt img
        Glide.with(this)
                .load(Data.getAltimageview())
                .into(altImage);

        ColorMatrix matrix_1 = new ColorMatrix();
        matrix_1.setSaturation(0);



        // A separate RequestBuilder is used for the thumbnail so that a GlideListener can be
        // attached before into() starts the load.
        RequestBuilder request = Glide.with(this)
                .asDrawable();
        request = request.load(Data.getImageview());
        // load() above marks the model as set
        request = request.listener(new GlideListener(3, this)); // do what should happen after loading img
        // then load into imageview
        request.into(thumbnailView);


        //// Toolbar ////
        toolbar.setOnMenuItemClickListener(new ActionListener(this));

        ///////////////////////////////////////////Ruler Tool////////////////////////////
        if (rulerToolEnabled == true) {
            rulerLayout.setVisibility(View.VISIBLE);
        }

        // Low-vision text sizes are in sp because setTextSize(float) uses sp, while the top margin
        // is in pixels; onResume repeats this block with a 380 px margin, and as it runs later its
        // values are the ones the screen keeps.
        if (lowVisionEnabled == true) {
            titleText.setTextSize(44);
            articleText.setTextSize(28);
            relevanceText.setTextSize(17);
            headerImage.setVisibility(View.GONE);
            altImage.setVisibility(View.GONE);
            titleText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            // Set TopMargin using LayoutParams
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleText.getLayoutParams();
            layoutParams.topMargin = 140;
            titleText.setLayoutParams(layoutParams);
            articleText.setLineSpacing(22.0f, 1.0f);
            relevanceText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            appBar.setVisibility(View.GONE);
            articleText.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            relevanceText.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            titleText.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));


        } else {
            // Without low vision the stored sizes apply, with defaults of 27, 16 and 16; onResume
            // uses 18 as the article default, and its value is applied last.
            int TitleTextSizegetter = getSharedPreferences("TitleTextSize_pref", 0).getInt("TitleTextSize", 27);
            titleText.setTextSize(TitleTextSizegetter);

            int ArticleTextSizegetter = getSharedPreferences("ArticleTextSize_pref", 0).getInt("ArticleTextSize", 16);
            articleText.setTextSize(ArticleTextSizegetter);

            int OtherTextSizegetter = getSharedPreferences("OtherTextSize_pref", 0).getInt("OtherTextSize", 16);
            relevanceText.setTextSize(OtherTextSizegetter);

            headerImage.setVisibility(View.VISIBLE);
            appBar.setVisibility(View.VISIBLE);
            altImage.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);

        }


        //////////////////////////Billing Client 3
        BillingClientBuilder ybillclient = new BillingClientBuilder(this);
        ybillclient.pendingPurchasesParams = new ClientOptions(17);
        ybillclient.listener = this;
        billingClient = ybillclient.build();
        billingClient.i(new CallbackListener(this, 2));


    }

    @Override
    public final void onDestroy() {
        // Calls c() on the subscription client and on whatever billingClient holds, then cancels
        // the auto-advance timer; the null checks cover fields that were never assigned.
        super.onDestroy();
        if (subscriptionClient != null) {
            subscriptionClient.c();
        }

        if (billingClient != null) {
            billingClient.c();
        }

        if (this.autoTimer != null) {
            this.autoTimer.cancel();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the notification request code 112 passes this check; the first grant result is
        // read, but nothing is done with it.
        if (requestCode != 112) {
            return;
        }
        if (grantResults.length > 0) {
            int result = grantResults[0];
        }
    }

    @Override
    public final void onResume() {
        super.onResume();


        // Runs after onCreate and on every return to the screen; the bars first get a base set of
        // colours here, and the theme branch below may set them again.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new DefaultPurchaseHandler(3));
        {
            Window window = getWindow();
            window.setNavigationBarColor(getResources().getColor(2131099719));
            window.setStatusBarColor(getResources().getColor(2131099683));

            z3.b_2 controller;
            l7 insetsHelper = new l7(rootLayout);
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= Build.VERSION_CODES.R) { // API 30+
                B0_2 controller30 = new B0_2(w0_2.f(window), insetsHelper);
                controller = controller30;
                controller30.c = window;
            } else if (sdk >= Build.VERSION_CODES.O) { // API 26+
                controller = new A0_2(window, insetsHelper);
            } else { // Below API 26
                controller = new z0_2(window, insetsHelper);
            }

            W_2.x("#000000", window, "#f4f4f4", controller, true);
            controller.u(true);
        }

        // The flags are reread so that a setting changed while this screen was in the background
        // takes effect on return.
        lowVisionEnabled = getSharedPreferences("Lowvision_pref", 0).getBoolean("Lowvision", false);
        boldTextEnabled = getSharedPreferences("Boldtext_pref", 0).getBoolean("Boldtext", false);
        rulerToolEnabled = getSharedPreferences("rulertool_pref", 0).getBoolean("rulertool", false);

        // Bold text is applied only here; the low-vision block below then sets the three typefaces
        // back to NORMAL, so low vision wins when both are on.
        if (boldTextEnabled==true) {
            articleText.setTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD));
            relevanceText.setTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD));
            titleText.setTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD));
            articleText.setLineSpacing(22.0f, 1.0f);
        }
        if (rulerToolEnabled==true) {
            rulerLayout.setVisibility(View.VISIBLE);
        }

        if (lowVisionEnabled==true) {
            titleText.setTextSize(44);
            articleText.setTextSize(28);
            relevanceText.setTextSize(17);
            headerImage.setVisibility(View.GONE);
            altImage.setVisibility(View.GONE);
            titleText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            // Set TopMargin using LayoutParams
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titleText.getLayoutParams();
            // The top margin here is 380 px, against 140 in onCreate, and this is the value the
            // screen ends up with.
            layoutParams.topMargin = 380;
            titleText.setLayoutParams(layoutParams);
            articleText.setLineSpacing(22.0f, 1.0f);
            relevanceText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            appBar.setVisibility(View.GONE);
            articleText.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            relevanceText.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            titleText.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));


        } else {
            int TitleTextSizegetter = getSharedPreferences("TitleTextSize_pref", 0).getInt("TitleTextSize", 27);
            titleText.setTextSize(TitleTextSizegetter);
            // The article default is 18 here, not the 16 used in onCreate; because onResume runs
            // later, 18 is what shows when nothing is stored.
            int ArticleTextSizegetter = getSharedPreferences("ArticleTextSize_pref", 0).getInt("ArticleTextSize", 18);
            articleText.setTextSize(ArticleTextSizegetter);

            int OtherTextSizegetter = getSharedPreferences("OtherTextSize_pref", 0).getInt("OtherTextSize", 16);
            relevanceText.setTextSize(OtherTextSizegetter);
            appBar.setVisibility(View.VISIBLE);
            altImage.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);

        }

        ////////////////////////////////// Theme changing code started /////////////////////
        int scheme = getSharedPreferences("Themecolor_pref", 0).getInt("Themecolor", 0);
        themeId = scheme;
        if (scheme != 0) {
            // Dark scheme with white text; unlike schemes 2 to 6 it sets no toolbar or divider
            // colour, so those views keep whatever colour they already had.
            if (scheme == 1) {

                WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new DefaultPurchaseHandler(6));
                {
                    Window window = getWindow();
                    window.setNavigationBarColor(Color.parseColor("#2e3136"));
                    window.setStatusBarColor(getResources().getColor(2131099683));
                    z3.b_2 controller;
                    l7 insetsHelper = new l7(rootLayout);
                    int sdk = Build.VERSION.SDK_INT;

                    if (sdk >= Build.VERSION_CODES.R) { // API 30+
                        B0_2 controller30 = new B0_2(w0_2.f(window), insetsHelper);
                        controller = controller30;
                        controller30.c = window;
                    } else if (sdk >= Build.VERSION_CODES.O) { // API 26+
                        controller = new A0_2(window, insetsHelper);
                    } else { // Below API 26
                        controller = new z0_2(window, insetsHelper);
                    }

                    W_2.x("#000000", window, "#2e3136", controller, true);
                    controller.u(true);
                }
                rootLayout.setBackgroundColor(Color.parseColor("#2e3136"));
                bottomNavigation.setBackgroundColor(Color.parseColor("#2e3136"));
                contentBackground.setBackgroundColor(Color.parseColor("#232529"));

                titleText.setTextColor(Color.parseColor("#ffffff"));
                articleText.setTextColor(Color.parseColor("#ffffff"));
                relevanceText.setTextColor(Color.parseColor("#ffffff"));
                tintIcon.setColorFilter(ContextCompat.getColor(this, 2131099725));

                separatorView.setBackgroundColor(Color.parseColor("#232529"));
                altInfoText.setTextColor(Color.parseColor("#ffffff"));
                bottomBarLayout.setBackgroundColor(Color.parseColor("#2e3136"));
                optionsCard.setCardBackgroundColor(Color.parseColor("#2e3136"));
                summaryLabel.setTextColor(Color.parseColor("#f6f5f4"));
                optionsCard.setStrokeColor(Color.parseColor("#232529"));

            }
            else if (scheme == 2) {


                // Warm light scheme, #f1e1c8 surfaces with #03543c text; like every branch it only
                // sets colours and never resets views that another scheme coloured.
                WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new DefaultPurchaseHandler(7));
                {
                    Window window = getWindow();
                    window.setNavigationBarColor(getResources().getColor(2131099719));
                    window.setStatusBarColor(getResources().getColor(2131099683));
                    z3.b_2 controller;
                    l7 insetsHelper = new l7(rootLayout);
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= Build.VERSION_CODES.R) { // API 30+
                        B0_2 controller30 = new B0_2(w0_2.f(window), insetsHelper);
                        controller = controller30;
                        controller30.c = window;
                    } else if (sdk >= Build.VERSION_CODES.O) { // API 26+
                        controller = new A0_2(window, insetsHelper);
                    } else { // Below API 26
                        controller = new z0_2(window, insetsHelper);
                    }
                    W_2.x("#000000", window, "#f4f4f4", controller, true);
                    controller.u(true);
                }

                toolbar.setBackgroundColor(Color.parseColor("#f1e1c8"));
                dividerView.setBackgroundColor(Color.parseColor("#e3cfb1"));
                rootLayout.setBackgroundColor(Color.parseColor("#f1e1c8"));
                bottomNavigation.setBackgroundColor(Color.parseColor("#f1e1c8"));
                contentBackground.setBackgroundColor(Color.parseColor("#d3c7b1"));

                titleText.setTextColor(Color.parseColor("#03543c"));
                separatorView.setBackgroundColor(Color.parseColor("#d3c7b1"));
                altInfoText.setTextColor(Color.parseColor("#03543c"));
                articleText.setTextColor(Color.parseColor("#03543c"));
                relevanceText.setTextColor(Color.parseColor("#03543c"));
                tintIcon.setColorFilter(ContextCompat.getColor(this, 2131099720));
                bottomBarLayout.setBackgroundColor(Color.parseColor("#f1e1c8"));
                optionsCard.setCardBackgroundColor(Color.parseColor("#f1e1c8"));
                summaryLabel.setTextColor(Color.parseColor("#534639"));
                optionsCard.setStrokeColor(Color.parseColor("#d3c7b1"));


            }
            else if (scheme == 3) {

                // Light grey scheme, #e9e9e9 surfaces and navigation bar with black text; here the
                // navigation bar colour is a literal instead of a resource.
                WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new DefaultPurchaseHandler(8));
                {
                    Window window = getWindow();
                    window.setNavigationBarColor(Color.parseColor("#e9e9e9"));
                    window.setStatusBarColor(getResources().getColor(2131099683));
                    z3.b_2 controller;
                    l7 insetsHelper = new l7(rootLayout);
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= Build.VERSION_CODES.R) { // API 30+
                        B0_2 controller30 = new B0_2(w0_2.f(window), insetsHelper);
                        controller = controller30;
                        controller30.c = window;
                    } else if (sdk >= Build.VERSION_CODES.O) { // API 26+
                        controller = new A0_2(window, insetsHelper);
                    } else { // Below API 26
                        controller = new z0_2(window, insetsHelper);
                    }
                    W_2.x("#000000", window, "#e9e9e9", controller, true);
                    controller.u(true);
                }

                toolbar.setBackgroundColor(Color.parseColor("#e9e9e9"));
                dividerView.setBackgroundColor(Color.parseColor("#d6d4d4"));
                rootLayout.setBackgroundColor(Color.parseColor("#e9e9e9"));
                bottomNavigation.setBackgroundColor(Color.parseColor("#e9e9e9"));
                contentBackground.setBackgroundColor(Color.parseColor("#BFBDBD"));

                titleText.setTextColor(Color.parseColor("#000000"));
                separatorView.setBackgroundColor(Color.parseColor("#BFBDBD"));
                altInfoText.setTextColor(Color.parseColor("#000000"));
                articleText.setTextColor(Color.parseColor("#000000"));
                relevanceText.setTextColor(Color.parseColor("#000000"));
                tintIcon.setColorFilter(ContextCompat.getColor(this, 2131100452));
                bottomBarLayout.setBackgroundColor(Color.parseColor("#e9e9e9"));
                optionsCard.setCardBackgroundColor(Color.parseColor("#e9e9e9"));
                summaryLabel.setTextColor(Color.parseColor("#000000"));
                optionsCard.setStrokeColor(Color.parseColor("#BFBDBD"));




            }
            else if (scheme == 4) {
                // Green scheme, #c5e7ce surfaces with #3A1831 text; the window block matches
                // scheme 2's apart from the inset handler's number.
                WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new DefaultPurchaseHandler(9));
                {
                    Window window = getWindow();
                    window.setNavigationBarColor(getResources().getColor(2131099719));
                    window.setStatusBarColor(getResources().getColor(2131099683));
                    z3.b_2 controller;
                    l7 insetsHelper = new l7(rootLayout);
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= Build.VERSION_CODES.R) { // API 30+
                        B0_2 controller30 = new B0_2(w0_2.f(window), insetsHelper);
                        controller = controller30;
                        controller30.c = window;
                    } else if (sdk >= Build.VERSION_CODES.O) { // API 26+
                        controller = new A0_2(window, insetsHelper);
                    } else { // Below API 26
                        controller = new z0_2(window, insetsHelper);
                    }
                    W_2.x("#000000", window, "#f4f4f4", controller, true);
                    controller.u(true);
                }
                toolbar.setBackgroundColor(Color.parseColor("#c5e7ce"));
                dividerView.setBackgroundColor(Color.parseColor("#a9d4b5"));
                rootLayout.setBackgroundColor(Color.parseColor("#c5e7ce"));
                bottomNavigation.setBackgroundColor(Color.parseColor("#c5e7ce"));
                contentBackground.setBackgroundColor(Color.parseColor("#8AA894"));

                titleText.setTextColor(Color.parseColor("#3A1831"));
                altInfoText.setTextColor(Color.parseColor("#3A1831"));
                articleText.setTextColor(Color.parseColor("#3A1831"));
                separatorView.setBackgroundColor(Color.parseColor("#8AA894"));
                relevanceText.setTextColor(Color.parseColor("#3A1831"));
                tintIcon.setColorFilter(ContextCompat.getColor(this, 2131100491));
                bottomBarLayout.setBackgroundColor(Color.parseColor("#c5e7ce"));
                optionsCard.setCardBackgroundColor(Color.parseColor("#c5e7ce"));
                summaryLabel.setTextColor(Color.parseColor("#1E3023"));
                optionsCard.setStrokeColor(Color.parseColor("#8AA894"));




            }
            else if (scheme == 5) {
                // Lavender scheme, #E6D4FF surfaces with #192B00 text, and the only branch that
                // also tints rulerLayout.
                WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new DefaultPurchaseHandler(10));
                {
                    Window window = getWindow();
                    window.setNavigationBarColor(getResources().getColor(2131099719));
                    window.setStatusBarColor(getResources().getColor(2131099683));
                    z3.b_2 controller;
                    l7 insetsHelper = new l7(rootLayout);
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= Build.VERSION_CODES.R) { // API 30+
                        B0_2 controller30 = new B0_2(w0_2.f(window), insetsHelper);
                        controller = controller30;
                        controller30.c = window;
                    } else if (sdk >= Build.VERSION_CODES.O) { // API 26+
                        controller = new A0_2(window, insetsHelper);
                    } else { // Below API 26
                        controller = new z0_2(window, insetsHelper);
                    }
                    W_2.x("#000000", window, "#f4f4f4", controller, true);
                    controller.u(true);
                }

                toolbar.setBackgroundColor(Color.parseColor("#E6D4FF"));
                dividerView.setBackgroundColor(Color.parseColor("#d4c0f0"));
                rootLayout.setBackgroundColor(Color.parseColor("#E6D4FF"));
                bottomNavigation.setBackgroundColor(Color.parseColor("#E6D4FF"));
                contentBackground.setBackgroundColor(Color.parseColor("#B8A8CF"));

                titleText.setTextColor(Color.parseColor("#192B00"));
                separatorView.setBackgroundColor(Color.parseColor("#B8A8CF"));
                articleText.setTextColor(Color.parseColor("#192B00"));
                relevanceText.setTextColor(Color.parseColor("#192B00"));
                tintIcon.setColorFilter(ContextCompat.getColor(this, 2131099705));


                altInfoText.setTextColor(Color.parseColor("#192B00"));
                // "#234CAF50" is AARRGGBB with alpha 0x23, which is 35 of 255 or about 14%
                // opacity; no other branch sets rulerLayout's colour, so this tint stays after a
                // switch to another scheme.
                rulerLayout.setBackgroundColor(Color.parseColor("#234CAF50"));
                bottomBarLayout.setBackgroundColor(Color.parseColor("#E6D4FF"));
                optionsCard.setCardBackgroundColor(Color.parseColor("#E6D4FF"));
                summaryLabel.setTextColor(Color.parseColor("#3C334B"));
                optionsCard.setStrokeColor(Color.parseColor("#B8A8CF"));





            }
            else if (scheme == 6) {

                // Black scheme with #a0a0a0 grey text and #191919 for the toolbar, bottom bar and
                // options card.
                WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new DefaultPurchaseHandler(11));
                {
                    Window window = getWindow();
                    window.setNavigationBarColor(getResources().getColor(2131099719));
                    window.setStatusBarColor(getResources().getColor(2131099683));
                    z3.b_2 controller;
                    l7 insetsHelper = new l7(rootLayout);
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= Build.VERSION_CODES.R) { // API 30+
                        B0_2 controller30 = new B0_2(w0_2.f(window), insetsHelper);
                        controller = controller30;
                        controller30.c = window;
                    } else if (sdk >= Build.VERSION_CODES.O) { // API 26+
                        controller = new A0_2(window, insetsHelper);
                    } else { // Below API 26
                        controller = new z0_2(window, insetsHelper);
                    }
                    W_2.x("#000000", window, "#f4f4f4", controller, true);
                    controller.u(true);
                }


                toolbar.setBackgroundColor(Color.parseColor("#191919"));
                dividerView.setBackgroundColor(Color.parseColor("#222222"));
                rootLayout.setBackgroundColor(Color.parseColor("#000000"));
                bottomNavigation.setBackgroundColor(Color.parseColor("#000000"));
                bottomBarLayout.setBackgroundColor(Color.parseColor("#191919"));
                contentBackground.setBackgroundColor(Color.parseColor("#000000"));


                titleText.setTextColor(Color.parseColor("#a0a0a0"));
                separatorView.setBackgroundColor(Color.parseColor("#000000"));
                altInfoText.setTextColor(Color.parseColor("#a0a0a0"));
                articleText.setTextColor(Color.parseColor("#a0a0a0"));
                relevanceText.setTextColor(Color.parseColor("#a0a0a0"));
                tintIcon.setColorFilter(ContextCompat.getColor(this, 2131099684));
                optionsCard.setCardBackgroundColor(Color.parseColor("#191919"));
                summaryLabel.setTextColor(Color.parseColor("#a0a0a0"));
                optionsCard.setStrokeColor(Color.parseColor("#000000"));




            }
        } else {


            // Default light scheme: white bars and surfaces with black text, a dark options card
            // with a white summary label, and #E6E6E6 instead of #000000 as the first argument to
            // W_2.x.
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new DefaultPurchaseHandler(5));
            {
                Window window = getWindow();
                window.setStatusBarColor(getResources().getColor(2131099770));
                window.setNavigationBarColor(Color.parseColor("#ffffff"));
                z3.b_2 controller;
                l7 insetsHelper = new l7(rootLayout);
                int sdk = Build.VERSION.SDK_INT;

                if (sdk >= Build.VERSION_CODES.R) { // API 30+
                    B0_2 controller30 = new B0_2(w0_2.f(window), insetsHelper);
                    controller = controller30;
                    controller30.c = window;
                } else if (sdk >= Build.VERSION_CODES.O) { // API 26+
                    controller = new A0_2(window, insetsHelper);
                } else { // Below API 26
                    controller = new z0_2(window, insetsHelper);
                }
                W_2.x("#E6E6E6", window, "#ffffff", controller, true);
                controller.u(true);
            }
            toolbar.setBackgroundColor(Color.parseColor("#ffffff"));
            rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            bottomNavigation.setBackgroundColor(Color.parseColor("#ffffff"));

            contentBackground.setBackgroundColor(Color.parseColor("#FFFADD"));

            titleText.setTextColor(Color.parseColor("#000000"));
            articleText.setTextColor(Color.parseColor("#000000"));
            relevanceText.setTextColor(Color.parseColor("#000000"));
            separatorView.setBackgroundColor(Color.parseColor("#E8E8E8"));
            altInfoText.setTextColor(Color.parseColor("#000000"));
            bottomBarLayout.setBackgroundColor(Color.parseColor("#ffffff"));

            optionsCard.setCardBackgroundColor(Color.parseColor("#222222"));
            summaryLabel.setTextColor(Color.parseColor("#ffffff"));
            optionsCard.setStrokeColor(Color.parseColor("#000000"));


            //////////////////////////////////// Theme changing code ends /////////////////////


        }


    }

    public void revisioncabinet(View view)
    {
        // Builds the same CabinetFragment with the same title and desc arguments as
        // onOptionClick's cabinet case, but logs no analytics event.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(1);


        // Instantiate the dialog fragment
        CabinetFragment fragment = new CabinetFragment();

        // Pass your data using a Bundle
        Bundle args = new Bundle();
        args.putString("title", titleText.getText().toString());
        args.putString("desc", articleText.getText() + "\n\n" + relevanceText.getText().toString());
        fragment.setArguments(args);

        // Show the fragment
        fragment.show(getSupportFragmentManager(), fragment.getTag());



    }


    public void saveaspdf(View view)
    {
        // Matches onOptionClick's PDF case, including the relevance text added with putString, but
        // logs no analytics event.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(1);


        // Instantiate the PdfExportFragment
        PdfExportFragment fragment = new PdfExportFragment();

        // Prepare a Bundle to pass the text to the fragment
        Bundle args = new Bundle();
        W_2.s(titleText, args, "titlenotes");
        W_2.s(articleText, args, "articlenotes");
        args.putString("relevancenotes", relevanceText.getText().toString());

        fragment.setArguments(args);

        // Show the fragment
        fragment.show(getSupportFragmentManager(), fragment.getTag());


    }

    public void shareapp(View view)
    {
        Intent i;
        // W_2.j is given the vibrator service, 1L and ACTION_SEND, and the Intent it returns gets
        // a fixed text/plain share message; createChooser with a null title lets the system use
        // its default heading.
        i = W_2.j((Vibrator) getSystemService(Context.VIBRATOR_SERVICE), 1L, Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, "Hey, I am Using Prepbook app for my Dynamic Preparation of UPSC Exam, Trust me this is so useful. You must too have a look, sending the Play Store Link to Install.\n\nhttps://play.google.com/store/apps/details?id=com.ObtaRen.dev.timetoday");
        i.setType("text/plain");
        startActivity(Intent.createChooser(i, null));
    }


}
