/*
 * Holds the camera screen's views in fields set once by the constructor, so callers read each view
 * directly instead of searching the tree. The views cover the camera preview and snapshot, the
 * results panel, the drawing surface, the LaTeX renderers, the ad area and a web view. Only
 * latexKeyboardInput is looked up here rather than passed in, and it is the one field that is not
 * final.
 */
package app.databinding;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.byox.drawview.views.DrawView;
import com.dalsadex.math.R;

import io.github.kexanie.library.MathView;

/** Views of the camera screen's layout (0x7f0c0046), bound by MathCameraFragment.onCreateView. */
public final class MathCameraViews {
    /**
     * The layout's top view; latexKeyboardInput is searched for beneath it.
     */
    public final RelativeLayout root;
    /**
     * PictureCallback reads its width, height and window position to map the crop frame onto the
     * photo.
     */
    public final FrameLayout cameraPreview;
    public final RelativeLayout cameraResultsView;
    public final ImageView cameraSnapshot;
    public final AppCompatButton resultsButton;
    public final ImageView closeResultsButton;
    public final ImageView typingButton;
    public final ImageView galleryButton;
    public final ImageView historyButton;
    public final TextView cropStatusTextView;
    public final ImageView drawCloseButton;
    public final AppCompatButton drawStepButton;
    /**
     * Drawing surface from the drawview library, inside drawViewContainer.
     */
    public final DrawView drawView;
    public final RelativeLayout drawViewMain;
    public final RelativeLayout drawViewContainer;
    public final ImageView eraserButton;
    public final ImageView flashLight;
    public final ImageView helpButton;
    public final ImageView cameraButton;
    public final ImageView drawButton;
    public final ImageView settingsButton;
    public final ImageView menuButton;
    /**
     * The MathView fields render LaTeX in web views from the kexanie library.
     */
    public final MathView latexCamera;
    public final MathView latexCameraResult;
    public final MathView latexDrawRender;
    public final MathView latexDrawResult;
    public final TextView latexLabel;
    public final MathView latexWebview;
    public final ProgressBar loadingDraw;
    public final RelativeLayout adContainer;
    public final ImageView retakeButton;
    public final ImageView takePhotoButton;
    public final TextView adSpaceText;
    /**
     * A plain WebView shown inside webViewContainer.
     */
    public final WebView webView;
    public final RelativeLayout webViewContainer;
    /** The keyboard's result view (hidden): the exported formula's "$$" LaTeX as its tag and text. */
    public TextView latexKeyboardInput;

    /**
     * Parameters come in the same order as the fields. Each one is stored as passed, with no null
     * checks.
     */
    public MathCameraViews(RelativeLayout root, FrameLayout cameraPreview, RelativeLayout cameraResultsView, ImageView cameraSnapshot, AppCompatButton resultsButton, ImageView closeResultsButton, ImageView typingButton, ImageView galleryButton, ImageView historyButton, TextView cropStatusTextView, ImageView drawCloseButton, AppCompatButton drawStepButton, DrawView drawView, RelativeLayout drawViewMain, RelativeLayout drawViewContainer, ImageView eraserButton, ImageView flashLight, ImageView helpButton, ImageView cameraButton, ImageView drawButton, ImageView settingsButton, ImageView menuButton, MathView latexCamera, MathView latexCameraResult, MathView latexDrawRender, MathView latexDrawResult, TextView latexLabel, MathView latexWebview, ProgressBar loadingDraw, RelativeLayout adContainer, ImageView retakeButton, ImageView takePhotoButton, TextView adSpaceText, WebView webView, RelativeLayout webViewContainer) {
        this.root = root;
        this.cameraPreview = cameraPreview;
        this.cameraResultsView = cameraResultsView;
        this.cameraSnapshot = cameraSnapshot;
        this.resultsButton = resultsButton;
        this.closeResultsButton = closeResultsButton;
        this.typingButton = typingButton;
        this.galleryButton = galleryButton;
        this.historyButton = historyButton;
        this.cropStatusTextView = cropStatusTextView;
        this.drawCloseButton = drawCloseButton;
        this.drawStepButton = drawStepButton;
        this.drawView = drawView;
        this.drawViewMain = drawViewMain;
        this.drawViewContainer = drawViewContainer;
        this.eraserButton = eraserButton;
        this.flashLight = flashLight;
        this.helpButton = helpButton;
        this.cameraButton = cameraButton;
        this.drawButton = drawButton;
        this.settingsButton = settingsButton;
        this.menuButton = menuButton;
        this.latexCamera = latexCamera;
        this.latexCameraResult = latexCameraResult;
        this.latexDrawRender = latexDrawRender;
        this.latexDrawResult = latexDrawResult;
        this.latexLabel = latexLabel;
        this.latexWebview = latexWebview;
        this.loadingDraw = loadingDraw;
        this.adContainer = adContainer;
        this.retakeButton = retakeButton;
        this.takePhotoButton = takePhotoButton;
        this.adSpaceText = adSpaceText;
        this.webView = webView;
        this.webViewContainer = webViewContainer;
        // findViewById returns null when no view with this id lies under root, so this field can
        // be null even when every other field is set.
        this.latexKeyboardInput = root.findViewById(R.id.latex_keyboard_input);
    }
}
