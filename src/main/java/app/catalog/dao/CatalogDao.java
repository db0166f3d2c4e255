/*
 * Reads and writes Catalog and CatalogStructure rows through the shared Database, and each
 * operation takes a Continuation as a coroutine-style call. Each read acquires a one-argument
 * RoomSQLiteQuery and binds its single key through Utils2.startCancellable. It then hands the
 * query and a CatalogQuery selector to RoomCoroutines.execute. Writes instead hand
 * RoomCoroutines.execute an InsertTask built around one of the two CatalogAdapter instances
 * created in the constructor.
 */
package app.catalog.dao;

import kotlin.coroutines.Continuation;

import app.coroutines.Database;
import app.coroutines.RoomSQLiteQuery;

import android.os.CancellationSignal;

import keys.KeyHolder;

import app.metrics.LockHolder;

import app.util.Utils2;

import app.vision.telemetry.RoomCoroutines;

import app.database.insert.InsertTask;

import catalog.model.CatalogDsEntity;
import catalog.model.CatalogStructureEntity;

public final class CatalogDao implements com.solbeno.data.source.local.dao.CatalogDao {
    public final Database database;
    public final KeyHolder cacheLock = new KeyHolder(14);
    public final LockHolder writeLock = new LockHolder(14);
    public final CatalogAdapter insertAdapter;
    public final CatalogAdapter deleteAdapter;

    /**
     * Counts Catalog rows whose parentId matches, and countByParentId is the public entry that
     * forwards here. COUNT(*) always yields exactly one row, so LIMIT 1 does not change the
     * result. Selector 4 picks the CatalogQuery branch that handles this query.
     */
    public final Object APIClient(String parentId, Continuation continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT COUNT(*) FROM Catalog WHERE parentId = ? LIMIT 1");
        final CancellationSignal startCancellable = Utils2.startCancellable(query, 1, parentId);
        return RoomCoroutines.execute(this.database, startCancellable, new CatalogQuery(this, query, 4), continuation);
    }

    /**
     * Structure lookup uses selector 0, apart from the Catalog selectors. LIMIT 1 means at most
     * one row reaches CatalogQuery even if ids repeat.
     */
    public final Object findStructureById(String structureId, Continuation<? super catalog.model.CatalogStructureEntity> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM CatalogStructure WHERE id = ? LIMIT 1");
        final CancellationSignal startCancellable = Utils2.startCancellable(query, 1, structureId);
        return RoomCoroutines.execute(this.database, startCancellable, new CatalogQuery(this, query, 0), continuation);
    }

    /**
     * Both adapters take this DAO and the same database and differ only in their selector.
     * insertAdapter (0) is what insert uses for CatalogDsEntity, and deleteAdapter (1) is what
     * insertStructure uses for CatalogStructureEntity.
     */
    public CatalogDao(Database database) {
        this.database = database;
        this.insertAdapter = new CatalogAdapter(this, database, 0);
        this.deleteAdapter = new CatalogAdapter(this, database, 1);
    }

    /**
     * findById and getByValue pass the same selector 1, so CatalogQuery handles both alike; only
     * the WHERE column differs.
     */
    public final Object findById(String id, Continuation<? super CatalogDsEntity> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM Catalog WHERE id = ? LIMIT 1");
        final CancellationSignal startCancellable = Utils2.startCancellable(query, 1, id);
        return RoomCoroutines.execute(this.database, startCancellable, new CatalogQuery(this, query, 1), continuation);
    }

    public final Object getByValue(String value, Continuation<? super CatalogDsEntity> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM Catalog WHERE value = ? LIMIT 1");
        final CancellationSignal startCancellable = Utils2.startCancellable(query, 1, value);
        return RoomCoroutines.execute(this.database, startCancellable, new CatalogQuery(this, query, 1), continuation);
    }

    /**
     * There is no LIMIT here, so every row with this parentId comes back. Selector 2 is the branch
     * that handles the list result.
     */
    public final Object getByParentId(String parentId, Continuation<? super java.util.List<CatalogDsEntity>> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM Catalog WHERE parentId = ?");
        final CancellationSignal startCancellable = Utils2.startCancellable(query, 1, parentId);
        return RoomCoroutines.execute(this.database, startCancellable, new CatalogQuery(this, query, 2), continuation);
    }

    public final Object countByParentId(String parentId, Continuation<? super Integer> continuation) {
        return APIClient(parentId, continuation);
    }

    /**
     * The InsertTask pairs insertAdapter with the entity, and RoomCoroutines.execute runs it
     * against database.
     */
    public final Object insert(CatalogDsEntity catalog, Continuation<? super kotlin.Unit> continuation) {
        return RoomCoroutines.execute(this.database, new InsertTask(this.database, this.insertAdapter, catalog), continuation);
    }

    public final Object insertCatalogWithControls(CatalogStructureEntity structure, Continuation<? super kotlin.Unit> continuation) {
        return insertStructure(structure, continuation);
    }

    /**
     * Structure rows are written through deleteAdapter. DaoTask operation 0 performs the same
     * adapter write inside an explicit transaction.
     */
    public final Object insertStructure(CatalogStructureEntity structure, Continuation<? super kotlin.Unit> continuation) {
        return RoomCoroutines.execute(this.database, new InsertTask(this.database, this.deleteAdapter, structure), continuation);
    }
}
