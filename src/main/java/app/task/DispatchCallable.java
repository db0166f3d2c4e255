/*
 * Runs one background job per instance: kind picks the branch, target is the object the job acts
 * on, and argument is its input, so both are cast to whatever types that branch expects. call()
 * hands crash-report kinds to runCrashReportTask, Task-producing kinds to runTask,
 * single-parameter deletes to queryCount and inserts to runDbWrite. It handles consent lookups,
 * detection and two single-row reads itself. Every write branch runs inside a transaction on the
 * DAO's RoomDatabase that is ended in a finally block, and statements acquired from a
 * ReusableStatement are released in an outer finally after that transaction ends.
 */
package app.task;

import app.activity.store.ActivityEntity;
import app.activity.store.ActivityTagsEntity;
import app.catalog.dao.CatalogDao;
import catalog.model.CatalogDsEntity;
import app.firestore.proto.Preconditions;
import app.collect.DataCollectionToken;
import app.consent.BundleResult;
import app.consent.ConsentHolder;
import app.consent.ConsentManager;
import app.consent.ConsentRequest;
import app.consent.ConsentSettings;
import app.consent.ConsentStore;
import app.consent.ConsentType;
import kotlin.coroutines.EmptyCoroutineContext;
import app.continuation.SuccessContinuation;
import app.coroutines.Coroutines;
import app.vision.telemetry.SqlPlaceholders;
import app.crash.CrashFileFilter;
import app.crash.CrashReporter;
import app.crash.SessionRepository;
import app.data.BasicDao;
import app.data.CapturedFormDao;
import app.data.CapturedSubFormDao;
import app.data.CodeDao;
import app.data.FormViewModel;
import app.data.MultiPhotoDao;
import app.data.PhotoDao;
import app.data.PoiDao;
import app.data.RejectedSubFormDao;
import app.data.SignatureDao;
import app.database.AccountEntity;
import app.database.cursor.CursorUtil;
import app.database.insert.AccountDao;
import app.database2.ActivityDao;
import app.entity2.BasicEntity;
import app.entity2.CodesEntity;
import app.entity2.MetadataEntity;
import app.entity2.MultiCodesEntity;
import app.entity2.MultiPhotoEntity;
import app.entity2.PhotoEntity;
import app.entity2.PoiEntity;
import app.entity2.SignatureEntity;
import app.files.FileCleaner;
import app.files.FileUtils;
import elviren.CapturedFormEntity;
import elviren.CapturedSubFormEntity;
import form.entity.RejectedSubFormEntity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import kotlin.Unit;
import app.metrics.NoopTrace;
import app.metrics.TraceCount;
import app.metrics.TraceHolder;
import app.metrics.TraceUtils;
import kotlin.jvm.internal.Intrinsics;
import app.pair.PointPair;
import app.parse.RecordParser;
import androidx.room.RoomDatabase;
import app.coroutines.RoomSQLiteQuery;
import app.session.SessionRequest;
import app.sqlite.BoundStatement;
import app.tasks.ReusableStatement;
import app.vision.DetectorWrapper;
import app.vision.base.DetectorOptions;
import app.vision.image.DetectorRequest;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.mlkit.common.MlKitException;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

// Runs one of several background jobs, selected by kind, on a target with an argument.
public final class DispatchCallable implements Callable {
    /**
     * Selects the branch in call() and in the helper methods; a value that call() does not list
     * falls to runDbWrite and, there, to the catalog insert.
     */
    public final int kind;
    /**
     * Object the job acts on, usually a DAO, manager or reporter; each branch casts it, so a kind
     * paired with the wrong target type fails with ClassCastException when call() runs.
     */
    public final Object target;
    /**
     * Job input, whose type depends on kind: an entity to insert, a query, an id string, a list of
     * strings, a consent request, a Boolean or a Runnable.
     */
    public final Object argument;

