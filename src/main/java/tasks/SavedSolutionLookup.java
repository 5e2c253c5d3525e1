/*
 * Runs off the main thread and hands a found solution back to the UI thread through the activity's
 * handler. It reads every history row, splits each result on the marker, and stops at the first
 * row whose latex equals the activity's latex, whose result has a part after the marker, and only
 * while hasSolved still holds no text. Nothing is posted when no row matches or when hasSolved
 * already holds text.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import app.data.DatabaseHolder;
import app.history.HistoryItem;
import app.worker.DispatchTask;

import com.dalsadex.math.activity.EnqualActivity;
import com.dalsadex.math.caster.AppDatabase;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

/**
 * The result screen's background step. Kind 29 (no network): looks in the history for the formula
 * on screen and posts the first saved solution found (DispatchTask kind 18) on the screen's handler.
 */
public final class SavedSolutionLookup implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public SavedSolutionLookup(int kind, Object target, Object payload, boolean unused) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 29:
                EnqualActivity activity = (EnqualActivity) this.target;
                ObjectRef hasSolved = (ObjectRef) this.payload;
                AppDatabase appDatabase = DatabaseHolder.database;
                // With no database yet there is nothing to search, so the task ends without
                // posting.
                if (appDatabase == null) {
                    return;
                }
                Iterator it = appDatabase.historyDao().getAllHistory().iterator();
                while (it.hasNext()) {
                    HistoryItem historyItem = (HistoryItem) it.next();
                    ObjectRef solvers = new ObjectRef();
                    // A saved solution is the part after "@@@@@" of a row with the same latex.
                    solvers.element = StringsKt.split(historyItem.result, new String[]{"@@@@@"}, false, 0);
                    CharSequence solved = (CharSequence) hasSolved.element;
                    // hasSolved is read again for every row, so a non-empty value stops any post;
                    // an empty string counts as unsolved like null. For example
                    // "x=2@@@@@<p>steps</p>" splits into two parts, so size() > 1 holds.
                    if (Intrinsics.areEqual(historyItem.latex, activity.latex) && ((List) solvers.element).size() > 1
                            && (solved == null || solved.length() == 0)) {
                        // The handler is created lazily on the main looper so that DispatchTask
                        // runs on the UI thread.
                        if (activity.handler == null) {
                            activity.handler = new Handler(Looper.getMainLooper());
                        }
                        activity.handler.post(new DispatchTask(activity, hasSolved, solvers, 18));
                        // Returning here means a later row with the same latex is never posted.
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }
}
