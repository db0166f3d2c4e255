/*
 * Exposes the CalneVex table as asynchronous reads, one insert and five prepared UPDATE
 * statements. Each read builds a SqlQuery and wraps it in a PhotoQueryTask whose variant chooses a
 * list or a single-row mapping. It then passes the task, a cancellation signal and the caller's
 * Continuation to RoomCoroutines.execute. The UpdateStatement fields, variants 0 to 4, are public
 * so that StatusUpdateTask and TransferUpdateTask can bind and run them. The Database is stored
 * first because the insert adapter and every statement are built on it.
 */
package photodb;

import app.coroutines.Database;

import app.database.insert.EntityInsertAdapter;

import app.scan4.ScannerHelper;

import android.os.CancellationSignal;

import app.catalog.dao.DaoTask;
import storage.SqlQuery;
import app.util.Utils2;
import app.vision.telemetry.RoomCoroutines;

import evidence.photo.CalneVex;

import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;

public final class PhotoDao implements CalneVexDao {
    public final Database database;

    public final EntityInsertAdapter insertion;
    public final ScannerHelper converters = new ScannerHelper(14);

    /**
     * Each field holds one UPDATE text chosen by its variant in UpdateStatement.createQuery.
     * Transfer writes transferId and s3Key by photoId, status and error match on transferId,
     * progress is guarded against going backwards, and markCompleted sets completed to 100.
     */
    public final UpdateStatement updateTransferStatement;
    public final UpdateStatement updateStatusStatement;
    public final UpdateStatement updateProgressStatement;
    public final UpdateStatement updateErrorStatement;
    public final UpdateStatement markCompletedStatement;

    public PhotoDao(Database database) {
        this.database = database;
        this.insertion = new EntityInsertAdapter(this, database, 15);

        this.updateTransferStatement = new UpdateStatement(database, 0);
        this.updateStatusStatement = new UpdateStatement(database, 1);
        this.updateProgressStatement = new UpdateStatement(database, 2);
        this.updateErrorStatement = new UpdateStatement(database, 3);
        this.markCompletedStatement = new UpdateStatement(database, 4);
    }

    /** The database, as the uploader names it. */
    public final Database getDb() {
        return this.database;
    }

    /**
     * Returns an Object and takes a Continuation, which is the Kotlin suspend calling convention.
     * Kotlin callers see it as a suspend function yielding the list.
     */
    public final Object showAllEvidence(Continuation<? super java.util.List<evidence.photo.CalneVex>> continuation) {
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM CalneVex");
        // Variant 0 reads every row into a list.
        return RoomCoroutines.execute(this.database, new CancellationSignal(), new PhotoQueryTask(this, query, 0), continuation);
    }

    public final Object getUploadList(Continuation<? super java.util.List<evidence.photo.CalneVex>> continuation) {
        // An upload is done when completed reaches 100.
        SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM CalneVex WHERE completed < 100");
        // Variant 1 also maps through readAll. A row at completed 99 is listed, and one at 100 is
        // not.
        return RoomCoroutines.execute(this.database, new CancellationSignal(), new PhotoQueryTask(this, query, 1), continuation);
    }

    public final Object getUpload(String photoId, Continuation<? super evidence.photo.CalneVex> continuation) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM CalneVex WHERE photoId = ? LIMIT 1");
        // Variant 2 reads the first row, or null.
        CancellationSignal signal = Utils2.startCancellable(query, 1, photoId);
        // Unlike the unparameterised reads, the signal here comes from Utils2.startCancellable,
        // which also receives the query and photoId.
        return RoomCoroutines.execute(this.database, signal, new PhotoQueryTask(this, query, 2), continuation);
    }

    public final Object getUploadTransferById(String transferId, Continuation<? super evidence.photo.CalneVex> continuation) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM CalneVex WHERE transferId = ? LIMIT 1");
        CancellationSignal signal = Utils2.startCancellable(query, 1, transferId);
        // Variant 3 maps through the default branch of readFirst, so a transferId that matches no
        // row yields null.
        return RoomCoroutines.execute(this.database, signal, new PhotoQueryTask(this, query, 3), continuation);
    }

    /**
     * Runs through the RoomCoroutines.execute overload that takes no cancellation signal.
     */
    public final Object insertEvidenceRoom(CalneVex evidence, Continuation<? super Long> continuation) {
        // DaoTask's photo insert returns the new row id, or -1 when the photo id is already stored.
        return RoomCoroutines.execute(this.database, (Callable) new DaoTask(20, this, evidence), continuation);
    }
}
