/*
 * Runs one prepared read query against the RoomDatabase held by ChatDatabase and maps the rows to
 * entities, with the type code choosing the mapping. The codes are 0 for a list of UserEntity, 1
 * for one UserEntity, 2 and 3 for lists of ChatEntity and MessageEntity, 4 for one ChatEntity and
 * 5 for one id String. call maps the single-row cases itself and hands the list cases to
 * queryList. Stored date text is turned back into LocalDateTime through
 * ScannerHelper.parseDateTime. Every path closes the cursor and releases the query in a finally
 * block, so each instance runs only once and ChatDatabase builds a new one for each request.
 */
package app.chat.database;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import app.chat.entity.ChatEntity;
import app.chat.entity.MessageEntity;
import app.chat.entity.UserEntity;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.scan4.ScannerHelper;

public final class QueryCallable implements Callable {
    // Selects which query result mapping this callable performs
    public final int type;
    public final ChatDatabase database;
    /**
     * Owned by this callable; release returns it to Room's shared query pool, so it must not be
     * touched after the single run.
     */
    public final RoomSQLiteQuery statement;

    public QueryCallable(ChatDatabase chatDatabase, RoomSQLiteQuery statement, int type) {
        this.type = type;
        this.database = chatDatabase;
        this.statement = statement;
    }

