/*
 * Opens EnqualActivity with the latex and results extras a history row passes, and checks the
 * solution page it writes to math.html in the files directory and loads into its WebView.
 * shownPage waits for that file URL to load, calls the WebView client's onPageFinished by hand,
 * waits for the WebView to become visible, and then reads the file back. The tests cover the
 * language chooser and its saved preference, a formula with a slash, the offline fallback to the
 * solution saved in history, and the back icon.
 */
package com.dalsadex.math.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;
import com.dalsadex.math.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.data.DatabaseHolder;
import app.history.HistoryItem;
import stubserver.StandInServer;

/** The result screen as a history row opens it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnqualActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The activity writes each page into this file. shownPage reads it only after a load, so each
     * read sees the latest page.
     */
    private final File page = new File(context.getFilesDir(), "math.html");

    @Before
    public void setUp() {
        StandInServer.start();
    }

    private EnqualActivity open() {
        // results holds the short answer and the saved page, joined by "@@@@@".
        Intent row = new Intent(context, EnqualActivity.class).putExtra("latex", "2x+3=7").putExtra("results", "x=2@@@@@<p>row</p>");
        return Robolectric.buildActivity(EnqualActivity.class, row).setup().get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 300 times. Each turn advances the looper 100 ms and sleeps 50 ms of real
        // time so background threads can progress. The final assert fails once about 30 simulated
        // seconds pass without the condition.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Waits until the page file is loaded, finishes loading it as the WebView would, and returns it. */
    private String shownPage(EnqualActivity activity) throws Exception {
        WebView web = activity.getWebView();
        String url = "file://" + page.getAbsolutePath();
        waitFor(() -> url.equals(shadowOf(web).getLastLoadedUrl()));
        // The shadow WebView never finishes loading on its own, so the client's onPageFinished is
        // called here to let the activity go on and show the WebView.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        waitFor(() -> web.getVisibility() == View.VISIBLE);
        return new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void solutionPageInEnglishThenInTheChosenLanguage() throws Exception {
        EnqualActivity activity = open();
        String html = shownPage(activity);
        assertTrue(html, html.contains("\"language\":\"en\"") && html.contains("\"solution\":\"x\\u003d2\""));
        // The math view gets the formula between $$ markers, with '+' written as the HTML entity
        // &#43;.
        assertEquals("$$2x&#43;3=7$$", activity.getMathView().getText());

        activity.binding.flagIcon.performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Looks up the position of Deutsch in the activity's language map, so the test does not
        // depend on the map's order.
        DialogSingleChoiceExtKt.checkItem(dialog, new ArrayList<>(activity.languages.values()).indexOf("Deutsch"));
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        assertEquals(R.drawable.flag_de, shadowOf(((ImageView) activity.binding.flagIcon).getDrawable()).getCreatedFromResId());
        assertEquals("de", PreferenceManager.getDefaultSharedPreferences(context).getString("DefaultLanguage", ""));
        // Choosing a language reloads the page in that language.
        assertTrue(shownPage(activity).contains("\"language\":\"de\""));
        // A freshly opened screen reads the saved DefaultLanguage preference, so it also comes up
        // in German.
        assertTrue(shownPage(open()).contains("\"language\":\"de\""));
    }

    @Test
    public void formulaWithASlashFindsItsPage() throws Exception {
        Intent row = new Intent(context, EnqualActivity.class).putExtra("latex", "x/2=3").putExtra("results", "x=6");
        String html = shownPage(Robolectric.buildActivity(EnqualActivity.class, row).setup().get());
        assertTrue(html, html.contains("\"solution\":\"x\\u003d6\""));
    }

    @Test
    public void offlineShowsTheSolutionSavedInHistory() throws Exception {
        // The insert runs on its own thread, and get() waits for it, so the row is stored before
        // the screen opens.
        Executors.newSingleThreadExecutor().submit(() -> DatabaseHolder.database.historyDao()
                .insertHistory(new HistoryItem(null, "2x+3=7", "x=2@@@@@<p>saved steps</p>", 1L))).get();
        // With no active network, the activity shows the page stored in history for the same
        // formula.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertTrue(shownPage(open()).contains("<p>saved steps</p>"));
        assertEquals("Loading offline! saved solver", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backIconClosesTheScreen() {
        EnqualActivity activity = open();
        activity.binding.backIcon.performClick();
        assertTrue(activity.isFinishing());
    }
}
