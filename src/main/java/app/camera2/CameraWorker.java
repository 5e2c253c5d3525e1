/*
 * Runs camera-screen jobs chosen by kind. Kind 0 looks up the current LaTeX in the saved history,
 * kind 1 saves a captured JPEG and shows it, and kind 2 refreshes the history list's empty-state
 * label. The history lookup hands its match to a DispatchTask posted on a main-looper Handler, so
 * that follow-up runs on the main thread while the scan runs on whatever thread calls run().
 */
package app.camera2;

import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.DatabaseHolder;
import app.history.HistoryAdapter;
import app.history.HistoryItem;
import app.history.HistoryStore;
import app.worker.DispatchTask;

import com.dalsadex.math.caster.AppDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Three kinds: 0 takes the fragment and an ObjectRef holder, 1 the fragment and image bytes, 2 a TextView
 * and a HistoryAdapter.
 */
public final class CameraWorker implements Runnable {
    public final int kind;
    /**
     * Holds the fragment for kinds 0 and 1, or a TextView for kind 2.
     */
    public final Object target;
    /**
     * Holds an ObjectRef for kind 0, JPEG bytes for kind 1, or a HistoryAdapter for kind 2.
     */
    public final Object payload;

    public CameraWorker(MathCameraFragment mathCameraFragment, Serializable serializable, int kind) {
        this.kind = kind;
        this.target = mathCameraFragment;
        this.payload = serializable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ObjectRef solvers;
        HistoryStore historyStore;
        List allHistory;
        switch (this.kind) {
            case 0:
                MathCameraFragment mathCameraFragment = (MathCameraFragment) this.target;
                ObjectRef hasSolved = (ObjectRef) this.payload;
                AppDatabase appDatabase = DatabaseHolder.database;
                // A missing database, DAO or history list leaves allHistory null, and the job ends
                // without posting anything.
                if (appDatabase == null || (historyStore = appDatabase.historyDao()) == null || (allHistory = historyStore.getAllHistory()) == null) {
                    allHistory = null;
                }
                if (allHistory != null) {
                    Iterator it = allHistory.iterator();
                    while (it.hasNext()) {
                        HistoryItem historyItem = (HistoryItem) it.next();
                        solvers = new ObjectRef();
                        // Stored results pack several solvers separated by "@@@@@". "a@@@@@b"
                        // splits into two parts and can match, while a plain "a" gives one part
                        // and is skipped.
                        solvers.element = StringsKt.split(historyItem.result, new String[]{"@@@@@"}, false, 0);
                        if (Intrinsics.areEqual(historyItem.latex, mathCameraFragment.latexText) && ((Collection) solvers.element).size() > 1) {
                            // Matches are skipped while hasSolved holds text. Otherwise every
                            // match would post a DispatchTask: the scan stops at the first.
                            CharSequence charSequence = (CharSequence) hasSolved.element;
                            if (charSequence != null && charSequence.length() != 0) {
                                continue;
                            }
                            DispatchTask dispatchTask = new DispatchTask(mathCameraFragment, hasSolved, solvers, 20);
                            if (mathCameraFragment.handler == null) {
                                // The handler is created on first use and kept on the fragment;
                                // the main looper makes DispatchTask run on the UI thread.
                                mathCameraFragment.handler = new Handler(Looper.getMainLooper());
                            }
                            Handler handler = mathCameraFragment.handler;
                            handler.post(dispatchTask);
                            break;
                        }
                    }
                }
                break;
            case 1:
                byte[] jpeg = (byte[]) this.payload;
                MathCameraFragment mathCameraFragment2 = (MathCameraFragment) this.target;
                // The name is the current time to the second plus .jpg, placed in the app's
                // external pictures directory. Two saves within the same second get the same name,
                // and the later one overwrites the earlier file.
                File file = new File(mathCameraFragment2.requireHostActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), Intrinsics.stringPlus(new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US).format(new Date()), ".jpg"));
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    fileOutputStream.write(jpeg);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    Log.e("CameraFragment", Intrinsics.stringPlus("image saved to file ", file.getAbsolutePath()));
                    ImageView imageView = mathCameraFragment2.viewBinding.cameraSnapshot;
                    // The snapshot is decoded back from the saved file. If writing fails, the
                    // catch only prints and the snapshot is left unchanged.
                    imageView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            default:
                HistoryAdapter historyAdapter = (HistoryAdapter) this.payload;
                ((TextView) this.target).setVisibility(historyAdapter.items.size() == 0 ? 0 : 8);
                historyAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Fixes the kind at 2; the fragment-based constructor is used for kinds 0 and 1.
     */
    public CameraWorker(HistoryAdapter historyAdapter, TextView textView) {
        this.kind = 2;
        this.payload = historyAdapter;
        this.target = textView;
    }
}
