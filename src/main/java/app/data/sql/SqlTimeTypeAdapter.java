/*
 * Reads and writes java.sql.Time as 12-hour "hh:mm:ss a" text with an AM/PM marker, through one
 * SimpleDateFormat locked on the adapter; null passes through both ways.
 */
package app.data.sql;

import O4.D_2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SqlTimeTypeAdapter extends D_2 {
  public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

  public static final R4.a FACTORY = new R4.a(4);

  @Override
  public Object b(W4.a reader) {
    if (reader.W0() == W4.b_2.NULL) {
      reader.S0();
      return null;
    }
    String token = reader.U0();
    try {
      // Here the Time is also built inside the lock. The pattern has no date fields, so only the
      // time of day in the parsed value carries meaning.
      synchronized (this) {
        Date date = timeFormat.parse(token);
        return new Time(date.getTime());
      }
    } catch (ParseException e) {
      // A failure is rethrown as JsonSyntaxException with the token and the reader path, and the
      // ParseException stays as its cause.
      throw new JsonSyntaxException(
          J0_2.r("Failed parsing '", token, "' as SQL Time; at path ")
              .append(reader.W(true))
              .toString(),
          e);
    }
  }

  @Override
  public void c(W4.c_2 writer, Object o) throws IOException {
    Time value = (Time) o;
    if (value == null) {
      writer.d0();
      return;
    }
    String timeString;
    synchronized (this) {
      timeString = timeFormat.format(value);
    }
    writer.Q0(timeString);
  }
}