    /**
     * Nothing is checked here; kind, target and argument are validated only by the casts made once
     * call() runs.
     */
    public DispatchCallable(int id, Object obj, Object obj2) {
        this.kind = id;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Inserts argument through the target DAO's insert adapter inside one transaction and returns
     * Unit, except kind 13, which runs a bound statement, and kind 26, which deletes a list of
     * rows. setTransactionSuccessful is reached only when the insert returns normally, so a
     * throwing insert leaves the transaction unmarked when endTransaction runs in finally, which
     * makes Room roll it back, and the exception then propagates out of call(). The two database
     * locals in each case refer to the same object, one used to begin and one to end.
     */
    public final Unit runDbWrite() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 9: {
                AccountDao accountDao = (AccountDao) this.target;
                RoomDatabase roomDatabase3 = accountDao.database;
                RoomDatabase roomDatabase4 = accountDao.database;
                roomDatabase3.beginTransaction();
                try {
                    ((AccountDao) this.target).__insertAdapterOfAccountEntity.insert((AccountEntity) this.argument);
                    ((AccountDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase4.endTransaction();
                }
            }
            case 11: {
                ActivityDao activityDao = (ActivityDao) this.target;
                RoomDatabase roomDatabase5 = activityDao.database;
                RoomDatabase roomDatabase6 = activityDao.database;
                roomDatabase5.beginTransaction();
                try {
                    ((ActivityDao) this.target).activityInsertAdapter.insert((ActivityEntity) this.argument);
                    ((ActivityDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase6.endTransaction();
                }
            }
            case 12: {
                ActivityDao activityDao = (ActivityDao) this.target;
                RoomDatabase roomDatabase7 = activityDao.database;
                RoomDatabase roomDatabase8 = activityDao.database;
                roomDatabase7.beginTransaction();
                try {
                    ((ActivityDao) this.target).activityTagInsertAdapter.insert((ActivityTagsEntity) this.argument);
                    ((ActivityDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase8.endTransaction();
                }
            }
            // Runs the DAO's restore statement with argument bound as its only parameter, at index
            // 1. The inner finally ends the transaction first, and the outer finally then releases
            // the bound statement, so it is returned to the ReusableStatement even when
            // beginTransaction or execute throws.
            case 13: {
                ActivityDao activityDao = (ActivityDao) this.target;
                ReusableStatement reusableStatement = activityDao.restoreAdapter;
                ReusableStatement reusableStatement2 = activityDao.restoreAdapter;
                BoundStatement boundStatement = reusableStatement.acquire();
                boundStatement.bindString(1, (String) this.argument);
                try {
                    ((ActivityDao) this.target).database.beginTransaction();
                    try {
                        boundStatement.execute();
                        ((ActivityDao) this.target).database.setTransactionSuccessful();
                        return unit;
                    } finally {
                        ((ActivityDao) this.target).database.endTransaction();
                    }
                } finally {
                    reusableStatement2.release(boundStatement);
                }
            }
            case 14: {
                BasicDao basicDao = (BasicDao) this.target;
                RoomDatabase roomDatabase9 = basicDao.database;
                RoomDatabase roomDatabase10 = basicDao.database;
                roomDatabase9.beginTransaction();
                try {
                    ((BasicDao) this.target).inserter.insert((BasicEntity) this.argument);
                    ((BasicDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase10.endTransaction();
                }
            }
            case 16: {
                CapturedFormDao capturedFormDao = (CapturedFormDao) this.target;
                RoomDatabase roomDatabase11 = capturedFormDao.database;
                RoomDatabase roomDatabase12 = capturedFormDao.database;
                roomDatabase11.beginTransaction();
                try {
                    ((CapturedFormDao) this.target).adapter.insert((CapturedFormEntity) this.argument);
                    ((CapturedFormDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase12.endTransaction();
                }
            }
            case 17: {
                CapturedSubFormDao capturedSubFormDao = (CapturedSubFormDao) this.target;
                RoomDatabase roomDatabase13 = capturedSubFormDao.database;
                RoomDatabase roomDatabase14 = capturedSubFormDao.database;
                roomDatabase13.beginTransaction();
                try {
                    ((CapturedSubFormDao) this.target).invalidationTracker.insert((CapturedSubFormEntity) this.argument);
                    ((CapturedSubFormDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase14.endTransaction();
                }
            }
            case 19: {
                CodeDao codeDao = (CodeDao) this.target;
                RoomDatabase roomDatabase15 = codeDao.database;
                RoomDatabase roomDatabase16 = codeDao.database;
                roomDatabase15.beginTransaction();
                try {
                    ((CodeDao) this.target).codesFetcher.insert((CodesEntity) this.argument);
                    ((CodeDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase16.endTransaction();
                }
            }
            case 20: {
                CodeDao codeDao = (CodeDao) this.target;
                RoomDatabase roomDatabase17 = codeDao.database;
                RoomDatabase roomDatabase18 = codeDao.database;
                roomDatabase17.beginTransaction();
                try {
                    ((CodeDao) this.target).codesRemover.insert((MultiCodesEntity) this.argument);
                    ((CodeDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase18.endTransaction();
                }
            }
            case 21: {
                FormViewModel formViewModel = (FormViewModel) this.target;
                RoomDatabase roomDatabase19 = formViewModel.database;
                RoomDatabase roomDatabase20 = formViewModel.database;
                roomDatabase19.beginTransaction();
                try {
                    ((FormViewModel) this.target).metadataLoader.insert((MetadataEntity) this.argument);
                    ((FormViewModel) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase20.endTransaction();
                }
            }
            case 23: {
                MultiPhotoDao multiPhotoDao = (MultiPhotoDao) this.target;
                RoomDatabase roomDatabase21 = multiPhotoDao.database;
                RoomDatabase roomDatabase22 = multiPhotoDao.database;
                roomDatabase21.beginTransaction();
                try {
                    ((MultiPhotoDao) this.target).insertionAdapter.insert((MultiPhotoEntity) this.argument);
                    ((MultiPhotoDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase22.endTransaction();
                }
            }
            case 24: {
                PhotoDao photoDao = (PhotoDao) this.target;
                RoomDatabase roomDatabase23 = photoDao.database;
                RoomDatabase roomDatabase24 = photoDao.database;
                roomDatabase23.beginTransaction();
                try {
                    ((PhotoDao) this.target).insertionAdapter.insert((PhotoEntity) this.argument);
                    ((PhotoDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase24.endTransaction();
                }
            }
            case 25: {
                PoiDao poiDao = (PoiDao) this.target;
                RoomDatabase roomDatabase25 = poiDao.database;
                RoomDatabase roomDatabase26 = poiDao.database;
                roomDatabase25.beginTransaction();
                try {
                    ((PoiDao) this.target).insertionAdapter.insert((PoiEntity) this.argument);
                    ((PoiDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase26.endTransaction();
                }
            }
            // Deletes every RejectedSubForms row whose rejectedPhotoURL is in argument, a list of
            // strings. One placeholder is appended per list element, and the elements are bound in
            // list order from index 1; for a list of two URLs the first is bound at 1 and the
            // second at 2, so the placeholder count and the binds must stay equal. The statement
            // is compiled before the transaction begins, and only the delete itself runs inside
            // it.
            case 26: {
                StringBuilder builder = J0_2.o("Delete From RejectedSubForms Where rejectedPhotoURL IN(");
                List list = (List) this.argument;
                SqlPlaceholders.appendPlaceholders(list.size(), builder);
                builder.append(")");
                BoundStatement statement = ((RejectedSubFormDao) this.target).database.compileStatement(builder.toString());
                Iterator it = list.iterator();
                int i = 1;
                while (it.hasNext()) {
                    // Each element must be a String, or this cast throws before any row is
                    // deleted.
                    statement.bindString(i, (String) it.next());
                    i++;
                }
                RoomDatabase roomDatabase27 = ((RejectedSubFormDao) this.target).database;
                roomDatabase27.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ((RejectedSubFormDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase27.endTransaction();
                }
            }
            case 27: {
                RejectedSubFormDao rejectedSubFormDao = (RejectedSubFormDao) this.target;
                RoomDatabase roomDatabase28 = rejectedSubFormDao.database;
                RoomDatabase roomDatabase29 = rejectedSubFormDao.database;
                roomDatabase28.beginTransaction();
                try {
                    ((RejectedSubFormDao) this.target).inserter.insert((RejectedSubFormEntity) this.argument);
                    ((RejectedSubFormDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase29.endTransaction();
                }
            }
            case 28: {
                SignatureDao signatureDao = (SignatureDao) this.target;
                RoomDatabase roomDatabase30 = signatureDao.database;
                RoomDatabase roomDatabase31 = signatureDao.database;
                roomDatabase30.beginTransaction();
                try {
                    ((SignatureDao) this.target).inserter.insert((SignatureEntity) this.argument);
                    ((SignatureDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase31.endTransaction();
                }
            }
            // Reached from call()'s default branch, that is, for any kind call() does not list,
            // and inserts argument as a CatalogDsEntity through the catalog DAO.
            default: {
                CatalogDao catalogDao2 = (CatalogDao) this.target;
                RoomDatabase roomDatabase32 = catalogDao2.database;
                RoomDatabase roomDatabase33 = catalogDao2.database;
                roomDatabase32.beginTransaction();
                try {
                    ((CatalogDao) this.target).insertAdapter.insert((CatalogDsEntity) this.argument);
                    ((CatalogDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase33.endTransaction();
                }
            }
        }
    }

    /**
     * Builds a kind-8 detection job; the parameters are stored in swapped order, with the request
     * as target and the options as argument.
     */
    public DispatchCallable(DetectorOptions detectorOptions, DetectorRequest detectorRequest) {
        this(8, detectorRequest, detectorOptions);
    }

    /**
     * Dispatches on kind and returns that branch's result: null for crash-report jobs, a
     * BundleResult, a store query result or an app instance id for the consent kinds, a Task for
     * kinds 5 and 7, a list for detection, an entity or null for the single-row reads, an Integer
     * for kinds 15 and 18, and Unit for inserts. Exceptions from any branch propagate to whoever
     * calls call().
     */
    @Override // java.util.concurrent.Callable
    public final Object call() throws MlKitException {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
            case 4:
            case 6:
                runCrashReportTask();
                return null;
            case 1: {
                ConsentHolder consentHolder = (ConsentHolder) this.target;
                // Kinds 1 and 2 both call ensureReady on the holder's manager before reading
                // anything from it.
                consentHolder.manager.ensureReady();
                String appId = ((ConsentRequest) this.argument).appId;
                Bundle bundle = consentHolder.manager.getConsentBundle(appId);
                return new BundleResult(bundle);
            }
            case 2: {
                ConsentHolder consentHolder = (ConsentHolder) this.target;
                consentHolder.manager.ensureReady();
                ConsentStore consentStore = consentHolder.manager.store;
                // The store is passed to checkInitialized before it is queried with argument as
                // the key string.
                ConsentManager.checkInitialized(consentStore);
                return consentStore.query((String) this.argument);
            }
            // Returns the app instance id only when analytics storage is granted both by the
            // stored settings for appId and by the request's own consent string, parsed with
            // fromString(100, …). For example, stored settings that grant it but a request string
            // that denies it produce a warning log and a null result. appId goes through
            // checkNotEmpty before any settings are read.
            case 3: {
                ConsentManager consentManager = (ConsentManager) this.target;
                ConsentRequest consentRequest = (ConsentRequest) this.argument;
                String appId = consentRequest.appId;
                Preconditions.checkNotEmpty(appId);
                ConsentSettings consentSettings = consentManager.getConsentSettings(appId);
                ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
                Object appInstanceId = null;
                // Because of the short-circuit, the request's consent string is parsed only when
                // the stored settings already grant analytics storage.
                if (consentSettings.isGranted(consentType) && ConsentSettings.fromString(100, consentRequest.consentString).isGranted(consentType)) {
                    appInstanceId = consentManager.getApp(consentRequest).getAppInstanceId();
                } else {
                    consentManager.getLogger().warning.log("Analytics storage consent denied. Returning null app instance id");
                }
                return appInstanceId;
            }
            case 5:
                return runTask();
            case 7:
                return runTask();
            // Runs the detector held by argument on the request in target, under a trace named
            // detectorTaskWithResource#run, and returns the detector's list.
            case 8: {
                DetectorRequest detectorRequest = (DetectorRequest) this.target;
                ((DetectorWrapper) this.argument).getClass();
                HashMap map = TraceHolder.traces;
                TraceUtils.initialize();
                int traceCount = TraceCount.count;
                TraceUtils.initialize();
                boolean tracingEnabled = Boolean.parseBoolean("");
                // With tracing off, the NoopTrace instance is used. With tracing on, the trace
                // comes from the static traces map, where it is created under that name on first
                // use and reused afterwards, so traceHolder is set either way before start().
                TraceHolder traceHolder = !tracingEnabled ? NoopTrace.INSTANCE : null;
                if (tracingEnabled) {
                    HashMap map2 = TraceHolder.traces;
                    if (map2.get("detectorTaskWithResource#run") == null) {
                        map2.put("detectorTaskWithResource#run", new TraceHolder("detectorTaskWithResource#run"));
                    }
                    traceHolder = (TraceHolder) map2.get("detectorTaskWithResource#run");
                }
                traceHolder.start();
                List list;
                try {
                    list = ((DetectorWrapper) this.argument).detector.detect(detectorRequest);
                } catch (Throwable th) {
                    try {
                        traceHolder.close();
                    } catch (Throwable th2) {
                        Object[] objArr = {th2};
                        try {
                            Class[] clsArr = {Throwable.class};
                            Throwable.class.getDeclaredMethod("addSuppressed", clsArr).invoke(th, objArr);
                        } catch (Exception unused) {
                        }
                    }
                    throw th;
                }
                // On success the trace is closed before the list is returned; if close throws
                // here, that exception propagates instead of the result.
                traceHolder.close();
                return list;
            }
            case 9:
            case 11:
            case 12:
            case 13:
            case 14:
            case 16:
            case 17:
            case 19:
            case 20:
            case 21:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                runDbWrite();
                return unit;
            // Reads one account row using the query in argument. The finally block closes the
            // cursor and releases the query even when reading a column throws, so each query
            // object is released once per call.
            case 10: {
                RoomDatabase roomDatabase = ((AccountDao) this.target).database;
                RoomSQLiteQuery roomSQLiteQuery = (RoomSQLiteQuery) this.argument;
                Cursor cursor = CursorUtil.query(roomDatabase, roomSQLiteQuery);
                try {
                    int deviceIdIndex = com.bumptech.glide.d_2.i(cursor, "deviceId");
                    int companyIdIndex = com.bumptech.glide.d_2.i(cursor, "companyId");
                    int usernameIndex = com.bumptech.glide.d_2.i(cursor, "username");
                    int aliasIndex = com.bumptech.glide.d_2.i(cursor, "alias");
                    int userIdIndex = com.bumptech.glide.d_2.i(cursor, "userId");
                    AccountEntity accountEntity = null;
                    // moveToFirst is false on an empty cursor, which leaves the result null; when
                    // several rows match, only the first is used.
                    if (cursor.moveToFirst()) {
                        accountEntity = new AccountEntity(cursor.getInt(deviceIdIndex), cursor.getInt(companyIdIndex), cursor.getString(usernameIndex), cursor.getString(aliasIndex), cursor.getString(userIdIndex));
                    }
                    return accountEntity;
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
            }
            case 15:
            case 18:
                return queryCount();
            // Reads one metadata row using the query in argument, closing the cursor and releasing
            // the query in finally, as kind 10 does. Only the first row is used, and an empty
            // result gives null.
            case 22: {
                RoomDatabase roomDatabase2 = ((FormViewModel) this.target).database;
                RoomSQLiteQuery roomSQLiteQuery2 = (RoomSQLiteQuery) this.argument;
                Cursor cursor2 = CursorUtil.query(roomDatabase2, roomSQLiteQuery2);
                try {
                    int codeIndex = com.bumptech.glide.d_2.i(cursor2, "code");
                    int formatIndex = com.bumptech.glide.d_2.i(cursor2, "format");
                    int metadataIndex = com.bumptech.glide.d_2.i(cursor2, "metadata");
                    int subFormIdIndex = com.bumptech.glide.d_2.i(cursor2, "subFormId");
                    int captureIdIndex = com.bumptech.glide.d_2.i(cursor2, "captureId");
                    int repeaterSubGroupIdIndex = com.bumptech.glide.d_2.i(cursor2, "repeaterSubGroupId");
                    int latitudeIndex = com.bumptech.glide.d_2.i(cursor2, "latitude");
                    int longitudeIndex = com.bumptech.glide.d_2.i(cursor2, "longitude");
                    MetadataEntity metadataEntity = null;
                    if (cursor2.moveToFirst()) {
                        String code = cursor2.getString(codeIndex);
                        String format = cursor2.getString(formatIndex);
                        String metadataJson = cursor2.getString(metadataIndex);
                        ((FormViewModel) this.target).keyHolder.getClass();
                        // A null metadata column makes this check throw, so such a row fails
                        // instead of producing an entity; the finally block still closes the
                        // cursor and releases the query.
                        Intrinsics.checkNotNullParameter(metadataJson, "json");
                        RecordParser recordParser = new RecordParser(metadataJson, 2);
                        // The metadata text is parsed by a RecordParser passed to
                        // Coroutines.runBlocking with EmptyCoroutineContext, and its List result
                        // is obtained before the entity is built on the calling thread.
                        List metadata = (List) Coroutines.runBlocking(EmptyCoroutineContext.INSTANCE, recordParser);
                        long subFormId = cursor2.getLong(subFormIdIndex);
                        String captureId = cursor2.getString(captureIdIndex);
                        String repeaterSubGroupId = cursor2.getString(repeaterSubGroupIdIndex);
                        double latitude = cursor2.getDouble(latitudeIndex);
                        double longitude = cursor2.getDouble(longitudeIndex);
                        metadataEntity = new MetadataEntity(code, format, metadata, subFormId, captureId, repeaterSubGroupId, latitude, longitude);
                    }
                    return metadataEntity;
                } finally {
                    cursor2.close();
                    roomSQLiteQuery2.release();
                }
            }
            default:
                runDbWrite();
                return unit;
        }
    }

    /**
     * Kind 5 sends or deletes cached crash reports, depending on the Boolean in argument; its
     * target is a PointPair whose first element is the CrashReporter and whose second is a Task.
     * Any other kind (7 from call()) submits argument as a SessionRequest to the SessionRepository
     * in target. Every path returns a Task.
     */
    public final Task runTask() {
        switch (this.kind) {
            case 5: {
                boolean sendReports = ((Boolean) this.argument).booleanValue();
                if (sendReports) {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    PointPair pointPair = (PointPair) this.target;
                    boolean tokenValid = sendReports;
                    DataCollectionToken dataCollectionToken = ((CrashReporter) pointPair.first).dataCollection;
                    if (!tokenValid) {
                        dataCollectionToken.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((TaskCompletionSource) dataCollectionToken.completer).trySetResult(null);
                    Executor executor = (Executor) ((CrashReporter) pointPair.first).workers.executor;
                    // The send is chained onto the pair's second Task with onSuccessTask, so the
                    // continuation runs on the reporter's executor only if that Task succeeds;
                    // otherwise its failure becomes the failure of the returned Task.
                    return ((Task) pointPair.second).onSuccessTask(executor, new SuccessContinuation(this, executor, 13));
                }
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                }
                // Deletes the cached crash files in the file store directory that match
                // crashFileFilter, then empties the reports, priority and native directories of
                // the report manager's files.
                PointPair pointPair2 = (PointPair) this.target;
                CrashReporter crashReporter = (CrashReporter) pointPair2.first;
                CrashFileFilter fileFilter = CrashReporter.crashFileFilter;
                for (File file : (List<File>) FileUtils.asList(((File) crashReporter.fileStore.filesDir).listFiles(fileFilter))) {
                    file.delete();
                }
                FileUtils spool = ((FileCleaner) ((CrashReporter) pointPair2.first).reportManager.cleaner).files;
                FileCleaner.deleteAll(FileUtils.asList(((File) spool.reportsDir).listFiles()));
                FileCleaner.deleteAll(FileUtils.asList(((File) spool.priorityDir).listFiles()));
                FileCleaner.deleteAll(FileUtils.asList(((File) spool.nativeDir).listFiles()));
                ((CrashReporter) pointPair2.first).unsentReports.trySetResult(null);
                return Preconditions.forResult(null);
            }
            default:
                // Also reached for any kind other than 5 that calls runTask directly.
                return SessionRepository.submit((SessionRepository) this.target, (SessionRequest) this.argument);
        }
    }

    /**
     * Runs a single-parameter delete with argument bound at index 1 as a string, and returns the
     * Integer from executeUpdateDelete. Kind 15 uses CapturedFormDao's statement; any other kind
     * (18 from call()) uses CapturedSubFormDao's. The statement is acquired, run inside a
     * transaction, and released in an outer finally after that transaction has ended.
     */
    public final Integer queryCount() {
        switch (this.kind) {
            case 15: {
                CapturedFormDao capturedFormDao = (CapturedFormDao) this.target;
                ReusableStatement reusableStatement = capturedFormDao.deleteByCaptureIdStatement;
                ReusableStatement reusableStatement2 = capturedFormDao.deleteByCaptureIdStatement;
                BoundStatement boundStatement = reusableStatement.acquire();
                boundStatement.bindString(1, (String) this.argument);
                try {
                    ((CapturedFormDao) this.target).database.beginTransaction();
                    try {
                        // If the delete throws, setTransactionSuccessful is skipped and the
                        // transaction ends unmarked, so it is rolled back and no count is
                        // returned.
                        Integer count = boundStatement.executeUpdateDelete();
                        ((CapturedFormDao) this.target).database.setTransactionSuccessful();
                        return count;
                    } finally {
                        ((CapturedFormDao) this.target).database.endTransaction();
                    }
                } finally {
                    reusableStatement2.release(boundStatement);
                }
            }
            default: {
                CapturedSubFormDao capturedSubFormDao = (CapturedSubFormDao) this.target;
                ReusableStatement reusableStatement3 = capturedSubFormDao.deleteByCaptureStatement;
                ReusableStatement reusableStatement4 = capturedSubFormDao.deleteByCaptureStatement;
                BoundStatement boundStatement2 = reusableStatement3.acquire();
                boundStatement2.bindString(1, (String) this.argument);
                try {
                    ((CapturedSubFormDao) this.target).database.beginTransaction();
                    try {
                        // This path matches kind 15: the transaction is marked successful only
                        // after the delete returns.
                        Integer count2 = boundStatement2.executeUpdateDelete();
                        ((CapturedSubFormDao) this.target).database.setTransactionSuccessful();
                        return count2;
                    } finally {
                        ((CapturedSubFormDao) this.target).database.endTransaction();
                    }
                } finally {
                    reusableStatement4.release(boundStatement2);
                }
            }
        }
    }

    /**
     * Kinds 0 and 4 run argument as a Runnable on the current thread. Any other kind (6 from
     * call()) passes argument as a String to CrashReporter.handle, with target as the reporter and
     * Boolean.FALSE as the flag.
     */
    public final void runCrashReportTask() {
        int i = this.kind;
        final Object obj = this.argument;
        switch (i) {
            case 0:
            case 4:
                ((Runnable) obj).run();
                return;
            default:
                final String str = (String) obj;
                CrashReporter.handle((CrashReporter) this.target, str, Boolean.FALSE);
                return;
        }
    }
}
