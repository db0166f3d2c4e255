package folio;

import android.database.Cursor;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.scan4.ScannerHelper;
import app.entity.FolioEntity;

/**
 * Reads Folio rows, the newest first; the statement is released after the call, so each task runs
 * once.
 */
public final class FolioReadTask implements Callable<ArrayList<FolioEntity>> {
    public final FolioDao dao;
    public final V0.H_2 statement;

    public FolioReadTask(FolioDao dao, V0.H_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final ArrayList<FolioEntity> call() {
        Cursor cursor = n2.a.t(dao.database, statement);
        try {
            int folioIndex = com.bumptech.glide.d_2.i(cursor, "folio");
            int idFormIndex = com.bumptech.glide.d_2.i(cursor, "idForm");
            int formNameIndex = com.bumptech.glide.d_2.i(cursor, "formName");
            int dateSyncIndex = com.bumptech.glide.d_2.i(cursor, "dateSync");
            int serviceInfoIndex = com.bumptech.glide.d_2.i(cursor, "serviceInfo");
            ArrayList<FolioEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                LocalDateTime dateSync = ScannerHelper.parseDateTime(cursor.getString(dateSyncIndex));
                String serviceInfo = cursor.isNull(serviceInfoIndex) ? null : cursor.getString(serviceInfoIndex);
                result.add(new FolioEntity(cursor.getString(folioIndex), cursor.getInt(idFormIndex),
                        cursor.getString(formNameIndex), dateSync, dao.jsonMapper.fromJson(serviceInfo)));
            }
            return result;
        } finally {
            cursor.close();
            statement.p();
        }
    }
}
