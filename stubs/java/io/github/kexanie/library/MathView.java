// Stand-in for the kexanie MathView library (not served): a WebView that keeps its LaTeX text and
// loads it, with its MathJax configuration, as a page.
package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {
    /** MathJax configuration script of the page. */
    public String p = "";
    /** Rendering engine; 1 is MathJax. */
    public int q = 1;
    private String text = "";

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    public String getText() {
        return this.text;
    }

    public void setText(CharSequence text) {
        this.text = String.valueOf(text);
        loadDataWithBaseURL("about:blank", "<html><head><script type=\"text/x-mathjax-config\">" + this.p
                + "</script></head><body>" + this.text + "</body></html>", "text/html", "utf-8", null);
    }
}
