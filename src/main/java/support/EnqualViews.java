package support;

import android.view.View;

/** The result screen's views that EnqualActivity binds from its layout. */
public final class EnqualViews {
    public View backIcon;
    public View flagIcon;
    public View latexWebview;
    public View adContainer;
    public View adShimmer;
    public View webView;
    public View webViewContainer;
}
