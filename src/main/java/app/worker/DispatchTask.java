/*
 * Packages a deferred action and up to three arguments as a Runnable, so callers can hand it to an
 * executor, handler or scheduler. The integer kind is fixed at construction and picks a branch of
 * the switch in run. Each branch casts target, context and payload to the types it expects, so the
 * constructor used, the order of its arguments and the kind must agree. Branches acknowledge an
 * incoming message, report work results, toggle constraint proxy components, do analytics work
 * such as storing default event parameters, filtering and forwarding events and fetching an
 * instance id, run an HTTP GET for an upload client, and load a saved solver in the UI. The HTTP
 * branch reports back through deliverResponse, which posts a ResponseTask on the upload client's
 * scheduler.
 */
package app.worker;

import adclient.AdClient;

import adrequest.AdConfig;

import ads.AdEventForwarder;

import analytics.AnalyticsApp;
import analytics.AnalyticsDatabase;
import analytics.AnalyticsLog;
import analytics.AppMetadata;
import analytics.ConditionalPropertyParcel;
import analytics.ConfigStore;
import analytics.ConsentType;
import analytics.EventNames;
import analytics.EventParams;
import analytics.EventParcel;
import analytics.JobCallbacks;
import analytics.LogLevel;
import analytics.MeasurementEngine;
import analytics.ParamValidator;
import analytics.ProtoUtils;
import analytics.ResponseTask;
import analytics.SafeString;
import analytics.Scheduler;
import analytics.ServiceApi;
import analytics.ServiceBinder;
import analytics.ServiceClient;
import analytics.UploadClient;
import analytics.UserPropertyParcel;

import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import callback.ReplyCallback;

import app.camera2.MathCameraFragment;

import checks.Checks;

import com.dalsadex.math.activity.EnqualActivity;
import com.google.android.gms.internal.ads.uc;
import com.google.android.gms.internal.ads.za;
import com.google.android.gms.internal.measurement.N0_2;
import com.google.android.gms.internal.measurement.P_2;
import com.google.android.gms.internal.measurement.U_2;
import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.b1;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.w_2;

import components.PackageHelper;

import effects.EffectsController;
import effects.PendingEffect;

import future.ResultFuture;
import future.ResultPoster;

import insets.InsetsCallback;

import logging.Logger;

import model.RequestListener;
import model.WorkKey;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import text.LatexStrings;

import upload.UploadCallback;

import app.util.SharedPreferenceUtils;

import view.InsetsState;
import view.ViewHelper;

