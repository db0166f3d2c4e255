/*
 * Checks once, at class load, whether java.sql.Date can be loaded. The three SQL adapter factories
 * are exposed only when it can; otherwise all three fields are null, matching IS_SQL_AVAILABLE
 * false.
 */
package app.data.sql;

public abstract class SqlTypeSupport {
  public static final boolean IS_SQL_AVAILABLE;

  public static R4.a DATE_FACTORY;
  public static R4.a TIME_FACTORY;
  public static R4.a TIMESTAMP_FACTORY;

  static {
    boolean sqlAvailable;
    try {
      Class.forName("java.sql.Date");
      sqlAvailable = true;
    } catch (ClassNotFoundException classNotFound) {
      sqlAvailable = false;
    }
    IS_SQL_AVAILABLE = sqlAvailable;

    if (IS_SQL_AVAILABLE) {
      DATE_FACTORY = SqlDateTypeAdapter.FACTORY;
      TIME_FACTORY = SqlTimeTypeAdapter.FACTORY;
      TIMESTAMP_FACTORY = SqlTimestampTypeAdapter.FACTORY;
    } else {
      DATE_FACTORY = null;
      TIME_FACTORY = null;
      TIMESTAMP_FACTORY = null;
    }
  }
}
