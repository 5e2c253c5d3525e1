/*
 * Calls each network task's doInBackground directly on the test thread, with input built in the
 * test, and checks the result against StandInServer's replies. Images come from FormulaImage drawn
 * into real bitmaps, which is why the class runs in native graphics mode. Each call casts the
 * result to the expected success or failure class, so a result of the wrong kind fails with a
 * ClassCastException before any assertion runs.
 */
package app.galbetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.util.DecodedStringTable;
import tasks.DrawingUpload;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StandInServer;

/** Each network task on input made here, answered by the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NetworkTasksTest {
    @BeforeClass
    public static void server() {
        // Runs once for the whole class, before any task sends a request.
        StandInServer.start();
    }

    private static CameraImage[] picture(String text) {
        // Wraps one 480 by 120 picture of the text. An empty string gives a blank white picture,
        // which the image tasks report as "Math not found".
        return new CameraImage[]{new CameraImage(FormulaImage.of(text, 480, 120))};
    }

    @Test
    public void imageSolveReadsThePrintedFormula() {
        assertEquals("2x+3=7", ((TextResult) new ImageSolveTask(null).doInBackground(picture("2x+3=7"))).text);
        assertEquals("Math not found", ((ErrorResult) new ImageSolveTask(null).doInBackground(picture(""))).message);
    }

    @Test
    public void latexUploadReadsTheDrawing() {
        ImageRequest[] drawing = {new ImageRequest(FormulaImage.of("12+30", 480, 120))};
        assertEquals("12+30", ((LatexSuccess) new LatexUploadTask(new DrawingUpload(16, null, null, false)).doInBackground(drawing)).latex);
        ImageRequest[] empty = {new ImageRequest(FormulaImage.of("", 480, 120))};
        assertEquals("Math not found", ((LatexFailure) new LatexUploadTask(null).doInBackground(empty)).message);
    }

    @Test
    public void latexSolveGivesTheShortAnswer() {
        assertEquals("x=2", ((SolutionText) new LatexSolveTask(null).doInBackground(new LatexRequest[]{new LatexRequest("2x+3=7", "en")})).text);
        assertEquals("Something Wrong", ((SolutionError) new LatexSolveTask(null).doInBackground(new LatexRequest[]{new LatexRequest("x=y", "en")})).message);
    }

    @Test
    public void webSolveBuildsTheSolutionPage() {
        String html = ((HtmlResult) new WebSolveTask(null).doInBackground(new LatexQuery[]{new LatexQuery("2x+3=7", "en")})).html;
        assertTrue(html, html.startsWith("<script id=\"__NEXT_DATA__\"") && html.contains("\"solution\":\"x\\u003d2\""));
        assertTrue(new WebSolveTask(null).doInBackground(new LatexQuery[]{new LatexQuery("x=y", "en")}) instanceof NoResult);
    }

    @Test
    public void pageFetchCutsOutTheSolutionData() {
        // The URL is the table's first entry followed by the language and the problem path. Later,
        // replacing solve-problem gives a path with no solution data, which yields EmptyResult.
        String url = DecodedStringTable.allValues.get(0) + "en/solve-problem/2x+3=7";
        String page = ((PageDataResult) new PageFetchTask(null).doInBackground(new QueryName[]{new QueryName(url)})).html;
        // The fetched page is cut down to the single __NEXT_DATA__ script element, from its
        // opening tag to its closing </script>.
        assertTrue(page, page.startsWith("<script id=\"__NEXT_DATA__\"") && page.endsWith("\"gip\":true}</script>") && page.contains("x\\u003d2"));
        assertTrue(new PageFetchTask(null).doInBackground(new QueryName[]{new QueryName(url.replace("solve-problem", "x"))}) instanceof EmptyResult);
    }

    @Test
    public void cookieFetchKeepsTheToken() {
        CookieSuccess result = (CookieSuccess) new CookieFetchTask(null).doInBackground(new FetchParams[]{new FetchParams()});
        // The Authorization cookie must be "Bearer " followed by 48 lowercase hex digits.
        // String.valueOf turns a missing entry into "null", so a missing cookie fails the match
        // instead of throwing.
        assertTrue(String.valueOf(result.cookies.get("Authorization")).matches("Bearer [0-9a-f]{48}"));
    }
}
