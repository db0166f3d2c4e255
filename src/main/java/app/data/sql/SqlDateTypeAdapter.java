/*
 * Reads and writes java.sql.Date values as text through one SimpleDateFormat that is locked on the
 * adapter, and passes null through in both directions.
 */
package app.data.sql;

import O4.D_2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Adapter for java.sql.Date, read and written in the "MMM d, yyyy" pattern.
 */
public final class SqlDateTypeAdapter extends D_2 {
  /**
   * SimpleDateFormat holds mutable parse state, so every parse and format on this shared field
   * runs inside synchronized (this); built from a pattern alone, it uses the default locale for
   * month names.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

  public static final R4.a FACTORY = new R4.a(3);

  @Override
  public Object b(W4.a reader) {
    if (reader.W0() == W4.b_2.NULL) {
      reader.S0();
      return null;
    }
    String token = reader.U0();
    try {
      java.util.Date date;
      synchronized (this) {
        date = format.parse(token);
      }
      // The parsed java.util.Date is rewrapped by its millisecond value.
      return new Date(date.getTime());
    } catch (ParseException e) {
      // A parse failure becomes a JsonSyntaxException that quotes the token and the reader's path
      // and keeps the ParseException as its cause.
      throw new JsonSyntaxException(
          J0_2.r("Failed parsing '", token, "' as SQL Date; at path ")
              .append(reader.W(true))
              .toString(),
          e);
    }
  }

  @Override
  public void c(W4.c_2 writer, Object o) throws IOException {
    Date value = (Date) o;
    if (value == null) {
      writer.d0();
      return;
    }
    String dateString;
    synchronized (this) {
      dateString = format.format(value);
    }
    writer.Q0(dateString);
  }
}
