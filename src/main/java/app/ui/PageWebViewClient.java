/*
 * WebViewClient for an EnqualActivity's web view that restyles each finished page by running
 * JavaScript through loadUrl. Every page finish injects a stylesheet that sets colours and sizes
 * and hides many page sections, then strips a fixed phrase from card headers. While the shared
 * pageState flag is false, it also scales several text classes to 70% and sets the flag. On
 * Android releases below 5.0, it adds two more fixes. It then posts a DelayedLoadTask. mode
 * chooses resource logging and the task's kind and delay, and every link navigation is refused.
 */
package app.ui;

import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalsadex.math.activity.EnqualActivity;

import app.tasks.DelayedLoadTask;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class PageWebViewClient extends WebViewClient {
    /**
     * 1 logs each loaded resource URL. 0 posts task kind 4 after 2000 ms on page finish, and any
     * other value, including 1, posts kind 5 after 600 ms.
     */
    public final int mode;
    public final EnqualActivity activity;
    /**
     * Shared mutable flag set to true after the font shrink runs. Every client holding the same
     * BooleanRef sees the change, so they share a single shrink.
     */
    public final BooleanRef pageState;

    public PageWebViewClient(EnqualActivity activity, BooleanRef pageState, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
        this.pageState = pageState;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // Both branches let the base class run first. Mode 1 then logs non-null URLs at error
        // level under the tag "loading:".
        switch (this.mode) {
            case 1:
                super.onLoadResource(view, url);
                if (url != null) {
                    Log.e("loading:", url);
                }
                break;
            default:
                super.onLoadResource(view, url);
                break;
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (this.mode) {
            case 0:
                // view and url must be non-null; a null from the platform fails here before any
                // script runs.
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(view, url);
                EnqualActivity enqualActivity = this.activity;
                // Runs as a javascript: URL in the loaded page. It appends a style element that
                // whitens backgrounds, colours buttons and step lines orange, fixes several font
                // sizes, and hides headers, footers, share sections and banners. It then removes
                // "(complex solution)" from each card-header. Assigning textContent replaces any
                // child markup in those headers with plain text. Each finish appends another copy
                // of the same style rules.
                enqualActivity.getWebView().loadUrl("javascript: (function() {  var style = document.createElement('style'); style.innerHTML ='body, .ResultsWithLoading_resultsWithLoading__1G1eV, .c0, .page-layout > .m .c, .page-layout > .m, .page-layout > .m .c > div  {background-color: #FFFFFF;} .root-65:active , .root-65:hover {background-color: orange; border-color: orange;}  .c , .m {background: white; } .Step_stepLine__SNaLR {position: absolute;top: 5px;left: -8px;bottom: 5px;border: 3px solid #FB9935;transform-origin: top;}  .Step_step__19g2X .Step_stepPreview__3kTYy .Step_stepPreviewContent__1uuI4 {overflow: hidden;display: flex;padding: 19px 0 16px;margin: 0 4px 0 16px;font-size: 16px;} .card-header,  .section-title {font-size: 20px;text-transform: none}  .Steps_ir__3eVlm ,  .Steps_close__1zIAZ, .Steps_title__2O1pp { display: none;}   .Answer_viewStepsButton__qC01S, .ms-Button, .server-root-23, .server-root-23:active, .server-root-23:hover {background: #FB9935; border: none;}  .Answer_resultsAnswer__aKoh9 {font-size: 26px;}  .Answer_viewStepsButton__qC01S:hover {background: #FB9935;}  .SolveProblemPageContent_twoColumn__303fd,  .SolveProblemPageContent_right__2WZdY,  .SiteFooter_siteFooter__2Ethz,  .ShareButtons_shareButtons__29fWd,  .ExpandableItemSection_expandableItemSection__3tUET,  .PoweredByBing_poweredByBing__1bnH4 Results_poweredBy__3BBTo,  .MathInputField_mathInputField__2yCGX,  .ResultsQuizCard_cc__3fgmD, .section-title,  .Answer_close__3d4wM,   .Answer_checkmark__1QwRM ,  .InputFieldHeader_inputHeader__3Vot2,  .InputFieldHeader_inputHeaderContent__ksGXR,  .InputFieldHeader_mathInputField__1EMzM, .msccBanner, .cc-banner, .active, .BackToTop_marker__2sncC , .ShareButtons_shareButtons__29fWd,  .Results_poweredBy__3BBTo,  .ExpandableItemSection_expandableItemSection__3tUET,  .SolveProblemPageContent_right__2WZdY,  .SiteFooter_siteFooter__2Ethz,  .TemplateSelector_solutionOptions__3H3FW,  .ResultsWithLoading_loadingImage__yOhKr,  .msccBanner,  .c,  ._error_error__3cjHn,  .page-header,  .c1 {display: none;}  .PageHeader_pageHeader__zs3z7 {height: 15px;visibility: hidden;}    .SolveProblemPageContent_left__w3bbT {opacity: 0.99;} .cc-banner.active { opacity: 0; height: 0px; z-index: -999999999; } .Answer_checkmark__1QwRM { opacity: 0; } .Answer_resultsAnswer__aKoh9 .katex { font-size: 30px; } .page-layout {margin-top: 17px;} .TermsUpdateNotice_c__2rMkQ {display: none; opacity:0} .root-71:hover , .root-71:active  {background-color:orange;border:orange;} ';  document.head.appendChild(style); var elts = document.getElementsByClassName('card-header'); for (var i = 0; i < elts.length; ++i) {  var newText = elts[i].textContent.replace(\"(complex solution)\", \"\");  elts[i].textContent = newText; }})()");
                // Shrink the fonts only on the first load
                if (!this.pageState.element) {
                    // Multiplies the computed font size of every .card-header, .katex,
                    // .section-title and answer element by 0.7, so a 20px header becomes 14px. A
                    // second run would compound this to 0.49, which the flag prevents.
                    enqualActivity.getWebView().loadUrl("javascript: (function() { for(var ratio=0.7,x=document.querySelectorAll(\".card-header\"),i=0;i<x.length;i++){var size=getComputedStyle(x[i]).fontSize,fontSize=parseFloat(size);x[i].style.fontSize=fontSize*ratio+\"px\"}for(x=document.querySelectorAll(\".katex\"),i=0;i<x.length;i++){size=getComputedStyle(x[i]).fontSize,fontSize=parseFloat(size);x[i].style.fontSize=fontSize*ratio+\"px\"}for(x=document.querySelectorAll(\".section-title\"),i=0;i<x.length;i++){size=getComputedStyle(x[i]).fontSize,fontSize=parseFloat(size);x[i].style.fontSize=fontSize*ratio+\"px\"}for(x=document.querySelectorAll(\".Answer_resultsAnswer__aKoh9\"),i=0;i<x.length;i++){size=getComputedStyle(x[i]).fontSize,fontSize=parseFloat(size);x[i].style.fontSize=fontSize*ratio+\"px\" }    })()");
                    // Set after the script is queued, so later finishes skip the shrink.
                    this.pageState.element = true;
                }
                // Keeps only the leading major.minor part of the release string. For example,
                // "4.4.2" becomes "4.4", which is below 5.0. A release with no dot, such as "11",
                // does not match, stays "11" and parses to 11.0. A release that is still
                // non-numeric after this step makes parseDouble throw NumberFormatException.
                double parseDouble = Double.parseDouble(new String(Build.VERSION.RELEASE).replaceAll("(\\d+[.]\\d+)(.*)", "$1"));
                if (parseDouble < 5.0d) {
                    // On releases below 5.0, step sections get a fixed 2000px max height, and
                    // .root-65 elements are hidden through an extra style element.
                    enqualActivity.getWebView().loadUrl("javascript: (function() { for(var x=document.querySelectorAll(\".Answer_steps__3R_dM\"),i=0;i<x.length;i++)x[i].style.maxHeight=\"2000px\"; })()");
                    enqualActivity.getWebView().loadUrl("javascript: (function() { var style = document.createElement('style'); style.innerHTML ='.root-65 { display: none;}'; document.head.appendChild(style); })()");
                }
                // new Handler() needs a Looper on this thread; WebViewClient callbacks arrive on
                // the UI thread, which has one. The task receives this client as its source.
                new Handler().postDelayed(new DelayedLoadTask(this, 4), 2000L);
                break;
            // Repeats the mode 0 steps, with the same stylesheet apart from one trailing space,
            // the same first-load shrink and the same version check. Only the delayed task
            // differs: kind 5 after 600 ms.
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(view, url);
                EnqualActivity enqualActivity2 = this.activity;
                enqualActivity2.getWebView().loadUrl("javascript: (function() {  var style = document.createElement('style'); style.innerHTML ='body, .ResultsWithLoading_resultsWithLoading__1G1eV, .c0, .page-layout > .m .c, .page-layout > .m, .page-layout > .m .c > div  {background-color: #FFFFFF;} .root-65:active , .root-65:hover {background-color: orange; border-color: orange;}  .c , .m {background: white; } .Step_stepLine__SNaLR {position: absolute;top: 5px;left: -8px;bottom: 5px;border: 3px solid #FB9935;transform-origin: top;}  .Step_step__19g2X .Step_stepPreview__3kTYy .Step_stepPreviewContent__1uuI4 {overflow: hidden;display: flex;padding: 19px 0 16px;margin: 0 4px 0 16px;font-size: 16px;} .card-header,  .section-title {font-size: 20px;text-transform: none}  .Steps_ir__3eVlm ,  .Steps_close__1zIAZ, .Steps_title__2O1pp { display: none;}   .Answer_viewStepsButton__qC01S, .ms-Button, .server-root-23, .server-root-23:active, .server-root-23:hover {background: #FB9935; border: none;}  .Answer_resultsAnswer__aKoh9 {font-size: 26px;}  .Answer_viewStepsButton__qC01S:hover {background: #FB9935;}  .SolveProblemPageContent_twoColumn__303fd,  .SolveProblemPageContent_right__2WZdY,  .SiteFooter_siteFooter__2Ethz,  .ShareButtons_shareButtons__29fWd,  .ExpandableItemSection_expandableItemSection__3tUET,  .PoweredByBing_poweredByBing__1bnH4 Results_poweredBy__3BBTo,  .MathInputField_mathInputField__2yCGX,  .ResultsQuizCard_cc__3fgmD, .section-title,  .Answer_close__3d4wM,   .Answer_checkmark__1QwRM ,  .InputFieldHeader_inputHeader__3Vot2,  .InputFieldHeader_inputHeaderContent__ksGXR,  .InputFieldHeader_mathInputField__1EMzM, .msccBanner, .cc-banner, .active, .BackToTop_marker__2sncC , .ShareButtons_shareButtons__29fWd,  .Results_poweredBy__3BBTo,  .ExpandableItemSection_expandableItemSection__3tUET,  .SolveProblemPageContent_right__2WZdY,  .SiteFooter_siteFooter__2Ethz,  .TemplateSelector_solutionOptions__3H3FW,  .ResultsWithLoading_loadingImage__yOhKr,  .msccBanner,  .c,  ._error_error__3cjHn,  .page-header,  .c1 {display: none;}  .PageHeader_pageHeader__zs3z7 {height: 15px;visibility: hidden;}    .SolveProblemPageContent_left__w3bbT {opacity: 0.99;} .cc-banner.active { opacity: 0; height: 0px; z-index: -999999999; } .Answer_checkmark__1QwRM { opacity: 0; } .Answer_resultsAnswer__aKoh9 .katex { font-size: 30px; } .page-layout {margin-top: 17px;} .TermsUpdateNotice_c__2rMkQ {display: none; opacity:0} .root-71:hover , .root-71:active  {background-color:orange;border:orange;}';  document.head.appendChild(style); var elts = document.getElementsByClassName('card-header'); for (var i = 0; i < elts.length; ++i) {  var newText = elts[i].textContent.replace(\"(complex solution)\", \"\");  elts[i].textContent = newText; }})()");
                if (!this.pageState.element) {
                    enqualActivity2.getWebView().loadUrl("javascript: (function() { for(var ratio=0.7,x=document.querySelectorAll(\".card-header\"),i=0;i<x.length;i++){var size=getComputedStyle(x[i]).fontSize,fontSize=parseFloat(size);x[i].style.fontSize=fontSize*ratio+\"px\"}for(x=document.querySelectorAll(\".katex\"),i=0;i<x.length;i++){size=getComputedStyle(x[i]).fontSize,fontSize=parseFloat(size);x[i].style.fontSize=fontSize*ratio+\"px\"}for(x=document.querySelectorAll(\".section-title\"),i=0;i<x.length;i++){size=getComputedStyle(x[i]).fontSize,fontSize=parseFloat(size);x[i].style.fontSize=fontSize*ratio+\"px\"}for(x=document.querySelectorAll(\".Answer_resultsAnswer__aKoh9\"),i=0;i<x.length;i++){size=getComputedStyle(x[i]).fontSize,fontSize=parseFloat(size);x[i].style.fontSize=fontSize*ratio+\"px\" }    })()");
                    this.pageState.element = true;
                }
                double parseDouble2 = Double.parseDouble(new String(Build.VERSION.RELEASE).replaceAll("(\\d+[.]\\d+)(.*)", "$1"));
                if (parseDouble2 < 5.0d) {
                    enqualActivity2.getWebView().loadUrl("javascript: (function() { for(var x=document.querySelectorAll(\".Answer_steps__3R_dM\"),i=0;i<x.length;i++)x[i].style.maxHeight=\"2000px\"; })()");
                    enqualActivity2.getWebView().loadUrl("javascript: (function() { var style = document.createElement('style'); style.innerHTML ='.root-65 { display: none;}'; document.head.appendChild(style); })()");
                }
                new Handler().postDelayed(new DelayedLoadTask(this, 5), 600L);
                break;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true means the WebView does not load the URL itself. Nothing here loads it
        // either, so every link or redirect is dropped in both branches.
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