    /**
     * Builds the list result for types 0, 2 and 3; any other code falls to the default branch and
     * maps Chat rows, and an empty result gives an empty list rather than null.
     */
    public final ArrayList queryList() {
        switch (this.type) {
            case 0: {
                ChatDatabase chatDatabase = this.database;

                // The cursor comes from running this.statement against the RoomDatabase held by
                // ChatDatabase, and the try opens right after it so that any later failure still
                // closes it.
                Cursor cursorT = n2.a.t(chatDatabase.database, this.statement);
                try {
                    // Each column index is resolved by name once, before the loop, and reused for
                    // every row, so the mapping does not depend on where SELECT * places the
                    // columns.
                    int columnIndex = com.bumptech.glide.d_2.i(cursorT, "id");
                    int columnIndex2 = com.bumptech.glide.d_2.i(cursorT, "username");
                    // Sized to the row count up front so the list is not grown while filling; rows
                    // keep the query's order, here by username.
                    ArrayList arrayList = new ArrayList(cursorT.getCount());
                    while (cursorT.moveToNext()) {
                        arrayList.add(new UserEntity(cursorT.getString(columnIndex), cursorT.getString(columnIndex2)));
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor and releasing the query run even when mapping throws,
                    // which keeps the pooled query from being held.
                    cursorT.close();
                    this.statement.release();
                }
            }
            case 2: {
                ChatDatabase chatDatabase2 = this.database;

                Cursor cursorT3 = n2.a.t(chatDatabase2.database, this.statement);
                try {
                    int columnIndex9 = com.bumptech.glide.d_2.i(cursorT3, "id");
                    int columnIndex10 = com.bumptech.glide.d_2.i(cursorT3, "userId");
                    int columnIndex11 = com.bumptech.glide.d_2.i(cursorT3, "username");
                    int columnIndex12 = com.bumptech.glide.d_2.i(cursorT3, "lastMessage");
                    int columnIndex13 = com.bumptech.glide.d_2.i(cursorT3, "unreadMessages");
                    int columnIndex14 = com.bumptech.glide.d_2.i(cursorT3, "date");
                    // Rows keep the query's order, newest date first for both getAllChats and
                    // searchChats.
                    ArrayList arrayList3 = new ArrayList(cursorT3.getCount());
                    while (cursorT3.moveToNext()) {
                        String string = cursorT3.getString(columnIndex9);
                        String string2 = cursorT3.getString(columnIndex10);
                        String string3 = cursorT3.getString(columnIndex11);
                        String string4 = cursorT3.getString(columnIndex12);
                        int unreadMessages = cursorT3.getInt(columnIndex13);
                        String dateString2 = cursorT3.getString(columnIndex14);
                        ScannerHelper dateConverterA2 = chatDatabase2.dateConverter;
                        dateConverterA2.getClass();
                        // Reverses the formatDateTime call made by EntityInsertAdapter when the
                        // row was written.
                        LocalDateTime dateTimeParseDateTime2 = ScannerHelper.parseDateTime(dateString2);
                        arrayList3.add(new ChatEntity(string, string2, string3, string4, unreadMessages, dateTimeParseDateTime2));
                    }
                    return arrayList3;
                } finally {
                    cursorT3.close();
                    this.statement.release();
                }
            }
            case 3: {
                ChatDatabase chatDatabase3 = this.database;

                Cursor cursorT4 = n2.a.t(chatDatabase3.database, this.statement);
                try {
                    int columnIndex15 = com.bumptech.glide.d_2.i(cursorT4, "id");
                    int columnIndex16 = com.bumptech.glide.d_2.i(cursorT4, "userId");
                    int columnIndex17 = com.bumptech.glide.d_2.i(cursorT4, "message");
                    int columnIndex18 = com.bumptech.glide.d_2.i(cursorT4, "chatId");
                    int columnIndex19 = com.bumptech.glide.d_2.i(cursorT4, "date");
                    int columnIndex20 = com.bumptech.glide.d_2.i(cursorT4, "read");
                    int columnIndex21 = com.bumptech.glide.d_2.i(cursorT4, "status");
                    int columnIndex22 = com.bumptech.glide.d_2.i(cursorT4, "type");
                    // Messages come back in the order of ORDER BY date, oldest first, for the
                    // chatId bound in getAllMessages.
                    ArrayList arrayList4 = new ArrayList(cursorT4.getCount());
                    while (cursorT4.moveToNext()) {
                        String string3 = cursorT4.getString(columnIndex15);
                        String userId = cursorT4.getString(columnIndex16);
                        String message = cursorT4.getString(columnIndex17);
                        String chatId = cursorT4.getString(columnIndex18);
                        String dateString3 = cursorT4.getString(columnIndex19);
                        ScannerHelper dateConverterA3 = chatDatabase3.dateConverter;
                        dateConverterA3.getClass();
                        LocalDateTime dateTimeParseDateTime3 = ScannerHelper.parseDateTime(dateString3);
                        // read is stored as an integer: 0 gives false and any other value true, so
                        // the 1 written for a read message comes back as true.
                        boolean read = cursorT4.getInt(columnIndex20) != 0;
                        int status = cursorT4.getInt(columnIndex21);
                        int messageType = cursorT4.getInt(columnIndex22);
                        arrayList4.add(new MessageEntity(string3, userId, message, chatId, dateTimeParseDateTime3, read, status, messageType));
                    }
                    return arrayList4;
                } finally {
                    cursorT4.close();
                    this.statement.release();
                }
            }
            // The same Chat mapping as case 2; call reaches it for any code outside 0 to 5.
            default: {
                Cursor cursorT2 = n2.a.t(this.database.database, this.statement);
                try {
                    int columnIndex3 = com.bumptech.glide.d_2.i(cursorT2, "id");
                    int columnIndex4 = com.bumptech.glide.d_2.i(cursorT2, "userId");
                    int columnIndex5 = com.bumptech.glide.d_2.i(cursorT2, "username");
                    int columnIndex6 = com.bumptech.glide.d_2.i(cursorT2, "lastMessage");
                    int columnIndex7 = com.bumptech.glide.d_2.i(cursorT2, "unreadMessages");
                    int columnIndex8 = com.bumptech.glide.d_2.i(cursorT2, "date");
                    ArrayList arrayList2 = new ArrayList(cursorT2.getCount());
                    while (cursorT2.moveToNext()) {
                        String string = cursorT2.getString(columnIndex3);
                        String string2 = cursorT2.getString(columnIndex4);
                        String string3 = cursorT2.getString(columnIndex5);
                        String string4 = cursorT2.getString(columnIndex6);
                        int unreadMessages = cursorT2.getInt(columnIndex7);
                        String dateString = cursorT2.getString(columnIndex8);
                        ScannerHelper dateConverterA = this.database.dateConverter;
                        dateConverterA.getClass();
                        LocalDateTime dateTimeParseDateTime = ScannerHelper.parseDateTime(dateString);
                        arrayList2.add(new ChatEntity(string, string2, string3, string4, unreadMessages, dateTimeParseDateTime));
                    }
                    return arrayList2;
                } finally {
                    cursorT2.close();
                    this.statement.release();
                }
            }
        }
    }

    @Override
    public final Object call() {
        // List types 0, 2 and 3, and any unknown code, go through queryList, while 1, 4 and 5 map
        // at most the first row here.
        switch (this.type) {
            case 0:
                return queryList();
            case 1: {
                ChatDatabase chatDatabase3 = this.database;

                Cursor cursorT3 = n2.a.t(chatDatabase3.database, this.statement);
                try {
                    int columnIndex7 = com.bumptech.glide.d_2.i(cursorT3, "id");
                    int columnIndex8 = com.bumptech.glide.d_2.i(cursorT3, "username");
                    UserEntity userEntity = null;
                    // moveToFirst is false on an empty result, so the method returns null when no
                    // row matches, and only the first row is read when several do.
                    if (cursorT3.moveToFirst()) {
                        userEntity = new UserEntity(cursorT3.getString(columnIndex7), cursorT3.getString(columnIndex8));
                    }
                    return userEntity;
                } finally {
                    cursorT3.close();
                    this.statement.release();
                }
            }
            case 2:
                return queryList();
            case 3:
                return queryList();
            case 4: {
                ChatDatabase chatDatabase = this.database;

                Cursor cursorT = n2.a.t(chatDatabase.database, this.statement);
                try {
                    int columnIndex = com.bumptech.glide.d_2.i(cursorT, "id");
                    int columnIndex2 = com.bumptech.glide.d_2.i(cursorT, "userId");
                    int columnIndex3 = com.bumptech.glide.d_2.i(cursorT, "username");
                    int columnIndex4 = com.bumptech.glide.d_2.i(cursorT, "lastMessage");
                    int columnIndex5 = com.bumptech.glide.d_2.i(cursorT, "unreadMessages");
                    int columnIndex6 = com.bumptech.glide.d_2.i(cursorT, "date");
                    ChatEntity chatEntity = null;
                    // Used by getChat and createMessage: null when no Chat row has the id,
                    // otherwise the first row mapped the same way as in the list case.
                    if (cursorT.moveToFirst()) {
                        String string = cursorT.getString(columnIndex);
                        String string2 = cursorT.getString(columnIndex2);
                        String string3 = cursorT.getString(columnIndex3);
                        String string4 = cursorT.getString(columnIndex4);
                        int unreadMessages = cursorT.getInt(columnIndex5);
                        String dateString = cursorT.getString(columnIndex6);
                        ScannerHelper dateConverterA = chatDatabase.dateConverter;
                        dateConverterA.getClass();
                        chatEntity = new ChatEntity(string, string2, string3, string4, unreadMessages, ScannerHelper.parseDateTime(dateString));
                    }
                    return chatEntity;
                } finally {
                    cursorT.close();
                    this.statement.release();
                }
            }
            case 5: {
                ChatDatabase chatDatabase2 = this.database;

                Cursor cursorT2 = n2.a.t(chatDatabase2.database, this.statement);
                try {
                    // SELECT id yields a single column, so index 0 is read directly; no row and a
                    // NULL id both give null.
                    return (cursorT2.moveToFirst() && !cursorT2.isNull(0)) ? cursorT2.getString(0) : null;
                } finally {
                    cursorT2.close();
                    this.statement.release();
                }
            }
            default:
                return queryList();
        }
    }
}
