// Stand-in for the Android-Image-Cropper library's crop screen (not served): shows the picked
// picture and, on Crop, returns it whole or cut to cropRect as a JPEG file (the result's data Uri).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CropImageActivity extends Activity {
    /** The chosen part of the picture; null keeps it whole. */
    public Rect cropRect;
    private Bitmap picture;
    private CropImageOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        bundle.setClassLoader(getClassLoader());
        this.options = bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        try (InputStream in = getContentResolver().openInputStream((Uri) bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE"))) {
            this.picture = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setImageBitmap(this.picture);
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> crop());
        layout.addView(crop);
        layout.addView(image);
        setContentView(layout);
    }

    public void crop() {
        Rect r = this.cropRect;
        // Nothing in this class sets cropRect, so the picture stays whole unless a caller sets it;
        // the library takes the rectangle from a crop window the user drags.
        Bitmap out = r == null ? this.picture : Bitmap.createBitmap(this.picture, r.left, r.top, r.width(), r.height());
        // The output is always a JPEG under one cache name, while the library follows the options'
        // output format and output Uri.
        File file = new File(getCacheDir(), "cropped.jpg");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.JPEG, this.options.outputCompressQuality, stream);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }
}
