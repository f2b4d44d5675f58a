/*
 * Shows a quiz result sheet. It reads the title, score and question count from the fragment's
 * arguments, fills the summary text views, and computes a weighted mark that it shows as a colored
 * "mark~/max" string. It also paints a circular accuracy gauge into a bitmap for the gauge image.
 * The total-question label comes from the "questionPractise_pref" preferences, not from the
 * arguments. All of this happens in onCreateView, which also posts a ViewPostTask on the progress
 * container and binds click listeners for the back button and the detail card.
 */
package com.ObtaRen.dev.timetoday;

import compat.ViewPostTask;

import sheet.SheetFragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import b1.ScoreClickListener;

import com.google.android.material.card.MaterialCardView;

import java.util.Locale;

public class Main_Scoredetailpage extends SheetFragment {
    public ImageView backbtn;
    public MaterialCardView DetailCard;
    public FrameLayout pacmanprogress_view_container;
    public TextView titleTv,qcount,summaryTxtview,totalscoreCount,scoreCount,negativeScoreCount,wrongscorecount;
    /**
     * Read from shared preferences in onCreateView, with 0 as the default; it fills qcount and
     * does not depend on the "maxquestion" argument.
     */
    public int totalQuestionCount;
    public ImageView gaugeImage;



    /**
     * Expects arguments holding "titledata", "score" and "maxquestion"; a missing int key reads as
     * 0, and a missing title becomes the text "null" through String.valueOf.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // inflate the layout
        View view = inflater.inflate(R.layout.fragment_test_result_detail, container, false);


        DetailCard = view.findViewById(R.id.DetailCard);

        qcount = view.findViewById(R.id.qcount);

        ImageView tickImage = view.findViewById(R.id.tickImage);
        gaugeImage = view.findViewById(R.id.gaugeImage);

       summaryTxtview  =view.findViewById(R.id.summaryTxtview);

        backbtn = view.findViewById(R.id.backebbt);

        scoreCount = view.findViewById(R.id.scoreCount);
        totalscoreCount = view.findViewById(R.id.totalscoreCount);
        negativeScoreCount = view.findViewById(R.id.negativeScoreCount);
        wrongscorecount= view.findViewById(R.id.wrongscorecount);

        titleTv = view.findViewById(R.id.titleTv);


        pacmanprogress_view_container = view.findViewById(R.id.pacmanprogress_view_container);
        // View.post queues the task on the UI thread's message queue, so it runs only after this
        // method has returned.
        pacmanprogress_view_container.post(new ViewPostTask(20, this));




        Bundle args = getArguments();

        String titlecurrentdata = String.valueOf(args.getString("titledata"));
        int scorefromfragment = args.getInt("score");
        int maxquestion = args.getInt("maxquestion");


        titleTv.setText(titlecurrentdata);

        SharedPreferences questionPractice = requireActivity().getSharedPreferences("questionPractise_pref", Context.MODE_PRIVATE);

        questionPractice.getInt("rightAnswerCount_pref",0);
        int score = scorefromfragment;
        totalQuestionCount = questionPractice.getInt("totalQuestionCount_pref",0);

        qcount.setText(totalQuestionCount+"");

        summaryTxtview.setText(score+" correct answers out of "+maxquestion);


        totalscoreCount.setText("" + maxquestion);
        scoreCount.setText("" + score);
        // Every answer that is not counted as correct lands here as the remainder: a score of 7
        // out of 10 gives 3.
        int wrongScore = maxquestion - score;
        wrongscorecount.setText("" + wrongScore);
        // Each correct answer earns 2 and each wrong one costs 0.66, rounded to the nearest int: 7
        // right and 3 wrong give 14 - 1.98 = 12.02, shown as 12, while 0 of 10 gives -6.6, which
        // rounds to -7.
        int negscore = (int) Math.round(wrongScore * (-0.66) + (score * 2));


        // The maximum mark is twice the question count, so 7 of 10 renders as "12~/20".
        String totalscore2 = negscore + "~" + "/" + (maxquestion * 2);
        SpannableString colorSpan2 = new SpannableString(totalscore2);
        int startindex2 = 0;
        // The span covers the mark and its tilde, from index 0 up to but not including the slash:
        // in "12~/20" that is characters 0 to 2.
        int slashindex2 = totalscore2.indexOf('/');


        int color2;

        // A mark of exactly zero takes the red branch, the same as a negative mark.
        if (negscore > 0){
            color2 = Color.parseColor("#008000");
        }
        else {
            color2 = Color.parseColor("#eb1d0e");
        }

        colorSpan2.setSpan(
                new ForegroundColorSpan(color2),
                startindex2,
                slashindex2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );



        negativeScoreCount.setText(colorSpan2);



        ImageView gaugeImage = this.gaugeImage; // Your ImageView in layout

        // The gauge is always drawn at a fixed 500x500 pixels, whatever size the ImageView has.
        int width = 500;
        int height = 500;

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // 1. Paint for background ring
        Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setStyle(Paint.Style.STROKE);
        // The bounds are inset by 70 on each side because half of this 40px stroke (20px) falls
        // outside them, so the ring spans 50 to 450 and stays inside the bitmap.
        bgPaint.setStrokeWidth(40f);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setColor(Color.parseColor("#ffffff")); // white

        // Define the arc bounds
        RectF arcBounds = new RectF(70, 70, width - 70, height - 70);

        // Draw background full circle (360°)
        canvas.drawArc(arcBounds, 0, 360, false, bgPaint);

        // 2. Paint for progress arc
        float percent = maxquestion == 0 ? 0 : ((float) score / maxquestion) * 100f;
        // The maxquestion 0 guard above avoids a division by zero and leaves an empty 0% arc; 7 of
        // 10 gives 70% and a sweep of 252 degrees.
        float sweepAngle = (percent / 100f) * 360f;

        int progressColor;
        // Below 25 is red, 25 up to but not including 75 is orange, and 75 or more is green; 70%
        // falls in the orange band.
        if (percent < 25) {
            progressColor = Color.parseColor("#eb1d0e"); // Red
        } else if (percent < 75) {
            progressColor = Color.parseColor("#FF6D00"); // Orange
        } else {
            progressColor = Color.parseColor("#008000"); // Green
        }


        Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(40f);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(progressColor);

        // A start angle of -90 begins the arc at 12 o'clock, and a positive sweep runs clockwise
        // in canvas coordinates.
        canvas.drawArc(arcBounds, -90, sweepAngle, false, progressPaint);



        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(50f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The label drawn with this paint uses "%%" for a literal percent sign and "\n" to make
        // two lines, such as "70%" and "Accuracy"; drawText does not break lines itself, so each
        // line is drawn separately below.
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);


// Create the text to draw
        String percentText = String.format(Locale.getDefault(), "%.0f%%\nAccuracy", percent);

// Center X of the canvas (or arc bounds)
        float centerX = (arcBounds.left + arcBounds.right) / 2f;


// Split the text by newline and calculate total height
        String[] lines = percentText.split("\n");

// Use FontMetrics to get line height
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // fm.top is negative because it lies above the baseline, so bottom minus top gives the
        // full line height.
        float lineHeight = fm.bottom - fm.top;

// Total height of all lines
        float totalTextHeight = lines.length * lineHeight;

// Starting Y to vertically center within the circle
        float startY = (arcBounds.top + arcBounds.bottom) / 2f - totalTextHeight / 2f;

// Draw each line
        for (int i = 0; i < lines.length; i++) {
            // The block is centered on the arc center at y 250, and subtracting the negative
            // fm.top moves each baseline down so the top of each line's glyphs sits at the top of
            // its slot.
            float y = startY + (i * lineHeight) - fm.top;
            canvas.drawText(lines[i], centerX, y, textPaint);
        }

// Set the bitmap to ImageView
        gaugeImage.setImageBitmap(bitmap);


        // The back button and the detail card each get a ScoreClickListener bound to this
        // fragment, told apart by the int argument.
        backbtn.setOnClickListener(new ScoreClickListener(Main_Scoredetailpage.this,0));


        DetailCard.setOnClickListener(new ScoreClickListener(this,1));



        return view;
    }


}
