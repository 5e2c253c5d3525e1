// Stand-in for the Android-Image-Cropper library's crop options (not served): the JPEG quality of
// the cropped picture.
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {
    public int outputCompressQuality = 90;

    public CropImageOptions() {
    }

    public void validate() {
        if (this.outputCompressQuality < 0 || this.outputCompressQuality > 100) {
            throw new IllegalArgumentException("Cannot set output compress quality outside 0 to 100");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the quality goes into the parcel, unlike the library, whose options carry many more
        // settings, such as output format and Uri.
        dest.writeInt(this.outputCompressQuality);
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            CropImageOptions options = new CropImageOptions();
            options.outputCompressQuality = in.readInt();
            return options;
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
