/*
 * Shows two lists, each fetched as JSON from its own endpoint. GetData fills a horizontal list of
 * warnings through capsulenationalwarn_adapter. GetNoti fills a vertical list of notifications
 * through notificationbasicfree_adapter. Each AsyncTask reads the whole response on a background
 * thread. On the main thread it then parses the "items" array into models, appends them to a list
 * field created in onCreate, and attaches an adapter. The shimmer placeholder is hidden only when
 * the notification task finishes. Home and back both just finish the activity.
 */
package com.ObtaRen.dev.timetoday;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class notificationfreebasic_bodypage extends AppCompatActivity {

    ProgressBar progressBar;
    ShimmerFrameLayout layout;
    ShimmerFrameLayout statuscircile;
    private RecyclerView warn, notiy;

    List<capsulenationawarn_model> warn_list;
    /**
     * Both endpoints are called with action=getItems. Each response must be a JSON object holding
     * an "items" array, or parsing fails and that list stays empty.
     */
    private static String JSON_URL_WARN = "https://script.google.com/macros/s/WARN_SCRIPT_ID_PLACEHOLDER/exec?action=getItems";
    private static String JSON_NOTI = "https://script.google.com/macros/s/NOTI_SCRIPT_ID_PLACEHOLDER/exec?action=getItems";

    List<notificationpage_model> noti_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notificationfreebasic_bodypage);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        warn = findViewById(R.id.warn);
        notiy = findViewById(R.id.notify);
        layout = findViewById(R.id.shimmer);

        // The list must exist before execute, because onPostExecute appends to it on the main
        // thread after the fetch.
        warn_list = new ArrayList<>();
        warn.setNestedScrollingEnabled(false);
        // execute must be called on the main thread, and each AsyncTask instance can run only
        // once, so a new instance is made here.
        new notificationfreebasic_bodypage.GetData().execute();

        noti_list = new ArrayList<>();
        notiy.setNestedScrollingEnabled(false);
        new notificationfreebasic_bodypage.GetNoti().execute();

    }

    public void home(View view) {
        // finish returns to whatever activity is below in the back stack, without starting a new
        // one.
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private class GetData extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... voids) {
            // current starts empty, so a failed connection or read returns "". JSONObject then
            // rejects "" in onPostExecute.
            String current = "";

            URL url;
            HttpURLConnection urlConnection = null;

            try {
                url = new URL(JSON_URL_WARN);

                urlConnection = (HttpURLConnection) url.openConnection();

                InputStream in = urlConnection.getInputStream();

                InputStreamReader isw = new InputStreamReader(in);

                // The response is read one character at a time and appended. InputStreamReader
                // decodes with the platform default charset, which is UTF-8 on Android.
                int data = isw.read();
                while (data != -1) {
                    current += (char) data;
                    data = isw.read();

                }

                // Returning from inside try still runs the finally block, so the connection is
                // disconnected on success and on failure alike.
                return current;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (urlConnection != null) {
                    try {
                        urlConnection.disconnect();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }

            return current;
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                JSONObject jsonObject = new JSONObject(s);
                JSONArray contentObject = jsonObject.getJSONArray("items");
                // The loop runs from the last index to the first, so the list holds the items in
                // reverse of the server order. Items 0, 1, 2 are added as 2, 1, 0.
                for (int i = contentObject.length() - 1; i >= 0; i--) {
                    JSONObject serverObject = contentObject.getJSONObject(i);

                    capsulenationawarn_model Names = new capsulenationawarn_model();


                    // getString throws JSONException when a key is missing, which ends the loop.
                    // Models added before that point stay in the list.
                    Names.setToday(serverObject.getString("Today"));
                    Names.setContent(serverObject.getString("Content"));
                    Names.setUrl(serverObject.getString("Url"));
                    warn_list.add(Names);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This call sits outside the try, so the adapter is attached even after a parse
            // failure, with whatever items were added (possibly none).
            PutDataInto(warn_list);
        }

        private void PutDataInto(List<capsulenationawarn_model> initData) {
            capsulenationalwarn_adapter recyclerViewAdapter = new capsulenationalwarn_adapter(notificationfreebasic_bodypage.this, initData);
            warn.setLayoutManager(new LinearLayoutManager(notificationfreebasic_bodypage.this));
            warn.setLayoutManager(new LinearLayoutManager(notificationfreebasic_bodypage.this, LinearLayoutManager.HORIZONTAL, false));
            // The adapter holds the same warn_list instance filled above, and the horizontal
            // layout manager is the one in effect.
            warn.setAdapter(recyclerViewAdapter);


        }
    }

    /**
     * Mirrors GetData for the notification endpoint. It also hides the shimmer once its list is
     * attached.
     */
    private class GetNoti extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... voids) {
            String current = "";

            URL url;
            HttpURLConnection urlConnection = null;

            try {
                url = new URL(JSON_NOTI);

                urlConnection = (HttpURLConnection) url.openConnection();

                InputStream in = urlConnection.getInputStream();

                InputStreamReader isw = new InputStreamReader(in);

                int data = isw.read();
                while (data != -1) {
                    current += (char) data;
                    data = isw.read();

                }

                // The finally block still disconnects after this return.
                return current;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (urlConnection != null) {
                    try {
                        urlConnection.disconnect();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }

            return current;
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                JSONObject jsonObject = new JSONObject(s);
                JSONArray contentObject = jsonObject.getJSONArray("items");
                // Reverse iteration flips the server order here as well. Of 4 items, index 3 is
                // shown first.
                for (int i = contentObject.length() - 1; i >= 0; i--) {
                    JSONObject serverObject = contentObject.getJSONObject(i);

                    notificationpage_model Names = new notificationpage_model();


                    // A missing key among these five stops parsing at that item. Earlier items are
                    // kept.
                    Names.setTitle(serverObject.getString("Title"));
                    Names.setDesc(serverObject.getString("Desc"));
                    Names.setImageview(serverObject.getString("Image"));
                    Names.setIntent(serverObject.getString("Intent"));
                    Names.setNewsdata(serverObject.getString("Newsdata"));
                    noti_list.add(Names);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            PutDataInto(noti_list);
            // This line runs after the try/catch, so the shimmer hides whether parsing succeeded
            // or not. The warning task has no effect on it, so the warning list may appear after
            // the shimmer is already gone.
            layout.setVisibility(View.GONE);

        }

        /**
         * The parameter has the same name as the field and is passed the same list, so the adapter
         * works on noti_list itself.
         */
        private void PutDataInto(List<notificationpage_model> noti_list) {
            notificationbasicfree_adapter adapter = new notificationbasicfree_adapter(notificationfreebasic_bodypage.this, noti_list);

            notiy.setLayoutManager(new LinearLayoutManager(notificationfreebasic_bodypage.this));
            notiy.setLayoutManager(new LinearLayoutManager(notificationfreebasic_bodypage.this, LinearLayoutManager.VERTICAL, false));
            notiy.setAdapter(adapter);


        }
    }

}
