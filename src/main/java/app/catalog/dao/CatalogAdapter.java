package app.catalog.dao;

import androidx.room.RoomDatabase;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import app.coroutines.EntityInsertionAdapter;
import app.sqlite.BoundStatement;
import catalog.model.CatalogDsEntity;
import catalog.model.CatalogStructureEntity;

/**
 * The insert adapters of CatalogDao; kind 0 writes a Catalog row, any other kind a
 * CatalogStructure row. A row with the same id is replaced. A structure's data is stored as a JSON
 * array of strings.
 */
public final class CatalogAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;
    public final CatalogDao dao;

    public CatalogAdapter(CatalogDao dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `Catalog` (`id`,`value`,`parentId`,`metadata`) VALUES (?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `CatalogStructure` (`id`,`name`,`data`) VALUES (?,?,?)";
        }
    }

    @Override
    public void bind(BoundStatement statement, Object value) {
        switch (kind) {
            case 0: {
                CatalogDsEntity catalog = (CatalogDsEntity) value;
                statement.bindString(1, catalog.id);
                statement.bindString(2, catalog.value);
                statement.bindString(3, catalog.parentId);
                dao.cacheLock.getClass();
                // An entry's metadata is stored as the Metadata table stores it (a JSON object) and
                // read back as Metadata (it was stored as strings, which the catalog rows' readers cast).
                statement.bindString(4, app.collections.CollectionUtils.joinToString$default(catalog.metadata, ",", "{", "}", app.format.JsonFieldMapper.FORMATTER, 24));
                return;
            }
            default: {
                CatalogStructureEntity structure = (CatalogStructureEntity) value;
                statement.bindString(1, structure.id);
                statement.bindString(2, structure.name);
                dao.writeLock.getClass();
                statement.bindString(3, listToJson(structure.data));
            }
        }
    }

    public static String listToJson(List<?> list) {
        JSONArray array = new JSONArray();
        for (Object item : list) {
            array.put(String.valueOf(item));
        }
        return array.toString();
    }

    public static List<String> jsonToList(String json) {
        try {
            JSONArray array = new JSONArray(json);
            List<String> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
            return list;
        } catch (JSONException e) {
            throw new IllegalStateException("Not a JSON array: " + json, e);
        }
    }
}
