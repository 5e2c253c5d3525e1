/*
 * Handles a pick in a single-choice language list. items holds language codes in the same order as
 * the names shown, so the chosen index selects the code. Kind 0 treats target as an
 * EnqualActivity: it stores the code in the activity's language field and in the default
 * SharedPreferences under DefaultLanguage, then refreshes the flag icon and the language setup.
 * Any other kind treats target as a MathCameraFragment: it stores the code on the fragment and
 * through the host's SharedPreferenceUtils, shows the flag_<code> drawable, and reinitialises the
 * languages. target must match kind, or the cast throws ClassCastException.
 */
package app.ui;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import app.camera2.MathCameraFragment;
import app.util.SharedPreferenceUtils;

import com.dalsadex.math.R;
import com.dalsadex.math.activity.CarmeraActivity;
import com.dalsadex.math.activity.EnqualActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public final class LanguageSelectListener implements Function3 {
    public final int kind;
    public final Object target;
    public final ArrayList items;

    public LanguageSelectListener(Object target, ArrayList items, int kind) {
        this.kind = kind;
        this.target = target;
        this.items = items;
    }

    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        MaterialDialog dialog = (MaterialDialog) p1;
        CharSequence text2 = (CharSequence) p3;
        switch (kind) {
            case 0: {
                // p2 is the boxed selected index, and p3 is the item text, which is used only in
                // the null checks below. A null p2 throws NullPointerException when unboxed.
                int index = (Integer) p2;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Intrinsics.checkNotNullParameter(text2, "text");
                Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("text ", text2), "toPrint");
                Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("index ", p2), "toPrint");
                ArrayList arrayList = this.items;
                // index must lie within items, or get throws IndexOutOfBoundsException before any
                // state changes.
                String str = (String) arrayList.get(index);
                EnqualActivity enqualActivity = (EnqualActivity) this.target;
                enqualActivity.language = str;
                EnqualActivity enqualActivity2 = enqualActivity.activity;
                // The activity's activity property supplies the Context for the preferences lookup
                // and must already be set.
                if (enqualActivity2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                String str2 = (String) arrayList.get(index);
                Intrinsics.checkNotNullExpressionValue(str2, "itemLanuagesCodes.get(index)");
                // A missing preferences object or editor surfaces as a NullPointerException from
                // checkNotNull. It is caught and printed, so the flag icon and language refresh
                // still run.
                try {
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(enqualActivity2);
                    SharedPreferences.Editor edit = defaultSharedPreferences == null ? null : defaultSharedPreferences.edit();
                    if (edit != null) {
                        edit.putString("DefaultLanguage", str2);
                    }
                    // commit() writes synchronously on this thread, and its result is boxed only
                    // for the null check.
                    Intrinsics.checkNotNull(edit == null ? null : Boolean.valueOf(edit.commit()));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                String str3 = (String) arrayList.get(index);
                Intrinsics.checkNotNullExpressionValue(str3, "itemLanuagesCodes.get(index)");
                // The flag is set from the same code that was just saved.
                enqualActivity.setFlagIcon(str3);
                enqualActivity.setupLanguages();
                return Unit.INSTANCE;
            }
            default: {
                int index = (Integer) p2;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Intrinsics.checkNotNullParameter(text2, "text");
                Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("text ", text2), "toPrint");
                Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("index ", p2), "toPrint");
                ArrayList arrayList = this.items;
                String str = (String) arrayList.get(index);
                MathCameraFragment mathCameraFragment = (MathCameraFragment) this.target;
                mathCameraFragment.languageCode = str;
                // The fragment's host is cast to CarmeraActivity, and the choice is saved through
                // its SharedPreferenceUtils rather than the default preferences.
                SharedPreferenceUtils preferenceUtils = ((CarmeraActivity) mathCameraFragment.getHostActivity()).sharedPreferenceUtilsParent;
                // The host activity's sharedPreferenceUtilsParent must be initialised before the
                // list is used.
                if (preferenceUtils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferenceUtilsParent");
                    throw null;
                }
                String str2 = (String) arrayList.get(index);
                Intrinsics.checkNotNullExpressionValue(str2, "itemLanuagesCodes.get(index)");
                preferenceUtils.saveLanguage(str2);
                String str3 = (String) arrayList.get(index);
                Intrinsics.checkNotNullExpressionValue(str3, "itemLanuagesCodes.get(index)");
                try {
                    Resources resources = mathCameraFragment.getHostResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "resources");
                    // toLowerCase uses the default locale. For example, the code "EN" becomes the
                    // lookup name flag_en in the host package.
                    String lowerCase = str3.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase()");
                    // getIdentifier returns 0 when no drawable has that name, and getDrawable(0)
                    // then throws Resources.NotFoundException. The catch prints it, so
                    // initLanguages still runs.
                    int identifier = resources.getIdentifier(Intrinsics.stringPlus("flag_", lowerCase), "drawable", mathCameraFragment.requireHostActivity().getPackageName());
                    Drawable drawable = resources.getDrawable(identifier);
                    if (drawable != null) {
                        // If fragmentView is null, the cast gives null and setImageDrawable throws
                        // NullPointerException, which is caught below as well.
                        View view = mathCameraFragment.fragmentView;
                        ((ImageView) (view == null ? null : view.findViewById(R.id.language_settings))).setImageDrawable(drawable);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // Runs whether or not the icon update succeeded.
                mathCameraFragment.initLanguages();
                return Unit.INSTANCE;
            }
        }
    }
}
