// Stands in for the kexanie MathView (not served): a WebView that keeps its text and loads it as a page.
// q is the engine (1 = MathJax), p the engine config put in the page.
package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {
    public int q;
    public String p = "";
    private String text = "";

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
        loadDataWithBaseURL("about:blank", "<html><head><script type=\"text/x-mathjax-config\">" + this.p
                + "</script></head><body>" + text + "</body></html>", "text/html", "utf-8", "about:blank");
    }
}
