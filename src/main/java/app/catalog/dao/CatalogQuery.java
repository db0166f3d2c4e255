package app.catalog.dao;

import android.database.Cursor;

import com.bumptech.glide.d_2;

import java.util.concurrent.Callable;

import app.coroutines.RoomSQLiteQuery;
import app.database.cursor.CursorUtil;
import catalog.model.CatalogDsEntity;
import catalog.model.CatalogStructureEntity;

/**
 * Runs a CatalogDao read; kind 0 maps the first CatalogStructure row (or null), kind 1 the first
 * Catalog row (or null), kind 2 every Catalog row, any other kind
 * reads a count from the first column (0 for no row).
 */
@SuppressWarnings("rawtypes")
public final class CatalogQuery implements Callable {
    public final CatalogDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public CatalogQuery(CatalogDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object call() {
        Cursor cursor = CursorUtil.query(dao.database, query);
        try {
            switch (kind) {
                case 0: {
                    int idIndex = d_2.i(cursor, "id");
                    int nameIndex = d_2.i(cursor, "name");
                    int dataIndex = d_2.i(cursor, "data");
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    dao.writeLock.getClass();
                    return new CatalogStructureEntity(cursor.getString(idIndex), cursor.getString(nameIndex), CatalogAdapter.jsonToList(cursor.getString(dataIndex)));
                }
                case 1: {
                    // The first Catalog row (or null).
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    return new CatalogDsEntity(cursor.getString(d_2.i(cursor, "id")), cursor.getString(d_2.i(cursor, "value")), cursor.getString(d_2.i(cursor, "parentId")), app.data.MetadataQuery.parse(cursor.getString(d_2.i(cursor, "metadata"))));
                }
                case 2: {
                    // Every Catalog row of the query.
                    java.util.List<CatalogDsEntity> rows = new java.util.ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        rows.add(new CatalogDsEntity(cursor.getString(d_2.i(cursor, "id")), cursor.getString(d_2.i(cursor, "value")), cursor.getString(d_2.i(cursor, "parentId")), app.data.MetadataQuery.parse(cursor.getString(d_2.i(cursor, "metadata")))));
                    }
                    return rows;
                }
                default:
                    return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            }
        } finally {
            cursor.close();
            query.release();
        }
    }
}
