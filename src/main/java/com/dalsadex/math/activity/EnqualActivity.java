/*
 * Shows a LaTeX expression and a solution page for it. onCreate inflates the layout, checks each
 * required child view in turn, stores them in EnqualViews, shows a banner ad, reads the "latex"
 * and "results" extras and then calls setupLanguages. setupLanguages picks the language from the
 * saved "DefaultLanguage" preference or the system locale and sets the flag icon. With a connected
 * network it renders the expression and starts a PageFetchTask for a URL built from the rewritten
 * LaTeX; offline it shows a toast and runs SavedSolutionLookup. loadLatex fills the math.html
 * asset template with a page body, saves it to app storage and loads it into the WebView; it and
 * the view getters need binding, which onCreate sets.
 */
package com.dalsadex.math.activity;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewbinding.ViewBindings;

import tasks.SavedSolutionLookup;
import com.renvezo.adssdk.RenveZoAds;
import com.renvezo.adssdk.ShimmerLayout;

import io.github.kexanie.library.MathView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.base.BaseActivity;
import callback.ResultCallback;
import app.util.DecodedStringTable;
import app.galbetor.PageFetchTask;
import app.galbetor.QueryName;
import support.EnqualViews;
import app.ui.ActivityClickListener;
import app.ui.PageWebViewClient;
import language.LanguageItem;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class EnqualActivity extends BaseActivity {
  public static final int DEFAULT_INDEX = 0;
  public EnqualActivity activity;
  /**
   * Set only from a non-empty "latex" extra; loadLatex and the connected path of setupLanguages
   * call checkNotNull on it, so both need it set.
   */
  public String latex;
  /**
   * Keeps only the second "@@@@@"-separated part of the "results" extra; stays "" when the extra
   * is missing, empty or has no separator.
   */
  public String results = "";
  public PageFetchTask pageFetchTask;
  /**
   * Used as a path segment of the fetch URL; starts as "en" and is replaced only when the saved or
   * system language equals one of the keys in languages.
   */
  public String language = "en";
  /**
   * Maps language codes to display names; because it is a HashMap, iteration order, and so every
   * index derived from it, follows hashing rather than insertion order.
   */
  public final HashMap languages = new HashMap<>();
  public Handler handler;
  /**
   * Position of the chosen code in the code list that setupLanguages builds from iterating
   * languages.
   */
  public int selectedLanguageIndex;
  /**
   * Null until onCreate has found every required view; the getters and loadLatex dereference it.
   */
  public EnqualViews binding;

  /**
   * Returns the MathView held in binding, raising Kotlin's uninitialized-property exception if
   * that slot is null.
   */
  public final MathView getMathView() {
    MathView mathView = (MathView) this.binding.latexWebview;
    if (mathView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("latexWebview");
      return null;
   }
    return mathView;
  }

  /**
   * Same pattern as getMathView for the WebView slot.
   */
  public final WebView getWebView() {
    if (this.binding.webView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mWebView");
      return null;
    }
    return (WebView) this.binding.webView;
  }

  /**
   * Takes a page body, shows the container, renders the expression in the MathView, configures the
   * WebView, then replaces "replacehere" in the math.html asset with result, writes the filled
   * page to getFilesDir() and loads it as a file URL. Any IOException while opening, reading or
   * writing is rethrown as RuntimeException.
   */
  public final void loadLatex(String result) {
	  // Starts false and is handed to PageWebViewClient, which gets the same holder object.
	  BooleanRef pageLoadState = new BooleanRef();
	  // Stops any earlier load before a new page replaces it.
	  getWebView().stopLoading();
	  RelativeLayout mWebViewContainer = (RelativeLayout) this.binding.webViewContainer;
	  if (mWebViewContainer == null) {
	      Intrinsics.throwUninitializedPropertyAccessException("mWebViewContainer");
	      throw null;
	  }
	  // 0 is View.VISIBLE.
	  mWebViewContainer.setVisibility(0);
	  Intrinsics.checkNotNull(latex);
	  // ^, - and + become HTML entities before the text reaches the MathView, e.g. "x^2-1" becomes
	  // "x&Hat;2-1" and then "x&Hat;2&#45;1"; the $$ pair marks display math.
	  String latexForMathJaX = StringsKt.replace(latex, "^", "&Hat;", false);
	  latexForMathJaX = StringsKt.replace(latexForMathJaX, "-", "&#45;", false);
	  latexForMathJaX = StringsKt.replace(latexForMathJaX, "+", "&#43;", false);
	  getMathView().setText("$$"+latexForMathJaX+"$$");
	  // 8 is View.GONE, so the web view is hidden while its page loads.
	  getWebView().setVisibility(8);
	  getWebView().getSettings().setJavaScriptEnabled(true);
	  // -1 is LOAD_DEFAULT, but the later setCacheMode(1), LOAD_CACHE_ELSE_NETWORK, replaces it,
	  // so cached content is preferred.
	  getWebView().getSettings().setCacheMode(-1);
	  getWebView().getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
	  getWebView().getSettings().setCacheMode(1);
	  getWebView().getSettings().setJavaScriptEnabled(true);
	  getWebView().getSettings().setAllowContentAccess(true);
	  WebSettings webSettings = getWebView().getSettings();
	  webSettings.setJavaScriptEnabled(true);
	  webSettings.setDomStorageEnabled(true);
	  // Every request from this WebView reports this fixed mobile browser user agent.
	  getWebView().getSettings().setUserAgentString("Mozilla/5.0 (iPhone; CPU iPhone OS 11_4_1 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/11.0 Mobile/15E148 Safari/604.1");
	  WebView.setWebContentsDebuggingEnabled(true);
	// Support Cross Domain Control
	  getWebView().getSettings().setAllowFileAccess(true);
	  getWebView().getSettings().setAllowContentAccess(true);
	  getWebView().getSettings().setAllowFileAccessFromFileURLs(false);
	  getWebView().getSettings().setAllowUniversalAccessFromFileURLs(false);

	    InputStream inputStream;
	    try {
	      inputStream = this.getResources().getAssets().open("math.html");
	    } catch (IOException e) {
	      throw new RuntimeException(e);
	    }

	    // Reads the template as UTF-8 through an 8192-char buffer; try-with-resources closes it on
	    // every path.
	    BufferedReader buffer = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8), 8192);

	     try (buffer) {
	         // Fill the asset template and write it to app storage so it can be loaded as a file URL
	         String content = StringsKt.replace(TextStreamsKt.readText(buffer), "replacehere", result, false);
	         // A fixed name means each call overwrites the page from the previous call.
	         String fileName = "math.html";
	         File fileToWrite = new File(getFilesDir(), fileName);
	         FileOutputStream stream = new FileOutputStream(fileToWrite);
	         try {
	           byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
	           stream.write(bytes);
		       // The stream is closed before the URL is loaded so the full page is on disk.
		       stream.close();
		       String base = "file://" + fileToWrite.getAbsolutePath();

		       if (fileToWrite.exists()) {
		           getWebView().loadUrl(base);
		           getWebView().getSettings().setJavaScriptEnabled(true);
		           // The client is installed after loadUrl and receives this activity and
		           // pageLoadState.
		           getWebView().setWebViewClient(new PageWebViewClient(this, pageLoadState, 1));
		       }
		       return;
		     }
		     catch(Throwable error) {
		       stream.close();
		       throw error;
		     }
	     }
	     catch (IOException e1) {
	       throw new RuntimeException(e1);
	     }
	  }


  /**
   * Loads the drawable named "flag_" plus the lowercased key, e.g. "zh-Hant" gives "flag_zh-hant".
   * With no such drawable getIdentifier returns 0, getDrawable then throws, and the catch below
   * leaves the current icon unchanged.
   */
  public final void setFlagIcon(String languageKey) {
     try {
        Resources resources = getResources();
        String lowerKey = languageKey.toLowerCase();
        int flagId = resources.getIdentifier("flag_" + lowerKey, "drawable", getPackageName());
        Drawable languageFlag = getResources().getDrawable(flagId, null);
        if (languageFlag != null) {
           ((ImageView) findViewById(2131296653)).setImageDrawable(languageFlag);
        }
     } catch (Exception e) {
        // Failures are only logged.
        e.printStackTrace();
     }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // id always holds the ID of the view being checked, so when a lookup fails the error below
    // names the first missing view.
    View childContentview = this.getLayoutInflater().inflate(2131492892, null, false);
    int id = 2131296376;
    // Views that are only null-checked here, like this one, must exist in the layout but are not
    // stored in binding.
    if ((RelativeLayout) ViewBindings.findChildViewById(childContentview, 2131296376) != null) {
      id = 2131296463;
      ImageView backIcon = ViewBindings.findChildViewById(childContentview, 2131296463);
      if (backIcon != null) {
        id = 2131296653;
        ImageView flagIcon = ViewBindings.findChildViewById(childContentview, 2131296653);
        if (flagIcon != null) {
          id = 2131296659;
          MathView mathView = ViewBindings.findChildViewById(childContentview, 2131296659);
          if (mathView != null) {
            id = 2131296694;
            if ((TextView) ViewBindings.findChildViewById(childContentview, 2131296694) != null) {
              id = 2131296852;
              if ((ProgressBar) ViewBindings.findChildViewById(childContentview, 2131296852) != null) {
                id = 2131296874;
                RelativeLayout adContainer = ViewBindings.findChildViewById(childContentview, 2131296874);
                if (adContainer != null) {
                  id = 2131296910;
                  ShimmerLayout adShimmer = ViewBindings.findChildViewById(childContentview, 2131296910);
                  if (adShimmer != null) {
                    id = 2131296929;
                    if ((RelativeLayout) ViewBindings.findChildViewById(childContentview, 2131296929) != null) {
                      id = 2131297119;
                      WebView webview = ViewBindings.findChildViewById(childContentview, 2131297119);
                      if (webview != null) {
                        id = 2131297120;
                        RelativeLayout mWebViewContainer = ViewBindings.findChildViewById(childContentview, 2131297120);
                        if (mWebViewContainer != null) {
                          // The inflated root must be a RelativeLayout.
                          RelativeLayout rootLayout = (RelativeLayout) childContentview;
                          EnqualViews binding = new EnqualViews();
                          binding.backIcon = backIcon;
                          binding.flagIcon = flagIcon;
                          binding.latexWebview = mathView;
                          binding.adContainer = adContainer;
                          binding.adShimmer = adShimmer;
                          binding.webView = webview;
                          binding.webViewContainer = mWebViewContainer;
                          this.binding = binding;
                          this.setContentView(rootLayout);
                          // Self reference, used later as the context for the offline toast.
                          this.activity = this;
                          EnqualViews views = this.binding;
                          ShimmerLayout shimmer = (ShimmerLayout) views.adShimmer;
                          // Banner ad goes into adContainer, with adShimmer as its placeholder.
                          RenveZoAds.showBanner(this, (RelativeLayout) views.adContainer, shimmer, 2);
                          Bundle d = this.getIntent().getExtras();
                          // The connected path of setupLanguages needs latex, so this extra has to
                          // be present and non-empty for it.
                          if (d != null) {
                             String latexExtra = d.getString("latex");
                             String resultsExtra = d.getString("results");
                             if (latexExtra != null && !latexExtra.equals("")) {
                                this.latex = latexExtra;
                                if (resultsExtra != null && !resultsExtra.equals("")) {
                                   // Splits on "@@@@@", e.g. "a@@@@@b@@@@@c" gives [a, b, c] and
                                   // results becomes "b"; other parts are dropped.
                                   List parts = StringsKt.split(resultsExtra, new String[]{"@@@@@"}, false, 0);
                                   if (parts.size() > 1) {
                                      this.results = (String) parts.get(1);
                                   }
                                }
                             }
                          }

                          // Runs after binding is set because it sets the flag icon and uses the
                          // views.
                          this.setupLanguages();
                          ((ImageView) this.binding.backIcon).setOnClickListener(new ActivityClickListener(this, 0));
                          ((ImageView) this.binding.flagIcon).setOnClickListener(new ActivityClickListener(this, 1));
                          // Reached only after all views are found; falling out of the checks
                          // means one was missing.
                          return;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // getResourceName turns the tracked id into the missing view's resource name for the message.
    String message = "Missing required view with ID: ".concat(childContentview.getResources().getResourceName(id));
    throw new NullPointerException(message);
  }

  /**
   * Fills languages, chooses language and selectedLanguageIndex, shows the matching flag, then
   * either renders and fetches the solution (online) or shows a toast and looks up a saved one
   * (offline).
   */
  public final void setupLanguages() {
     // Language code -> display name
     this.languages.put("en", "English");
     this.languages.put("de", "Deutsch");
     this.languages.put("es", "Español");
     this.languages.put("fr", "Français");
     this.languages.put("it", "Italiano");
     this.languages.put("ru", "Русский");
     this.languages.put("zh", "简体中文");
     this.languages.put("zh-Hant", "繁體中文");
     this.languages.put("ms", "Bahasa Melayu");
     this.languages.put("id", "Bahasa Indonesia");
     this.languages.put("ar", "العربية");
     this.languages.put("ja", "日本語");
     this.languages.put("tr", "Türkçe");
     this.languages.put("pl", "Polski");
     this.languages.put("he", "עברית");
     this.languages.put("cs", "Čeština");
     this.languages.put("nl", "Nederlands");
     this.languages.put("hu", "Magyar Nyelv");
     this.languages.put("ko", "한국어");
     this.languages.put("sk", "Slovenčina");
     this.languages.put("th", "ไทย");
     this.languages.put("el", "ελληνικά");
     this.languages.put("ro", "Română");
     this.languages.put("vi", "Tiếng Việt");
     this.languages.put("hi", "हिन्दी");
     this.languages.put("as", "\u0985\u09b8\u09ae\u09c0\u09af\u09bc\u09be");
     this.languages.put("bn", "বাংলা");
     this.languages.put("gu", "ગુજરાતી");
     this.languages.put("kn", "ಕನ್ನಡ");
     this.languages.put("kok", "कोंकणी");
     this.languages.put("ml", "മലയാളം");
     this.languages.put("mr", "मराठी");
     this.languages.put("or", "\u0b13\u0b21\u0b3c\u0b3f\u0b06");
     this.languages.put("pa", "ਪੰਜਾਬੀ");
     this.languages.put("ta", "தமிழ்");
     this.languages.put("te", "తెలుగు");

     ArrayList itemLanguages = new ArrayList<>();
     ArrayList itemValues = new ArrayList<>();
     ArrayList itemLanuagesCodes = new ArrayList<>();

     // The three lists are filled together, so index i in each refers to the same map entry.
     for (Map.Entry entry : (Set<Map.Entry>) this.languages.entrySet()) {
        itemLanguages.add(new LanguageItem((String) entry.getValue()));
        itemValues.add(entry.getValue());
        itemLanuagesCodes.add(entry.getKey());
     }

     // Points the index at "en" first, so English stays selected when no other code matches.
     int index = 0;
     for (Object code : itemLanuagesCodes) {
        if (Intrinsics.areEqual((String) code, "en")) {
           this.selectedLanguageIndex = index;
        }
        ++index;
     }

     index = 0;
     for (Object code : itemLanuagesCodes) {
        if (Intrinsics.areEqual((String) code, "en")) {
           this.selectedLanguageIndex = index;
        }
        ++index;
     }

     // Stays null unless latex is non-null.
     String fixLatexForMic = null;
     String defLocale;
     // "" means no language was ever saved. If prefs are null, defLocale is null, which takes the
     // else branch, matches no code and leaves "en".
     try {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (preferences == null) {
           defLocale = null;
        } else {
           defLocale = preferences.getString("DefaultLanguage", "");
        }
     } catch (NullPointerException e) {
        e.printStackTrace();
        defLocale = "";
     }

     // First run: match the system locale's language, e.g. a German locale gives "de", which is
     // saved, selected and flagged. getLanguage returns only the language part, so a key such as
     // "zh-Hant" is never matched here.
     if (Intrinsics.areEqual(defLocale, "")) {
        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        int i = 0;
        for (Object code : itemLanuagesCodes) {
           String languageCode = (String) code;
           if (Intrinsics.areEqual(languageCode, locale.getLanguage())) {
              try {
                 SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                 SharedPreferences.Editor editor;
                 if (preferences == null) {
                    editor = null;
                 } else {
                    editor = preferences.edit();
                 }
                 if (editor != null) {
                    editor.putString("DefaultLanguage", languageCode);
                 }
                 // commit() writes synchronously; with a null editor checkNotNull throws
                 // NullPointerException, caught below.
                 Intrinsics.checkNotNull(editor != null ? Boolean.valueOf(editor.commit()) : null);
              } catch (NullPointerException e) {
                 e.printStackTrace();
              }

              // The language is selected even when saving it failed.
              this.selectedLanguageIndex = i;
              this.language = languageCode;
              Object flagCode = itemLanuagesCodes.get(i);
              this.setFlagIcon((String) flagCode);
           }
           ++i;
        }
     } else {
        // The saved code must equal a key exactly, including case.
        int i = 0;
        for (Object code : itemLanuagesCodes) {
           String languageCode = (String) code;
           if (Intrinsics.areEqual(languageCode, defLocale)) {
              this.language = languageCode;
              this.selectedLanguageIndex = i;
              this.setFlagIcon(languageCode);
           }
           ++i;
        }
     }

     // A holder object so the same string reference can be shared with SavedSolutionLookup on the
     // offline path.
     ObjectRef pageHtml = new ObjectRef();
     pageHtml.element = "";
     // "connectivity" is Context.CONNECTIVITY_SERVICE; a missing or other service leaves manager
     // null and leads to the offline path.
     Object systemService = getSystemService("connectivity");
     ConnectivityManager manager;
     if (systemService instanceof ConnectivityManager) {
        manager = (ConnectivityManager) systemService;
     } else {
        manager = null;
     }
     // Online only with an active network that reports connected; anything else falls through to
     // the toast.
     if ((manager != null ? manager.getActiveNetworkInfo() : null) != null) {
        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
        Intrinsics.checkNotNull(activeNetworkInfo);
        if (activeNetworkInfo.isConnected()) {
           CharSequence html = (CharSequence) pageHtml.element;
           // A non-empty pageHtml goes straight to loadLatex; otherwise the expression is shown
           // now and the page is fetched.
           if (html != null && html.length() != 0) {
              loadLatex((String) pageHtml.element);
              return;
           }
           // Same display setup as loadLatex, done before any page content exists.
           getWebView().stopLoading();
           RelativeLayout mWebViewContainer = (RelativeLayout) this.binding.webViewContainer;
           if (mWebViewContainer == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mWebViewContainer");
              throw null;
           }
           mWebViewContainer.setVisibility(0);
           String latexValue = this.latex;
           Intrinsics.checkNotNull(latexValue);
           String latexForMathJaX = StringsKt.replace(StringsKt.replace(StringsKt.replace(latexValue, "^", "&Hat;", false), "-", "&#45;", false), "+", "&#43;", false);
           getMathView().setText("$$" + latexForMathJaX + "$$");
           getWebView().setVisibility(8);
           getWebView().getSettings().setJavaScriptEnabled(true);
           getWebView().getSettings().setCacheMode(-1);
           getWebView().getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
           getWebView().getSettings().setCacheMode(1);
           getWebView().getSettings().setJavaScriptEnabled(true);
           getWebView().getSettings().setAllowContentAccess(true);
           String latexSource = this.latex;
           if (latexSource != null) {
              // Rewrites the LaTeX for the URL path: backslashes and tildes become backticks, a
              // doubled backtick before theta becomes one, parentheses become braces and spaces
              // become %20, e.g. "\sin(x) + 1" becomes "`sin{x}%20+%201".
              fixLatexForMic = StringsKt.replace(latexSource, "\\", "`", false);
              fixLatexForMic = StringsKt.replace(fixLatexForMic, "~", "`", false);
              fixLatexForMic = StringsKt.replace(fixLatexForMic, "``theta", "`theta", false);
              fixLatexForMic = StringsKt.replace(fixLatexForMic, "(", "{", false);
              fixLatexForMic = StringsKt.replace(fixLatexForMic, ")", "}", false);
              fixLatexForMic = StringsKt.replace(fixLatexForMic, " ", "%20", false);
           }
           // Text that starts with a backtick and contains "lim" gets one more leading backtick,
           // e.g. "`lim…" becomes "``lim…".
           if (fixLatexForMic != null && StringsKt.startsWith(fixLatexForMic, "`", false) && StringsKt.contains(fixLatexForMic, "lim", false)) {
              fixLatexForMic = "`" + fixLatexForMic;
           }

           // Continuing the example, encoding gives "%60sin%7Bx%7D%2520%2B%25201", and the replace
           // yields "%60sin%7Bx%7D%20%2B%201".
           try {
              // Spaces were made %20 above, which the encoder alone would make %2520.
              fixLatexForMic = URLEncoder.encode(fixLatexForMic, "UTF-8").replace("%2520", "%20");
           } catch (UnsupportedEncodingException e) {
              throw new RuntimeException(e);
           }
           // URL = first DecodedStringTable entry + language + "/solve-problem/" + encoded
           // expression; the task result goes to a ResultCallback wrapping this activity, and the
           // task is kept in pageFetchTask.
           QueryName[] name = new QueryName[]{new QueryName((String) DecodedStringTable.allValues.get(0) + this.language + "/solve-problem/" + fixLatexForMic)};
           (this.pageFetchTask = new PageFetchTask(new ResultCallback(this))).execute(name);
           return;
        }
     }

     // Offline path; needs activity, which onCreate set.
     EnqualActivity currentActivity = this.activity;
     if (currentActivity == null) {
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
     }
     // 0 is Toast.LENGTH_SHORT.
     Toast.makeText(currentActivity, "Please check your internet connect and try again", 0).show();
     // AsyncTask.execute(Runnable) runs the lookup on AsyncTask's serial background executor,
     // passing this activity and the shared pageHtml holder.
     AsyncTask.execute(new SavedSolutionLookup(29, this, pageHtml, false));
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
     // Adds the menu resource's items before the superclass result is returned.
     this.getMenuInflater().inflate(2131623937, menu);
     return super.onCreateOptionsMenu(menu);
  }
}
