/*
 * Tests the engage flow from the home reader to the topic page, the fullscreen image and the
 * question quiz. ENGAGE holds two questions as JSON, and quiz() starts the quiz with them, or
 * without data when given null. The tests check option marking, the answer sheet, the practice
 * counters in "questionPractise_pref" and how missing or broken data closes the quiz. The @Before
 * hook gives every MediaPlayer a media info so answer sounds can play.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EngageQuizTest {
    @Before
    public void soundsPlay() {
        // Each data source reports a 100 ms duration with no preparation delay, so playback of
        // answer sounds works under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /**
     * A null caption leaves the extra out, which the hidden-caption test relies on.
     */
    private static Engage_FullscreenImageActivity image(String caption) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Engage_FullscreenImageActivity.class);
        intent.putExtra("imageUrl", "https://example.org/map.png");
        if (caption != null) intent.putExtra("caption", caption);
        return Robolectric.buildActivity(Engage_FullscreenImageActivity.class, intent).setup().get();
    }

    @Test
    public void fullscreenImageShowsCaptionFitsAndCloses() {
        Engage_FullscreenImageActivity page = image("River map");
        assertEquals("River map", page.captionView.getText().toString());
        // The sizes are set directly because no real layout or image load takes place.
        page.viewWidth = 1080;
        page.viewHeight = 1920;
        page.imageWidth = 2000;
        page.imageHeight = 1000;
        Engage_FullscreenImageActivity.fitImageToView(page);
        // The expected 0.54 equals the width ratio 1080/2000, while the height ratio 1920/1000 is
        // 1.92.
        assertEquals(0.54f, page.currentScale, 0.001f);
        page.findViewById(R.id.exit_BTN).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void missingCaptionHidesCaption() {
        assertEquals(View.GONE, image(null).captionView.getVisibility());
    }

    /**
     * The first question has correct option 0 and isPYQ true; the second has correct option 1,
     * isPYQ false, a hint and empty explanation, title and category.
     */
    private static final String ENGAGE = "["
            + "{\"question\": \"Which river rises at Gangotri?\", \"options\": [\"Ganga\", \"Yamuna\", \"Kosi\", \"Gandak\"], \"correctOption\": 0,"
            + " \"explanation\": \"The Bhagirathi leaves the Gangotri glacier.\", \"hint\": \"\", \"articleTitle\": \"Himalayan rivers\", \"category\": \"Geography\", \"relevance\": \"GS1\", \"isPYQ\": true},"
            + "{\"question\": \"Which body audits Union accounts?\", \"options\": [\"RBI\", \"CAG\", \"UPSC\", \"NITI Aayog\"], \"correctOption\": 1,"
            + " \"explanation\": \"\", \"hint\": \"Article 148\", \"articleTitle\": \"\", \"category\": \"\", \"relevance\": \"\", \"isPYQ\": false}]";

    /**
     * A null data string leaves "engagedata" out, to test the missing-data path.
     */
    private static Engage_Questions_detailpage quiz(String data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Engage_Questions_detailpage.class);
        if (data != null) intent.putExtra("engagedata", data);
        intent.putExtra("titledata", "Rivers");
        intent.putExtra("TOPIC_NAME", "Geography");
        return Robolectric.buildActivity(Engage_Questions_detailpage.class, intent).setup().get();
    }

    @Test
    public void readerForwardsEngageArticleToTopicPageWhichStartsQuiz() throws Exception {
        // An article that carries an "engage" field makes the home reader forward it to the topic
        // page.
        org.json.JSONObject item = new org.json.JSONObject().put("title", "Rivers of India").put("article", "Text.")
                .put("abstractview", "The Ganga basin.").put("relevance", "Geography").put("engage", ENGAGE)
                .put("imageview", "https://example.org/ganga.png");
        Intent read = new Intent(RuntimeEnvironment.getApplication(), Main_detailpage_homecareads.class);
        read.putExtra("PARSE_DATA", new com.ObtaRen.dev.timetoday.modelconnections.model_articlesbodypage(item));
        Main_detailpage_homecareads reader = Robolectric.buildActivity(Main_detailpage_homecareads.class, read).setup().get();
        shadowOf(reader).getNextStartedActivity(); // the permission request comes first
        // The second started intent is the topic page, and the reader finishes itself after
        // starting it.
        Intent engage = shadowOf(reader).getNextStartedActivity();
        assertEquals(Engage_with_topic_detailpage.class.getName(), engage.getComponent().getClassName());
        assertTrue(reader.isFinishing());

        Engage_with_topic_detailpage topic = Robolectric.buildActivity(Engage_with_topic_detailpage.class, engage).setup().get();
        // Tapping the topic image opens it fullscreen, with the article title as the caption.
        topic.findViewById(R.id.engage_topic_image).performClick();
        Engage_FullscreenImageActivity image = Robolectric.buildActivity(Engage_FullscreenImageActivity.class,
                shadowOf(topic).getNextStartedActivity()).setup().get();
        assertEquals("https://example.org/ganga.png", image.getIntent().getStringExtra("imageUrl"));
        assertEquals("Rivers of India", image.captionView.getText().toString());
        topic.findViewById(R.id.engage_topic_start).performClick();
        Engage_Questions_detailpage page = Robolectric.buildActivity(Engage_Questions_detailpage.class,
                shadowOf(topic).getNextStartedActivity()).setup().get();
        assertEquals("Which river rises at Gangotri?", page.questionText.getText().toString());
    }

    @Test
    public void engageQuizMarksAnswersAndMovesOn() {
        Engage_Questions_detailpage page = quiz(ENGAGE);
        assertEquals("Which river rises at Gangotri?", page.questionText.getText().toString());
        assertEquals("1 of 2", page.countText.getText().toString());
        // Option 0 is correct, so its card shows the tick and no cross.
        page.optionCards[0].performClick();
        assertEquals(View.VISIBLE, page.correctIcons[0].getVisibility());
        assertEquals(View.GONE, page.wrongIcons[0].getVisibility());
        // The answer card opens a dialog whose text is the correct option.
        page.answerCard.performClick();
        android.widget.TextView answer = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.engage_sheet_text);
        assertEquals("Ganga", answer.getText().toString());

        page.nextCard.performClick();
        assertEquals("2 of 2", page.countText.getText().toString());
        // A question with isPYQ false is labelled "Practise".
        assertEquals("Practise", page.pyqText.getText().toString());
        // Picking wrong option 2 shows a cross there and a tick on correct option 1.
        page.optionCards[2].performClick();
        assertEquals(View.VISIBLE, page.wrongIcons[2].getVisibility());
        assertEquals(View.VISIBLE, page.correctIcons[1].getVisibility());

        // Back goes to the home hub.
        page.backButton.performClick();
        assertEquals(MainHomepage_activity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstQuestionCountsOnceAndRightAnswerIsStored() {
        Engage_Questions_detailpage page = quiz(ENGAGE);
        page.optionCards[0].performClick(); // right
        // After one right answer, both the total and right-answer counters are 1.
        android.content.SharedPreferences prefs = page.getSharedPreferences("questionPractise_pref", 0);
        assertEquals(1, prefs.getInt("totalQuestionCount_pref", 0));
        assertEquals(1, prefs.getInt("rightAnswerCount_pref", 0));
    }

    @Test
    public void missingOrBrokenDataClosesTheQuiz() {
        Engage_Questions_detailpage none = quiz(null);
        assertTrue(none.isFinishing());
        assertEquals("No question data!", ShadowToast.getTextOfLatestToast());
        // "[{" is unfinished JSON, so parsing fails and the toast begins with "Parse error".
        Engage_Questions_detailpage broken = quiz("[{");
        assertTrue(broken.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Parse error"));
    }
}
