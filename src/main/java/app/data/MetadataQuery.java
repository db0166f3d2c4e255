package app.data;

import android.database.Cursor;

import com.bumptech.glide.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import app.database.cursor.CursorUtil;
import app.entity2.MetadataEntity;
import app.parse.Metadata;

import org.json.JSONException;
import org.json.JSONObject;
import storage.SqlQuery;

/**
 * Reads the first Metadata row of the query, or null: the metadata column holds a JSON object
 * whose keys and values come back as a list of Metadata pairs, as RecordParser mode 2 reads it.
 */
public final class MetadataQuery implements Callable<MetadataEntity> {
    public final FormViewModel dao;
    public final SqlQuery query;

    public MetadataQuery(FormViewModel dao, SqlQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public MetadataEntity call() {
        Cursor cursor = CursorUtil.query(dao.database, query);
        try {
            int codeIndex = d_2.i(cursor, "code");
            int formatIndex = d_2.i(cursor, "format");
            int metadataIndex = d_2.i(cursor, "metadata");
            int subFormIdIndex = d_2.i(cursor, "subFormId");
            int captureIdIndex = d_2.i(cursor, "captureId");
            int repeaterSubGroupIdIndex = d_2.i(cursor, "repeaterSubGroupId");
            int latitudeIndex = d_2.i(cursor, "latitude");
            int longitudeIndex = d_2.i(cursor, "longitude");
            if (!cursor.moveToFirst()) {
                return null;
            }
            dao.keyHolder.getClass();
            List<Metadata> metadata = parse(cursor.getString(metadataIndex));
            return new MetadataEntity(cursor.getString(codeIndex), cursor.getString(formatIndex), metadata, cursor.getLong(subFormIdIndex), cursor.getString(captureIdIndex), cursor.getString(repeaterSubGroupIdIndex), cursor.getDouble(latitudeIndex), cursor.getDouble(longitudeIndex));
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Double quotes in a value are escaped, so the insert adapter can write it back in quotes. */
    public static List<Metadata> parse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            List<Metadata> list = new ArrayList<>(object.length());
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                list.add(new Metadata(key, object.get(key).toString().replace("\"", "\\\"")));
            }
            return list;
        } catch (JSONException e) {
            throw new IllegalStateException("Metadata column is not a JSON object: " + json, e);
        }
    }
}
