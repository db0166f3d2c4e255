/*
 * Handles java.sql.Timestamp by delegating to a wrapped adapter. A read turns the java.util.Date
 * that the wrapped adapter returns into a Timestamp with the same millisecond value. A write hands
 * the Timestamp straight over, which works because Timestamp extends java.util.Date.
 */
package app.data.sql;

import O4.D_2;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

public final class SqlTimestampTypeAdapter extends D_2 {
  public static final R4.a FACTORY = new R4.a(5);

  public final D_2 dateAdapter;

  public SqlTimestampTypeAdapter(D_2 dateAdapter) {
    this.dateAdapter = dateAdapter;
  }

  @Override
  public Object b(W4.a reader) throws MalformedJsonException, MalformedURLException, UnknownHostException {
    Date date = (Date) dateAdapter.b(reader);
    // A null from the wrapped adapter stays null, so getTime is never called on it.
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override
  public void c(W4.c_2 writer, Object o) throws IOException {
    Timestamp value = (Timestamp) o;
    dateAdapter.c(writer, value);
  }
}
