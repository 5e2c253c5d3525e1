/*
 * Click handler for an EnqualActivity whose action depends on kind. Kind 0 closes the activity,
 * and any other value opens a single-choice language dialog. The dialog shows the values of the
 * activity's languages map as names, while a parallel list keeps the keys as codes, so
 * LanguageSelectListener can map a chosen index back to its code. The OK button hands off to
 * DialogShownCallback, cancel goes to DialogCallback, and dismissal goes to DialogDismissListener.
 */
package app.ui;

import android.view.View;

import com.dalsadex.math.activity.EnqualActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;

import com.dalsadex.math.R;

import language.LanguageItem;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final EnqualActivity activity;

    public ActivityClickListener(EnqualActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                activity.finish();
                return;
            default:
                EnqualActivity enqualActivity = this.activity;

                Map<String, String> map = enqualActivity.languages;
                Set<Map.Entry<String, String>> set = map.entrySet();
                ArrayList<LanguageItem> languageItems = new ArrayList<>();
                ArrayList<String> languageCodes = new ArrayList<>();
                ArrayList<String> languageNames = new ArrayList<>();
                Iterator<Map.Entry<String, String>> iterator = set.iterator();
                // Names and codes are appended together for each entry, so index i in both lists
                // refers to the same map entry. The order is the map's iteration order.
                while (iterator.hasNext()) {
                    Map.Entry<String, String> next = iterator.next();

                    String str = (String) next.getValue();

                    LanguageItem tonumText = new LanguageItem(str);

                    languageItems.add(tonumText);
                    languageNames.add((String) next.getValue());
                    languageCodes.add((String) next.getKey());
                }
                EnqualActivity dialogActivity = enqualActivity.activity;
                // The activity's activity property must already be set; if it is unset, an
                // UninitializedPropertyAccessException is thrown and no dialog opens.
                if (dialogActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                MaterialDialog dialog = new MaterialDialog(dialogActivity, MaterialDialog.getDEFAULT_BEHAVIOR());

                int selectedIndex = enqualActivity.selectedLanguageIndex;

                // Kind 0 makes the listener write the chosen code back to this EnqualActivity.
                LanguageSelectListener selectListener = new LanguageSelectListener(enqualActivity, languageCodes, 0);
                // The same names are applied twice: first with the stored selectedIndex and no
                // callback, then with initial index 0 and selectListener.
                DialogSingleChoiceExtKt.listItemsSingleChoice(dialog, null, languageNames, null, selectedIndex, true, -1, -1, null);
                DialogSingleChoiceExtKt.listItemsSingleChoice(dialog, null, languageNames, null, 0, true, -1, -1, selectListener);
                dialog.title(R.string.choose_language, null);
                dialog.negativeButton(android.R.string.cancel, null, DialogCallback.INSTANCE);
                // OK passes the activity with kind 0, which posts a DelayedLoadTask of kind 6
                // after 500 ms.
                dialog.positiveButton(android.R.string.ok, null, new DialogShownCallback(enqualActivity, 0));
                dialog.setOnDismissListener(DialogDismissListener.INSTANCE);
                dialog.show();
                return;
        }
    }
}