import work.CompletionListener;
import work.StartToken;
import work.WorkStarter;
import work.core.DirectExecutor;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that performs one of several deferred actions; {@link #kind} selects the action and
 * the three object fields carry its arguments.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run: 0 to 19 each have their own case, and any other value, negative
     * ones included, falls to the default branch that drives a MathCameraFragment. Being final, it
     * makes a task perform the same action every time it runs.
     */
    public final int kind;

    /**
     * Leaves all three argument fields null. Every branch of run reads at least one of them, so
     * the caller must assign the public fields before the task runs.
     */
    public DispatchTask(int i) {
        this.kind = i;
    }

    /**
     * These slots take different types for each kind and their names do not describe the contents.
     * For example, kind 11 keeps the UploadClient in target, the URL in context and the
     * UploadCallback in payload, while kind 2 keeps the PendingResult in target and the Intent in
     * payload.
     */
    public Object target;
    public Object context;
    public Object payload;

    /**
     * Builds the HTTP fetch task, kind 11. appId must be non-empty, so a bad id fails here before
     * any network work. The id is not stored; only the client, URL and callback are kept.
     */
    public DispatchTask(UploadClient client, String appId, URL url, UploadCallback callback) {
        this.kind = 11;
        this.target = client;
        Checks.checkNotEmpty(appId);
        this.context = url;
        this.payload = callback;
    }

    /**
     * Builds the proxy-update task, kind 2. Case 2 finishes the pending result only after the
     * component states are set, so the broadcast stays open until then.
     */
    public DispatchTask(Intent intent, Context context, BroadcastReceiver.PendingResult pendingResult) {
        this.kind = 2;
        this.payload = intent;
        this.context = context;
        this.target = pendingResult;
    }

    /**
     * Maps obj to context, obj2 to payload and obj3 to target. With kind 12, for instance, obj
     * must be the AtomicReference, obj2 the AppMetadata and obj3 the ServiceClient, because those
     * are the casts case 12 performs.
     */
    public DispatchTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.context = obj;
        this.payload = obj2;
        this.target = obj3;
    }

    /**
     * Builds the insets task, kind 4: the view goes in context, the callback in payload and the
     * animator in target, which is where case 4 reads them.
     */
    public DispatchTask(View view, InsetsState insetsState, InsetsCallback callback, ValueAnimator valueAnimator) {
        this.kind = 4;

        this.context = view;
        this.payload = callback;
        this.target = valueAnimator;
    }

    /** Same as the four-argument constructor, but takes the target first. */
    public DispatchTask(Object obj, Object obj2, Object obj3, int i, boolean z) {
        // With kind 7, for example, obj must be the ServiceBinder, obj2 the
        // ConditionalPropertyParcel and obj3 the AppMetadata, because those are the casts case 7
        // performs.
        this.kind = i;

        this.context = obj2;
        this.payload = obj3;
        this.target = obj;
    }


    /**
     * Called from case 11 to report an HTTP outcome. After an IOException, exception is set and
     * responseData is null. On success, responseData holds the body. After any other throwable,
     * both are null. responseCode stays 0 if the failure came before a status was read.
     */
    public void deliverResponse(int responseCode, IOException exception, byte[] responseData, Map map) {

        Scheduler scheduler = ((UploadClient) this.target).scheduler();
        ResponseTask task = new ResponseTask(0);
        task.source = this;

        task.responseCode = responseCode;
        task.exception = exception;
        task.body = responseData;
        task.headers = map;


        // Posting hands the result to the client's scheduler, and this method does not wait for it
        // to run.
        scheduler.post(task);
    }

    @Override
    public void run() {
        // Each branch casts the fields for its own kind, so a task built with the wrong kind or
        // argument order fails with a ClassCastException inside that branch.
        switch (this.kind) {
            case 0: {
                CloudMessage message = (CloudMessage) this.payload;
                Intent intent = message.intent;
                // The prefixed message-id extra is tried first and the unprefixed one is the
                // fallback. If neither holds a non-empty id, no request is sent and an
                // already-completed task is used, so the completion listener below still runs.
                String stringExtra = intent.getStringExtra("google.message_id");
                if (stringExtra == null) {
                    stringExtra = intent.getStringExtra("message_id");
                }
                Task task;
                if (TextUtils.isEmpty(stringExtra)) {
                    task = Tasks.forResult(null);
                } else {
                    Bundle bundle = new Bundle();
                    String messageId = intent.getStringExtra("google.message_id");
                    if (messageId == null) {
                        messageId = intent.getStringExtra("message_id");
                    }
                    bundle.putString("google.message_id", messageId);
                    Integer productId = null;
                    // The product id is copied only when the extra exists, because getIntExtra
                    // would otherwise return the default 0 and the bundle would carry an id that
                    // was never sent.
                    if (intent.hasExtra("google.product_id")) {
                        productId = Integer.valueOf(intent.getIntExtra("google.product_id", 0));
                    }
                    if (productId != null) {
                        bundle.putInt("google.product_id", productId.intValue());
                    }
                    bundle.putBoolean("supports_message_handled", true);
                    MessageClient client = MessageClient.getInstance((Context) this.context);
                    int requestId;
                    // The counter is read and bumped under the client's lock, so concurrent tasks
                    // get distinct ids: two tasks that meet nextId 5 get 5 and 6, and nextId ends
                    // at 7.
                    synchronized (client) {
                        requestId = client.nextId++;
                    }
                    task = client.send(new MessageRequest(requestId, 2, bundle, 0));
                }
                DirectExecutor executor = DirectExecutor.INSTANCE;
                CountDownLatch countDownLatch = (CountDownLatch) this.target;
                // Both paths end with a task, so the listener built around the CountDownLatch from
                // target is attached in every case, through DirectExecutor.
                task.addOnCompleteListener(executor, new LatchReleaseListener(countDownLatch));
                return;
            }
            case 1: {
                // Starts as true, so if the future is interrupted or fails, the listener is still
                // called and the work is reported as needing a reschedule.
                boolean needsReschedule = true;
                try {
                    needsReschedule = (Boolean) ((ResultFuture) this.target).get();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                ((CompletionListener) this.context).onCompleted((WorkKey) this.payload, needsReschedule);
                return;
            }
            case 2: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.target;
                Context context = (Context) this.context;
                Intent intent = (Intent) this.payload;
                try {
                    // Each flag defaults to false, so a missing extra disables the matching proxy
                    // component instead of leaving it as it was.
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    StringBuilder sb = new StringBuilder("Updating proxies: (BatteryNotLowProxy (");
                    sb.append(batteryNotLow);
                    sb.append("), BatteryChargingProxy (");
                    sb.append(batteryCharging);
                    sb.append("), StorageNotLowProxy (");
                    sb.append(storageNotLow);
                    sb.append("), NetworkStateProxy (");
                    sb.append(networkState);
                    sb.append("), ");
                    Logger.get().debug(ConstraintProxyUpdateReceiver.a, sb.toString());
                    // Each flag sets exactly one proxy receiver class, in the same order as the
                    // debug message lists them.
                    PackageHelper.setComponentEnabled(context, ConstraintProxy.BatteryNotLowProxy.class, batteryNotLow);
                    PackageHelper.setComponentEnabled(context, ConstraintProxy.BatteryChargingProxy.class, batteryCharging);
                    PackageHelper.setComponentEnabled(context, ConstraintProxy.StorageNotLowProxy.class, storageNotLow);
                    PackageHelper.setComponentEnabled(context, ConstraintProxy.NetworkStateProxy.class, networkState);
                    return;
                } finally {
                    // Finishing in finally ends the asynchronous broadcast even if logging or a
                    // component change throws. Without it, the broadcast would stay pending until
                    // the system gives up on it.
                    pendingResult.finish();
                }
            }
            case 3: {
                // An exception from the callable is swallowed and result stays null, so a failure
                // still reaches the reply callback, carrying null, through the handler.
                Object result = null;
                try {
                    result = ((Callable) this.context).call();
                } catch (Exception ignored) {
                }
                ReplyCallback replyCallback = (ReplyCallback) this.payload;
                ((Handler) this.target).post(new ResultPoster(replyCallback, 9, result));
                return;
            }
            case 4: {
                InsetsCallback insetsCallback = (InsetsCallback) this.payload;
                // The callback is attached to the view before the animator starts, so it is
                // already in place when the animation begins.
                ViewHelper.setInsetsCallback((View) this.context, insetsCallback);
                ((ValueAnimator) this.target).start();
                return;
            }
            case 5:
                ((WorkStarter) this.context).processor.startWork((StartToken) this.payload, (RuntimeExtras) this.target);
                return;
            case 6: {
                // Stores an app's default event parameters: the Bundle in target is checked,
                // encoded as a message and written as one row of default_event_params for the app
                // id in payload.
                AnalyticsDatabase database = ((ServiceBinder) this.context).engine.database;
                // The database must be ready, on its worker thread and initialized before any
                // parameter is read or written.
                MeasurementEngine.checkReady(database);
                database.assertWorkerThread();
                database.assertInitialized();
                String appId = (String) this.payload;
                Checks.checkNotEmpty(appId);
                Checks.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                Bundle source = (Bundle) this.target;
                AnalyticsApp app = (AnalyticsApp) database.app;
                EventParams eventParams;
                // A null or empty bundle is not an error: an empty parameter set is encoded and
                // saved for the app.
                if (source != null && !source.isEmpty()) {
                    // Works on a copy, so removing keys during the loop leaves the caller's Bundle
                    // untouched.
                    Bundle bundle = new Bundle(source);
                    Iterator<String> iterator = bundle.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        if (key == null) {
                            AnalyticsLog log = app.log;
                            AnalyticsApp.checkInitialized(log);
                            log.error.log("Param name can't be null");
                        } else {
                            ParamValidator validator = app.validator;
                            AnalyticsApp.checkNotNullComponent(validator);
                            // A non-null result of normalizeValue replaces the raw value under the
                            // same key. A null result means the value is unusable, and a warning
                            // is logged with the formatted key.
                            Object value = validator.normalizeValue(bundle.get(key), key);
                            if (value != null) {
                                ParamValidator putValidator = app.validator;
                                AnalyticsApp.checkNotNullComponent(putValidator);
                                putValidator.putValue(bundle, key, value);
                                continue;
                            }
                            AnalyticsLog log = app.log;
                            AnalyticsApp.checkInitialized(log);
                            String paramName = app.nameFormatter.formatParam(key);
                            log.warn.logWithArg(paramName, "Param value can't be null");
                        }
                        // Keys without a usable value are dropped.
                        iterator.remove();
                    }
                    eventParams = new EventParams(bundle);
                } else {
                    Bundle bundle = new Bundle();
                    eventParams = new EventParams(bundle);
                }
                ProtoUtils protoUtils = database.protoUtils();
                a1_2 builder = b1.D();
                builder.d();
                b1.A(0L, (b1) builder.p);
                BaseBundle baseBundle = eventParams.bundle;
                // Each remaining key becomes one parameter entry whose value ProtoUtils sets from
                // the stored object. The non-null check holds because the loop above removed every
                // key whose value normalized to null.
                for (String key : baseBundle.keySet()) {
                    d1_2 param = e1_2.E();
                    param.g(key);
                    Object value = baseBundle.get(key);
                    Checks.checkNotNull(value);
                    protoUtils.setParamValue(param, value);
                    builder.f(param);
                }
                // data is the serialized message, and its byte length is the size reported in the
                // verbose log.
                byte[] data = ((b1) builder.b()).c();
                AnalyticsLog log = database.log();
                String formattedId = app.nameFormatter.formatName(appId);
                Integer dataSize = Integer.valueOf(data.length);
                log.verbose.logWithArgs(formattedId, dataSize, "Saving default event parameters, appId, data size");
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", data);

                try {
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that
                    // clashes with an existing one replaces it. A return of -1 means the insert
                    // failed without throwing.
                    if (database.writableDatabase().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
                        database.log().error.logWithArg(AnalyticsLog.safeId(appId), "Failed to insert default event parameters (got -1). appId");
                    }
                } catch (SQLiteException e) {
                    // SQLite errors are logged and not rethrown, so the task ends normally and the
                    // parameters are simply not saved.
                    AnalyticsLog errorLog = database.log();
                    SafeString safeId = AnalyticsLog.safeId(appId);
                    errorLog.error.logWithArgs(safeId, e, "Error storing default event parameters. appId");
                }
                return;
            }
            case 7: {
                // A conditional property whose value is null is cleared and one with a value is
                // applied. Both engine calls take the AppMetadata from payload and run after
                // verifyWorkerThread.
                ServiceBinder binder = (ServiceBinder) this.target;
                binder.engine.verifyWorkerThread();
                ConditionalPropertyParcel conditional = (ConditionalPropertyParcel) this.context;
                Object value = conditional.property.getValue();
                AppMetadata metadata = (AppMetadata) this.payload;
                if (value == null) {
                    binder.engine.clearConditionalProperty(conditional, metadata);
                } else {
                    binder.engine.applyConditionalProperty(conditional, metadata);
                }
                return;
            }
            case 8: {
                ServiceBinder binder = (ServiceBinder) this.target;
                binder.getClass();
                EventParcel event = (EventParcel) this.context;
                // A _cmp event whose _cis parameter is "referrer broadcast" or "referrer API" is
                // logged and replaced by a _cmpx event with the same params, origin and timestamp.
                // Any other event continues unchanged.
                boolean equals = "_cmp".equals(event.name);
                MeasurementEngine engine = binder.engine;
                if (equals) {
                    EventParams params = event.params;
                    if (params != null) {
                        BaseBundle paramBundle = params.bundle;
                        // An empty bundle cannot hold _cis, so the lookup is skipped for it.
                        if (paramBundle.size() != 0) {
                            String string = paramBundle.getString("_cis");
                            if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                                AnalyticsLog log = engine.logger();
                                String description = event.toString();
                                log.info.logWithArg(description, "Event has been filtered ");
                                String origin = event.origin;
                                long timestamp = event.timestamp;
                                EventParams originalParams = event.params;
                                event = new EventParcel("_cmpx", originalParams, origin, timestamp);
                            }
                        }
                    }
                }
                String eventName = event.name;
                ConfigStore configs = engine.configs;
                ProtoUtils protoUtils = engine.protoUtils;
                MeasurementEngine.checkReady(configs);
                final AppMetadata metadata = (AppMetadata) this.payload;
                String packageName = metadata.packageName;
                // EES handling applies only when the metadata has a package name and a config for
                // it passes the q() check. Otherwise the event reaches the plain forward at the
                // end.
                if (!TextUtils.isEmpty(packageName)) {
                    N0_2 config = (N0_2) configs.eesConfigs.getOrDefault(packageName, null);
                    if (config != null && config.q() != 0) {
                        LogLevel verbose = engine.logger().verbose;
                        String configPackage = metadata.packageName;
                        verbose.logWithArg(configPackage, "EES config found for");
                        ConfigStore eesConfigs = engine.configs;
                        MeasurementEngine.checkReady(eesConfigs);
                        w_2 ees = null;
                        if (!TextUtils.isEmpty(configPackage)) {
                            ees = (w_2) eesConfigs.eesCache.lookup(configPackage);
                        }
                        // A config whose entry is missing from eesCache only logs, then falls
                        // through to the plain forward.
                        if (ees == null) {
                            engine.logger().verbose.logWithArg(configPackage, "EES not loaded for");
                        } else {
                            boolean applied = false;
                            try {
                                MeasurementEngine.checkReady(protoUtils);
                                // Params become a map, and the event name is translated from its
                                // internal form to its public one. A name with no translation is
                                // passed on unchanged.
                                HashMap map = ProtoUtils.toMap(event.params.toBundle(), true);
                                String translated = EventNames.translate(eventName, EventNames.INTERNAL, EventNames.PUBLIC);
                                String eesName = translated == null ? eventName : translated;
                                applied = ees.b(new com.google.android.gms.internal.measurement.d_2(eesName, event.timestamp, map));
                            } catch (com.google.android.gms.internal.measurement.K_2 e) {
                                AnalyticsLog log = engine.logger();
                                String gmpAppId = metadata.appId;
                                log.error.logWithArgs(gmpAppId, eventName, "EES error. appId, eventName");
                            }
                            if (applied) {
                                com.google.android.gms.internal.measurement.c_2 state = ees.c;
                                // When the b and a fields of ees.c differ, the event rebuilt from
                                // b is forwarded in place of the original. Otherwise the original
                                // event goes out.
                                boolean edited = !state.b.equals(state.a);
                                com.google.android.gms.internal.measurement.c_2 currentState = ees.c;
                                if (edited) {
                                    engine.logger().verbose.logWithArg(eventName, "EES edited event");
                                    MeasurementEngine.checkReady(protoUtils);
                                    binder.forwardEvent(ProtoUtils.toEvent(currentState.b), metadata);
                                } else {
                                    binder.forwardEvent(event, metadata);
                                }
                                // Each entry in the c list of ees.c is then converted and
                                // forwarded too, with the same metadata, after the main event.
                                if (!ees.c.c.isEmpty()) {
                                    for (com.google.android.gms.internal.measurement.d_2 created : (ArrayList<com.google.android.gms.internal.measurement.d_2>) currentState.c) {
                                        AnalyticsLog log = engine.logger();
                                        String createdName = created.a;
                                        log.verbose.logWithArg(createdName, "EES logging created event");
                                        MeasurementEngine.checkReady(protoUtils);
                                        binder.forwardEvent(ProtoUtils.toEvent(created), metadata);
                                    }
                                }
                                // Returning here skips the final forward, so an event handled by
                                // EES is not forwarded a second time.
                                return;
                            }
                            engine.logger().verbose.logWithArg(eventName, "EES was not applied to event");
                        }
                    }
                }
                // Reached when there is no package name, no usable config, no loaded EES, or EES
                // was not applied.
                binder.forwardEvent(event, metadata);
                return;
            }
            case 9: {
                ServiceBinder binder = (ServiceBinder) this.target;
                binder.engine.verifyWorkerThread();
                // The event from context is logged for the app id string in payload, after
                // verifyWorkerThread.
                binder.engine.logEventForApp((EventParcel) this.context, (String) this.payload);
                return;
            }
            case 10: {
                ServiceBinder binder = (ServiceBinder) this.target;
                binder.engine.verifyWorkerThread();
                UserPropertyParcel property = (UserPropertyParcel) this.context;
                Object value = property.getValue();
                AppMetadata metadata = (AppMetadata) this.payload;
                // A null value clears the property by name only, while a set value passes the
                // whole parcel to the engine.
                if (value == null) {
                    binder.engine.clearUserProperty(property.name, metadata);
                } else {
                    binder.engine.applyUserProperty(property, metadata);
                }
                return;
            }
            case 11: {
                // The scheduler must be initialized and checkNotMain must pass before the blocking
                // network calls below.
                Scheduler scheduler = ((AnalyticsApp) ((UploadClient) this.target).owner).scheduler;
                AnalyticsApp.checkInitialized(scheduler);
                scheduler.checkNotMain();
                HttpURLConnection connection = null;
                Map<String, List<String>> headerFields = null;
                // These keep their initial values until read, so a failure before getResponseCode
                // reports code 0 and null headers.
                int responseCode = 0;
                byte[] body;
                try {
                    URL url = (URL) this.context;
                    synchronized (P_2.class) {
                    }
                    URLConnection openConnection = url.openConnection();
                    // A URL whose connection is not HTTP, such as a file URL, goes down the
                    // IOException path, so the callback still receives a result.
                    if (!(openConnection instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    HttpURLConnection opened = (HttpURLConnection) openConnection;
                    opened.setDefaultUseCaches(false);
                    // Timeouts are in milliseconds: 60 s to connect and 61 s to read. Redirects
                    // are not followed, so a 3xx status is reported as it is.
                    opened.setConnectTimeout(60000);
                    opened.setReadTimeout(61000);
                    opened.setInstanceFollowRedirects(false);
                    opened.setDoInput(true);
                    // Only a fully configured connection is disconnected on failure.
                    connection = opened;

                    // getResponseCode sends the request and waits for the status. Headers and body
                    // are read only after it returns.
                    responseCode = connection.getResponseCode();
                    headerFields = connection.getHeaderFields();
                    body = UploadClient.readResponse(connection);
                } catch (IOException e) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    deliverResponse(responseCode, e, null, headerFields);
                    return;
                } catch (Throwable th) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    deliverResponse(responseCode, null, null, headerFields);
                    throw th;
                }
                // readResponse has already read the whole body into memory, so the connection is
                // closed before the result is delivered.
                connection.disconnect();
                deliverResponse(responseCode, null, body, headerFields);
                return;
            }
            case 12: {
                // The whole branch holds the reference's monitor, so a thread waiting on it wakes
                // only after the value is set. notify is legal here because the lock is held, and
                // it runs on every path, including RemoteException, which leaves the reference
                // unchanged.
                AtomicReference reference = (AtomicReference) this.context;
                synchronized (reference) {
                    try {
                        ServiceClient client = (ServiceClient) this.target;
                        // Without analytics storage consent, the id held by identity and the one
                        // in settings are both cleared, and the reference is set to null.
                        if (client.settings().consentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                            ServiceApi service = client.service;
                            if (service == null) {
                                client.getLog().error.log("Failed to get app instance id");
                            } else {
                                Checks.checkNotNull((AppMetadata) this.payload);
                                reference.set(service.getAppInstanceId((AppMetadata) this.payload));
                                String instanceId = (String) reference.get();
                                if (instanceId != null) {
                                    client.identity().setAppInstanceId(instanceId);
                                    client.settings().instanceId.set(instanceId);
                                }
                                // onServiceCall runs after every successful service call, even
                                // when the returned id is null.
                                client.onServiceCall();
                            }
                        } else {
                            client.getLog().notice.log("Analytics storage consent denied; will not get app instance id");
                            client.identity().setAppInstanceId(null);
                            client.settings().instanceId.set(null);
                            reference.set(null);
                        }
                    } catch (RemoteException e) {
                        ((ServiceClient) this.target).getLog().error.logWithArg(e, "Failed to get app instance id");
                    } finally {
                        // Wakes the thread waiting for the instance id.
                        reference.notify();
                    }
                }
                return;
            }
            case 13: {
                AppMetadata metadata = (AppMetadata) this.context;
                U_2 receiver = (U_2) this.payload;
                ServiceClient client = (ServiceClient) this.target;
                // Starts null, so denied consent, a missing service or a RemoteException all hand
                // null to the receiver.
                String instanceId = null;

                try {
                    if (!client.settings().consentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        client.getLog().notice.log("Analytics storage consent denied; will not get app instance id");
                        client.identity().setAppInstanceId(null);
                        client.settings().instanceId.set(null);
                    } else {
                        ServiceApi service = client.service;
                        if (service == null) {
                            client.getLog().error.log("Failed to get app instance id");
                        } else {
                            Checks.checkNotNull(metadata);
                            instanceId = service.getAppInstanceId(metadata);
                            if (instanceId != null) {
                                client.identity().setAppInstanceId(instanceId);
                                client.settings().instanceId.set(instanceId);
                            }
                            client.onServiceCall();
                        }
                    }
                } catch (RemoteException e) {
                    client.getLog().error.logWithArg(e, "Failed to get app instance id");
                } finally {
                    // Runs in finally, so the U_2 receiver gets exactly one result on every path.
                    client.results().returnString(instanceId, receiver);
                }
                return;
            }
            case 14: {
                AppMetadata metadata = (AppMetadata) this.context;
                ServiceClient client = (ServiceClient) this.target;
                ServiceApi service = client.service;
                // With no bound service the parameters are not sent; this branch only logs the
                // error and does not keep them for later.
                if (service == null) {
                    client.getLog().error.log("Failed to send default event parameters to service");
                } else {
                    try {
                        Checks.checkNotNull(metadata);
                        service.setDefaultEventParameters(metadata, (Bundle) this.payload);
                    } catch (RemoteException e) {
                        client.getLog().error.logWithArg(e, "Failed to send default event parameters to service");
                    }
                }
                return;
            }
            case 15: {
                SharedPreferenceUtils preferenceUtils = (SharedPreferenceUtils) this.context;
                // After the log line, the JobParameters from target are reported finished through
                // the JobCallbacks held in the helper's context field.
                preferenceUtils.getClass();
                ((AnalyticsLog) this.payload).verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobCallbacks) preferenceUtils.context).onJobFinished((JobParameters) this.target);
                return;
            }
            case 16: {
                List list = (List) this.context;
                PendingEffect effect = (PendingEffect) this.payload;
                // The effect is applied only while it is still pending, and it is removed before
                // it is applied, so a second run of this task for the same effect does nothing.
                if (list.contains(effect)) {
                    list.remove(effect);
                    ((EffectsController) this.target).getClass();
                    LatexStrings.apply(effect.host.view, effect.state);
                }
                return;
            }
            case 17: {
                za listener = ((AdEventForwarder) this.context).listener;
                // Without a listener, the string from payload and the map from target are dropped.
                if (listener != null) {
                    listener.b((String) this.payload, (Map) this.target);
                }
                return;
            }
            case 18: {
                final EnqualActivity enqualActivity = (EnqualActivity) this.context;
                Intrinsics.checkNotNullParameter(enqualActivity, "this$0");
                final ObjectRef hasSolved = (ObjectRef) this.payload;
                Intrinsics.checkNotNullParameter(hasSolved, "$hasSolved");
                final ObjectRef solvers = (ObjectRef) this.target;
                Intrinsics.checkNotNullParameter(solvers, "$solvers");
                // activity behaves like a Kotlin lateinit property: reading it before it is set
                // throws UninitializedPropertyAccessException instead of passing null on.
                EnqualActivity activity = enqualActivity.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // Duration 0 is Toast.LENGTH_SHORT. The web page load is stopped before the saved
                // solver is shown.
                Toast.makeText(activity, "Loading offline! saved solver", 0).show();
                enqualActivity.getWebView().stopLoading();
                // Index 1 means the solvers list must hold at least two entries, or get throws
                // IndexOutOfBoundsException. The chosen string is also stored in hasSolved for the
                // enclosing code.
                hasSolved.element = ((List) solvers.element).get(1);
                enqualActivity.loadLatex((String) hasSolved.element);
                // The pending fetch is cancelled with interruption allowed and the field is
                // cleared, so a later null check sees no fetch in progress.
                AsyncTask asyncTask = enqualActivity.pageFetchTask;
                if (asyncTask != null) {
                    asyncTask.cancel(true);
                    enqualActivity.pageFetchTask = null;
                }
                return;
            }
            case 19: {
                AdConfig adConfig = (AdConfig) this.payload;
                AdClient adClient = null;
                // A null config is accepted and passes a null client on to the request.
                if (adConfig != null) {
                    adClient = adConfig.client;
                }
                // The RequestListener from target is passed to f on a new uc built from the
                // context and client.
                new uc((Context) this.context, adClient).f((RequestListener) this.target);
                return;
            }
            default: {
                // Reached for every kind outside 0 to 19. It mirrors case 18 for
                // MathCameraFragment: a short toast, then the page load is stopped before the
                // saved solver is rendered.
                final MathCameraFragment mathCameraFragment = (MathCameraFragment) this.context;
                Intrinsics.checkNotNullParameter(mathCameraFragment, "this$0");
                final ObjectRef hasSolved = (ObjectRef) this.payload;
                Intrinsics.checkNotNullParameter(hasSolved, "$hasSolved");
                final ObjectRef solvers = (ObjectRef) this.target;
                Intrinsics.checkNotNullParameter(solvers, "$solvers");
                Toast.makeText(mathCameraFragment.getHostContext(), "Loading offline! saved solver", 0).show();
                mathCameraFragment.getWebView().stopLoading();
                // The same index-1 rule as case 18 applies: a solvers list with fewer than two
                // entries throws before anything is rendered or cancelled.
                hasSolved.element = ((List) solvers.element).get(1);
                mathCameraFragment.renderLatexResult((String) hasSolved.element);
                mathCameraFragment.cancelTasks();
                return;
            }
        }
    }
}
