package app.data;

import android.database.Cursor;
import app.converters.EnumConverter;
import app.scan4.ScannerHelper;
import app.coroutines.RoomSQLiteQuery;
import app.db.CursorUtil;
import com.bumptech.glide.d_2;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps the rows of CapturedFormDao's standalone-capture queries to StandaloneCaptureRow.
 */
public final class StandaloneCaptureQuery implements Callable {
    public final CapturedFormDao dao;
    public final RoomSQLiteQuery query;

    public StandaloneCaptureQuery(CapturedFormDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = CursorUtil.query(this.dao.database, this.query);
        try {
            int idIndex = d_2.i(cursor, "id");
            int nameIndex = d_2.i(cursor, "name");
            int descriptionIndex = d_2.i(cursor, "description");
            int statusIndex = d_2.i(cursor, "status");
            int captureIdIndex = d_2.i(cursor, "captureId");
            int quantityCapturedIndex = d_2.i(cursor, "quantityCaptured");
            int totalIndex = d_2.i(cursor, "total");
            int captureStartDateIndex = d_2.i(cursor, "captureStartDate");
            int profileIdIndex = d_2.i(cursor, "profileId");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new StandaloneCaptureRow(cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getString(descriptionIndex), EnumConverter.stringToFormStatus(cursor.getString(statusIndex)), cursor.getString(captureIdIndex), cursor.getInt(quantityCapturedIndex), cursor.getInt(totalIndex), ScannerHelper.parseDateTime(cursor.getString(captureStartDateIndex)), cursor.getLong(profileIdIndex)));
            }
            return list;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
