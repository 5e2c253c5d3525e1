package app.ui;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import app.camera2.MathCameraFragment;
import app.util.EmojiInitializer;

import com.dalsadex.math.R;
import com.dalsadex.math.activity.CarmeraActivity;
import com.dalsadex.math.activity.EnqualActivity;

import j6.k;

import java.util.ArrayList;

import x6.Intrinsics;

/**
 * Handles a pick from a language list. Kind 0 targets EnqualActivity and any other kind a
 * MathCameraFragment. items holds language codes in dialog order.
 */
public final class LanguageSelectListener implements j6.a_2 {
    public final int kind;
    public final Object target;
    public final ArrayList items;

    public LanguageSelectListener(Object target, ArrayList items, int kind) {
        this.kind = kind;
        this.target = target;
        this.items = items;
    }

    public final Object a(Object p1, Integer p2, Object p3) {
        int kind = this.kind;
        U0.c_2 dialog = (U0.c_2) p1;
        CharSequence text2 = (CharSequence) p3;
        switch (kind) {
            case 0: {
                int index = p2;
                Intrinsics.f(dialog, "dialog");
                Intrinsics.f(text2, "text");
                Intrinsics.f(Intrinsics.l(text2, "text "), "toPrint");
                Intrinsics.f(Intrinsics.l(p2, "index "), "toPrint");
                ArrayList arrayList = this.items;
                // The index comes from the dialog and must be within items, or get throws
                // IndexOutOfBoundsException.
                String str = (String) arrayList.get(index);
                EnqualActivity enqualActivity = (EnqualActivity) this.target;
                // The language is set on the activity before saving, so it changes even if saving
                // fails.
                enqualActivity.language = str;
                EnqualActivity enqualActivity2 = enqualActivity.activity;
                if (enqualActivity2 == null) {
                    Intrinsics.n("activity");
                    throw null;
                }
                String str2 = (String) arrayList.get(index);
                Intrinsics.e(str2, "itemLanuagesCodes.get(index)");
                // commit writes synchronously. A NullPointerException while saving is only
                // printed, so the flag and the language list still refresh.
                try {
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(enqualActivity2);
                    SharedPreferences.Editor edit = defaultSharedPreferences == null ? null : defaultSharedPreferences.edit();
                    if (edit != null) {
                        edit.putString("DefaultLanguage", str2);
                    }
                    Intrinsics.c(edit == null ? null : Boolean.valueOf(edit.commit()));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                String str3 = (String) arrayList.get(index);
                Intrinsics.e(str3, "itemLanuagesCodes.get(index)");
                enqualActivity.setFlagIcon(str3);
                enqualActivity.setupLanguages();
                return k.a;
            }
            default: {
                int index = p2;
                Intrinsics.f(dialog, "dialog");
                Intrinsics.f(text2, "text");
                Intrinsics.f(Intrinsics.l(text2, "text "), "toPrint");
                Intrinsics.f(Intrinsics.l(p2, "index "), "toPrint");
                ArrayList arrayList = this.items;
                String str = (String) arrayList.get(index);
                MathCameraFragment mathCameraFragment = (MathCameraFragment) this.target;
                mathCameraFragment.languageCode = str;
                // The fragment's host is cast to CarmeraActivity, and the choice is saved through
                // its EmojiInitializer rather than the default preferences.
                EmojiInitializer emojiInitializer = ((CarmeraActivity) mathCameraFragment.h()).L;
                if (emojiInitializer == null) {
                    Intrinsics.n("sharedPreferenceUtilsParent");
                    throw null;
                }
                String str2 = (String) arrayList.get(index);
                Intrinsics.e(str2, "itemLanuagesCodes.get(index)");
                emojiInitializer.saveLanguage(str2);
                String str3 = (String) arrayList.get(index);
                Intrinsics.e(str3, "itemLanuagesCodes.get(index)");
                try {
                    Resources resources = mathCameraFragment.m();
                    Intrinsics.e(resources, "resources");
                    String lowerCase = str3.toLowerCase();
                    Intrinsics.e(lowerCase, "(this as java.lang.String).toLowerCase()");
                    // The drawable name joins "flag_" with the lower-cased code. An unknown code
                    // gives identifier 0, so getDrawable throws Resources.NotFoundException, which
                    // is caught below and leaves the old flag in place.
                    int identifier = resources.getIdentifier(Intrinsics.l(lowerCase, "flag_"), "drawable", mathCameraFragment.I().getPackageName());
                    Drawable drawable = resources.getDrawable(identifier);
                    if (drawable != null) {
                        View view = mathCameraFragment.S;
                        ((ImageView) (view == null ? null : view.findViewById(R.id.language_settings))).setImageDrawable(drawable);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // Runs whether or not a flag was found.
                mathCameraFragment.initLanguages();
                return k.a;
            }
        }
    }
}
