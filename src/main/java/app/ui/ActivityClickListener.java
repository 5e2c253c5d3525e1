package app.ui;

import android.view.View;

import com.dalsadex.math.activity.EnqualActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for EnqualActivity. Kind 0 finishes the activity, and any other kind opens the
 * language picker.
 */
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
                ArrayList<Z3.FontRelativeUnit> languageItems = new ArrayList<>();
                ArrayList<String> languageCodes = new ArrayList<>();
                ArrayList<String> languageNames = new ArrayList<>();
                // Codes and names are filled in the same map order, so an index picked in the
                // dialog also indexes languageCodes.
                Iterator<Map.Entry<String, String>> iterator = set.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> next = iterator.next();

                    String str = (String) next.getValue();

                    Z3.FontRelativeUnit tonumText = new Z3.FontRelativeUnit(str);

                    languageItems.add(tonumText);
                    languageNames.add((String) next.getValue());
                    languageCodes.add((String) next.getKey());
                }
                // The throw null stops the method from going on with an unset activity reference.
                EnqualActivity dialogActivity = enqualActivity.activity;
                if (dialogActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                U0.c_2 dialog = new U0.c_2(dialogActivity);

                int selectedIndex = enqualActivity.selectedLanguageIndex;

                LanguageSelectListener selectListener = new LanguageSelectListener(enqualActivity, languageCodes, 0);
                // The list is set twice: first with the saved index and no listener, then with
                // index 0 and the select listener.
                a.a_2.D(dialog, languageNames, selectedIndex, null);
                a.a_2.D(dialog, languageNames, 0, selectListener);
                dialog.c();
                dialog.a(DialogCallback.INSTANCE);
                dialog.b(new DialogShownCallback(enqualActivity, 0));
                dialog.setOnDismissListener(DialogDismissListener.INSTANCE);
                dialog.show();
                return;
        }
    }
}
