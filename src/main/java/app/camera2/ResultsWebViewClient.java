/*
 * Styles a solution web page once it finishes loading in the fragment's WebView and keeps the user
 * from navigating away from it. Each finished page gets a script that appends a style sheet and
 * strips "(complex solution)" from card headers; the sheet sets white backgrounds and orange
 * buttons and hides most page chrome. A 0.7 font scale follows only while the shared fontsShrunk
 * flag is false, and two layout scripts follow on Android releases below 5.0. The page then hands
 * control back to the fragment through a DelayedLoadTask posted on the UI thread. Mode 0 and every
 * other mode run the same steps and differ only in the task's code (10 or 11) and its delay (2500
 * or 600 ms).
 */
package app.camera2;

import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.tasks.DelayedLoadTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class ResultsWebViewClient extends WebViewClient {
    /**
     * 0 picks the code-10 task after 2500 ms; any other value picks the code-11 task after 600 ms.
     */
    public final int mode;
    /**
     * Scripts go to this fragment's WebView rather than to the view argument, so the two match
     * only when this client is installed on that WebView.
     */
    public final MathCameraFragment host;
    /**
     * Shared state; set once the font shrink has run, across both modes.
     */
    public final BooleanRef fontsShrunk;

    /**
     * The BooleanRef is kept as the caller's object, so a flag set here is seen by every client
     * and caller holding the same ref.
     */
    public ResultsWebViewClient(MathCameraFragment mathCameraFragment, BooleanRef pageLoadState, int mode) {
        super();
        this.mode = mode;
        this.host = mathCameraFragment;
        this.fontsShrunk = pageLoadState;
    }

    @Override
    public final void onLoadResource(WebView webView, String str) {
        switch (this.mode) {
            case 0:
                // Both branches keep the default behaviour and log each requested resource URL at
                // error level; String.valueOf turns a null URL into "null".
                super.onLoadResource(webView, str);
                Log.e("loading:", String.valueOf(str));
                return;
            default:
                super.onLoadResource(webView, str);
                Log.e("loading:", String.valueOf(str));
                return;
        }
    }

    // Restyles the loaded solution page and shrinks its fonts once.
    @Override
    public final void onPageFinished(WebView view, String url) {
        boolean ratioApplied;
        switch (this.mode) {
            case 0:
                // A null view or url throws NullPointerException before the page is touched.
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(view, url);
                // A javascript: URL runs in the currently loaded page. This script adds a new
                // style element to the head, so its rules apply on top of the page's own. The
                // header edit works on textContent and removes only the first "(complex solution)"
                // occurrence in each card header.
                this.host.getWebView().loadUrl("javascript: (function() {  var style = document.createElement('style'); style.innerHTML ='body, .ResultsWithLoading_resultsWithLoading__1G1eV, .c0, .page-layout > .m .c, .page-layout > .m, .page-layout > .m .c > div  {background-color: #FFFFFF;} .root-65:active , .root-65:hover {background-color: orange; border-color: orange;}  .c , .m {background: white; } .Step_stepLine__SNaLR {position: absolute;top: 5px;left: -8px;bottom: 5px;border: 3px solid #FB9935;transform-origin: top;}  .Step_step__19g2X .Step_stepPreview__3kTYy .Step_stepPreviewContent__1uuI4 {overflow: hidden;display: flex;padding: 19px 0 16px;margin: 0 4px 0 16px;font-size: 16px;} .card-header,  .section-title {font-size: 20px;text-transform: none}  .Steps_ir__3eVlm ,  .Steps_close__1zIAZ, .Steps_title__2O1pp { display: none;}   .Answer_viewStepsButton__qC01S, .ms-Button, .server-root-23, .server-root-23:active, .server-root-23:hover {background: #FB9935; border: none;}  .Answer_resultsAnswer__aKoh9 {font-size: 26px;}  .Answer_viewStepsButton__qC01S:hover {background: #FB9935;}  .SolveProblemPageContent_twoColumn__303fd,  .SolveProblemPageContent_right__2WZdY,  .SiteFooter_siteFooter__2Ethz,  .ShareButtons_shareButtons__29fWd,  .ExpandableItemSection_expandableItemSection__3tUET,  .PoweredByBing_poweredByBing__1bnH4 Results_poweredBy__3BBTo,  .MathInputField_mathInputField__2yCGX,  .ResultsQuizCard_cc__3fgmD, .section-title,  .Answer_close__3d4wM,   .Answer_checkmark__1QwRM ,  .InputFieldHeader_inputHeader__3Vot2,  .InputFieldHeader_inputHeaderContent__ksGXR,  .InputFieldHeader_mathInputField__1EMzM, .msccBanner, .cc-banner, .active, .BackToTop_marker__2sncC , .ShareButtons_shareButtons__29fWd,  .Results_poweredBy__3BBTo,  .ExpandableItemSection_expandableItemSection__3tUET,  .SolveProblemPageContent_right__2WZdY,  .SiteFooter_siteFooter__2Ethz,  .TemplateSelector_solutionOptions__3H3FW,  .ResultsWithLoading_loadingImage__yOhKr,  .msccBanner,  .c,  ._error_error__3cjHn,  .page-header,  .c1 {display: none;}  .PageHeader_pageHeader__zs3z7 {height: 15px;visibility: hidden;}    .SolveProblemPageContent_left__w3bbT {opacity: 0.99;} .cc-banner.active { opacity: 0; height: 0px; z-index: -999999999; } .Answer_checkmark__1QwRM { opacity: 0; } .Answer_resultsAnswer__aKoh9 .katex { font-size: 30px; } .page-layout {margin-top: 17px;} .TermsUpdateNotice_c__2rMkQ {display: none; opacity:0} .root-71:hover , .root-71:active  {background-color:orange;border:orange;} ';  document.head.appendChild(style); var elts = document.getElementsByClassName('card-header'); for (var i = 0; i < elts.length; ++i) {  var newText = elts[i].textContent.replace(\"(complex solution)\", \"\");  elts[i].textContent = newText; }})()");
                // Each listed element gets an inline size of 0.7 times its computed size, so a
                // .card-header computed at 20px becomes 14px. A second run would give 9.8px, which
                // the flag prevents.
                ratioApplied = this.fontsShrunk.element;
                if (!ratioApplied) {
                    this.host.getWebView().loadUrl("javascript: (function() { for(var ratio=0.7,x=document.querySelectorAll(\".card-header\"),i=0;i<x.length;i++){var size=getComputedStyle(x[i]).fontSize,fontSize=parseFloat(size);x[i].style.fontSize=fontSize*ratio+\"px\"}for(x=document.querySelectorAll(\".katex\"),i=0;i<x.length;i++){size=getComputedStyle(x[i]).fontSize,fontSize=parseFloat(size);x[i].style.fontSize=fontSize*ratio+\"px\"}for(x=document.querySelectorAll(\".section-title\"),i=0;i<x.length;i++){size=getComputedStyle(x[i]).fontSize,fontSize=parseFloat(size);x[i].style.fontSize=fontSize*ratio+\"px\"}for(x=document.querySelectorAll(\".Answer_resultsAnswer__aKoh9\"),i=0;i<x.length;i++){size=getComputedStyle(x[i]).fontSize,fontSize=parseFloat(size);x[i].style.fontSize=fontSize*ratio+\"px\" }    })()");
                    // The flag is set as soon as the script is queued. Nothing here resets it, so
                    // later pages handled with the same ref keep their unscaled CSS sizes.
                    this.fontsShrunk.element = true;
                }
                // The regex keeps the first major.minor prefix: "4.4.2" becomes 4.4 and runs the
                // scripts below, while "8.1.0" becomes 8.1 and skips them. A dotless "11" is left
                // as is and parses as 11.0; text that is still not a number after this throws
                // NumberFormatException.
                if (Double.parseDouble(new String(Build.VERSION.RELEASE).replaceAll("(\\d+[.]\\d+)(.*)", "$1")) < 5.0d) {
                    // On these older releases the steps block may grow to 2000px high, and
                    // .root-65 elements are hidden.
                    this.host.getWebView().loadUrl("javascript: (function() { for(var x=document.querySelectorAll(\".Answer_steps__3R_dM\"),i=0;i<x.length;i++)x[i].style.maxHeight=\"2000px\"; })()");
                    this.host.getWebView().loadUrl("javascript: (function() { var style = document.createElement('style'); style.innerHTML ='.root-65 { display: none;}'; document.head.appendChild(style); })()");
                }
                // new Handler() uses the calling thread's Looper, and WebViewClient callbacks
                // arrive on the UI thread, so the task runs there after 2.5 s.
                new Handler().postDelayed(new DelayedLoadTask(this, 10), 2500L);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(view, url);
                this.host.getWebView().loadUrl("javascript: (function() {  var style = document.createElement('style'); style.innerHTML ='body, .ResultsWithLoading_resultsWithLoading__1G1eV, .c0, .page-layout > .m .c, .page-layout > .m, .page-layout > .m .c > div  {background-color: #FFFFFF;} .root-65:active , .root-65:hover {background-color: orange; border-color: orange;}  .c , .m {background: white; } .Step_stepLine__SNaLR {position: absolute;top: 5px;left: -8px;bottom: 5px;border: 3px solid #FB9935;transform-origin: top;}  .Step_step__19g2X .Step_stepPreview__3kTYy .Step_stepPreviewContent__1uuI4 {overflow: hidden;display: flex;padding: 19px 0 16px;margin: 0 4px 0 16px;font-size: 16px;} .card-header,  .section-title {font-size: 20px;text-transform: none}  .Steps_ir__3eVlm ,  .Steps_close__1zIAZ, .Steps_title__2O1pp { display: none;}   .Answer_viewStepsButton__qC01S, .ms-Button, .server-root-23, .server-root-23:active, .server-root-23:hover {background: #FB9935; border: none;}  .Answer_resultsAnswer__aKoh9 {font-size: 26px;}  .Answer_viewStepsButton__qC01S:hover {background: #FB9935;}  .SolveProblemPageContent_twoColumn__303fd,  .SolveProblemPageContent_right__2WZdY,  .SiteFooter_siteFooter__2Ethz,  .ShareButtons_shareButtons__29fWd,  .ExpandableItemSection_expandableItemSection__3tUET,  .PoweredByBing_poweredByBing__1bnH4 Results_poweredBy__3BBTo,  .MathInputField_mathInputField__2yCGX,  .ResultsQuizCard_cc__3fgmD, .section-title,  .Answer_close__3d4wM,   .Answer_checkmark__1QwRM ,  .InputFieldHeader_inputHeader__3Vot2,  .InputFieldHeader_inputHeaderContent__ksGXR,  .InputFieldHeader_mathInputField__1EMzM, .msccBanner, .cc-banner, .active, .BackToTop_marker__2sncC , .ShareButtons_shareButtons__29fWd,  .Results_poweredBy__3BBTo,  .ExpandableItemSection_expandableItemSection__3tUET,  .SolveProblemPageContent_right__2WZdY,  .SiteFooter_siteFooter__2Ethz,  .TemplateSelector_solutionOptions__3H3FW,  .ResultsWithLoading_loadingImage__yOhKr,  .msccBanner,  .c,  ._error_error__3cjHn,  .page-header,  .c1 {display: none;}  .PageHeader_pageHeader__zs3z7 {height: 15px;visibility: hidden;}    .SolveProblemPageContent_left__w3bbT {opacity: 0.99;} .cc-banner.active { opacity: 0; height: 0px; z-index: -999999999; } .Answer_checkmark__1QwRM { opacity: 0; } .Answer_resultsAnswer__aKoh9 .katex { font-size: 30px; } .page-layout {margin-top: 17px;} .TermsUpdateNotice_c__2rMkQ {display: none; opacity:0} .root-71:hover , .root-71:active  {background-color:orange;border:orange;}';  document.head.appendChild(style); var elts = document.getElementsByClassName('card-header'); for (var i = 0; i < elts.length; ++i) {  var newText = elts[i].textContent.replace(\"(complex solution)\", \"\");  elts[i].textContent = newText; }})()");
                // Reads the same shared flag, so a shrink already done through a mode-0 client is
                // skipped here.
                ratioApplied = this.fontsShrunk.element;
                if (!ratioApplied) {
                    this.host.getWebView().loadUrl("javascript: (function() { for(var ratio=0.7,x=document.querySelectorAll(\".card-header\"),i=0;i<x.length;i++){var size=getComputedStyle(x[i]).fontSize,fontSize=parseFloat(size);x[i].style.fontSize=fontSize*ratio+\"px\"}for(x=document.querySelectorAll(\".katex\"),i=0;i<x.length;i++){size=getComputedStyle(x[i]).fontSize,fontSize=parseFloat(size);x[i].style.fontSize=fontSize*ratio+\"px\"}for(x=document.querySelectorAll(\".section-title\"),i=0;i<x.length;i++){size=getComputedStyle(x[i]).fontSize,fontSize=parseFloat(size);x[i].style.fontSize=fontSize*ratio+\"px\"}for(x=document.querySelectorAll(\".Answer_resultsAnswer__aKoh9\"),i=0;i<x.length;i++){size=getComputedStyle(x[i]).fontSize,fontSize=parseFloat(size);x[i].style.fontSize=fontSize*ratio+\"px\" }    })()");
                    this.fontsShrunk.element = true;
                }
                if (Double.parseDouble(new String(Build.VERSION.RELEASE).replaceAll("(\\d+[.]\\d+)(.*)", "$1")) < 5.0d) {
                    this.host.getWebView().loadUrl("javascript: (function() { for(var x=document.querySelectorAll(\".Answer_steps__3R_dM\"),i=0;i<x.length;i++)x[i].style.maxHeight=\"2000px\"; })()");
                    this.host.getWebView().loadUrl("javascript: (function() { var style = document.createElement('style'); style.innerHTML ='.root-65 { display: none;}'; document.head.appendChild(style); })()");
                }
                // Same hand-off as mode 0, but with code 11 and a 600 ms delay.
                new Handler().postDelayed(new DelayedLoadTask(this, 11), 600L);
                return;
        }
    }

    /**
     * Returning true reports the navigation as handled, so tapped links never load and the page
     * stays put. loadUrl calls made by the app, such as the scripts above, do not pass through
     * here.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                return true;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                return true;
        }
    }
}
