/*
 * Static helpers that choose a platform API by SDK level and rebuild the behaviour by hand on
 * older levels: TextView metrics and baseline padding, decor system UI bits, and selection
 * callback wrapping. Other helpers check camera flash availability, turn a Status into an
 * ApiException, and manage SQLite schema and file permissions. ensureTableSchema relies on
 * getColumnNames to list a table's columns. getFirelogSettings keeps one static logger cache,
 * created lazily under the class lock.
 */
package app.vision.telemetry;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Paint;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.M_2;
import com.google.android.gms.internal.measurement.N_2;

import app.consent.AppLogger;
import analytics.LogChannel;
import cache.InstanceCache;
import camera.CharacteristicsProvider;
import compat.CharacteristicsCompat;
import quirk.DeviceQuirks;
import quirk.FlashAvailabilityQuirk;
import text.TextMetricsParams;
import util.Checks;
import view.WindowApi30;
import widget.SelectionCallbackWrapper;
import widget.TextViewApi23;
import widget.TextViewApi24;
import widget.TextViewApi28;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.BufferUnderflowException;
import java.util.Collections;
import java.util.HashSet;

public abstract class WindowCompat {
    /**
     * Shared cache behind getFirelogSettings; it is created on first use and touched only while
     * the WindowCompat class lock is held.
     */
    public static InstanceCache loggerCache;
    public static Field reflectedField;
    public static boolean reflectedFieldFetched;
    public static Class reflectedClass;
    public static boolean reflectedClassFetched;
    public static Field secondReflectedField;
    public static boolean secondReflectedFieldFetched;
    public static Field thirdReflectedField;
    public static boolean thirdReflectedFieldFetched;

    /**
     * Returns a ResolvableApiException when the status's H field is non-null, otherwise a plain
     * ApiException wrapping the same status.
     */
    public static ApiException toApiException(Status status) {
        if (status.H != null) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }

    /**
     * On API 28 and above the platform supplies the params. Below that they are assembled from a
     * copy of the view's paint, its break strategy, its hyphenation frequency and a direction
     * heuristic chosen from the view's settings.
     */
    public static TextMetricsParams getTextMetricsParams(TextView textView) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            return new TextMetricsParams(TextViewApi28.getTextMetricsParams(textView));
        }
        TextPaint paint = new TextPaint(textView.getPaint());
        TextDirectionHeuristic defaultHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = TextViewApi23.getBreakStrategy(textView);
        int hyphenationFrequency = TextViewApi23.getHyphenationFrequency(textView);
        TextDirectionHeuristic heuristic;
        // Password fields are always measured left to right, whatever the view's text direction.
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        } else {
            int rtlLayout = 1;
            if (sdkInt >= 28 && (textView.getInputType() & 0xf) == 3) {
                // Phone input takes its direction from the locale's digits
                byte directionality = Character.getDirectionality(TextViewApi28.getDigitStrings(
                        TextViewApi24.getDecimalFormatSymbols(textView.getTextLocale()))[0].codePointAt(0));
                // Directionality values 1 and 2 are Java's right-to-left and Arabic right-to-left
                // classes; any other value for the first digit gives LTR.
                heuristic = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                        : TextDirectionHeuristics.RTL;
            } else {
                if (textView.getLayoutDirection() != 1) {
                    rtlLayout = 0;
                }
                // Values 2 to 7 are View's TEXT_DIRECTION constants from ANY_RTL to
                // FIRST_STRONG_RTL, each mapped to its matching heuristic. Any other value
                // resolves by first strong character, and rtlLayout (1 only for layout direction
                // 1, RTL) picks the fallback.
                switch (textView.getTextDirection()) {
                    case 2:
                        heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                        break;
                    case 3:
                        heuristic = TextDirectionHeuristics.LTR;
                        break;
                    case 4:
                        heuristic = TextDirectionHeuristics.RTL;
                        break;
                    case 5:
                        heuristic = TextDirectionHeuristics.LOCALE;
                        break;
                    case 6:
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                        break;
                    case 7:
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    default:
                        heuristic = rtlLayout != 0 ? TextDirectionHeuristics.FIRSTSTRONG_RTL
                                : TextDirectionHeuristics.FIRSTSTRONG_LTR;
                        break;
                }
            }
        }
        return new TextMetricsParams(paint, heuristic, breakStrategy, hyphenationFrequency);
    }

    /**
     * Reads FLASH_INFO_AVAILABLE from the provider's characteristics. It reports false when the
     * key is missing or the read throws BufferUnderflowException.
     */
    public static boolean isFlashAvailable(CharacteristicsProvider provider) {
        Boolean available;
        try {
            CameraCharacteristics.Key<Boolean> key = CameraCharacteristics.FLASH_INFO_AVAILABLE;
            int type = provider.type;
            CharacteristicsCompat characteristics = provider.characteristics;
            switch (type) {
                default:
                    available = (Boolean) characteristics.get(key);
                    break;
            }
        } catch (BufferUnderflowException e) {
            // Some devices throw here; flash is then reported as unavailable.
            if (DeviceQuirks.quirks.get(FlashAvailabilityQuirk.class) != null) {
                Logger.debug("FlashAvailability", String.format("Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].", Build.MANUFACTURER, Build.MODEL, Integer.valueOf(Build.VERSION.SDK_INT)));
            } else {
                Logger.error("FlashAvailability", String.format("Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: %s, Model: %s, API Level: %d].\nFlash is not available.", Build.MANUFACTURER, Build.MODEL, Integer.valueOf(Build.VERSION.SDK_INT)), e);
            }
            // A caught BufferUnderflowException is logged at debug level for devices with
            // FlashAvailabilityQuirk and at error level otherwise, then becomes false.
            available = Boolean.FALSE;
        }

        // A null here means the key was absent; it is warned about and treated as unavailable,
        // while the false set after an exception skips this warning.
        if (available == null) {
            Logger.warn("FlashAvailability", "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available.");
        }
        return available != null ? available.booleanValue() : false;
    }

    /**
     * On API 30 and above the flag goes to WindowApi30.setDecorFitsSystemWindows; below that the
     * decor view's system UI visibility bits are edited directly.
     */
    public static void setLightSystemBars(Window window, boolean enabled) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowApi30.setDecorFitsSystemWindows(window, enabled);
        } else {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // 1792 is 0x700, the bits 0x100, 0x200 and 0x400, and -1793 is its bitwise complement.
            // So enabled clears those three bits and keeps the rest, while disabled sets them.
            decorView.setSystemUiVisibility(enabled ? systemUiVisibility & -1793 : systemUiVisibility | 1792);
        }
    }

    /**
     * Below API 28 this becomes top padding of height + fontTop, where the font top (or ascent
     * without font padding) is negative; e.g. top -20 and height 30 give padding 10. A height not
     * above the font's extent leaves the padding unchanged.
     */
    public static void setFirstBaselineToTopHeight(TextView textView, int height) {
        Checks.checkNonNegative(height);
        if (Build.VERSION.SDK_INT >= 28) {
            TextViewApi28.setFirstBaselineToTopHeight(textView, height);
        } else {
            Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
            int fontTop = textView.getIncludeFontPadding() ? fontMetricsInt.top : fontMetricsInt.ascent;
            if (height > Math.abs(fontTop)) {
                textView.setPadding(textView.getPaddingLeft(), height + fontTop, textView.getPaddingRight(), textView.getPaddingBottom());
            }
        }
    }

    /**
     * Applies on every API level: bottom padding is height - fontBottom, with bottom or descent
     * positive. For example, descent 5 and height 12 give padding 7, while a height of 5 or less
     * leaves the padding as it was.
     */
    public static void setLastBaselineToBottomHeight(TextView textView, int height) {
        Checks.checkNonNegative(height);
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        int fontBottom = textView.getIncludeFontPadding() ? fontMetricsInt.bottom : fontMetricsInt.descent;
        if (height > Math.abs(fontBottom)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), height - fontBottom);
        }
    }

    /**
     * Reads the attribute from the style android.R.style.Animation_Activity through the context;
     * -1 is returned when no resource id is found.
     */
    public static int getAttrResourceId(Context context, int attr) {
        // Create a TypedArray with the given attribute
        TypedArray styledAttributes = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});

        // Extract the resource ID
        int resourceId = styledAttributes.getResourceId(0, -1);
        styledAttributes.recycle();
        return resourceId;
    }

    /**
     * Inverse of wrapCallback: hands back the inner callback of a SelectionCallbackWrapper on API
     * 26 and above, and the argument itself otherwise.
     */
    public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback) {
        return (!(callback instanceof SelectionCallbackWrapper) || Build.VERSION.SDK_INT < 26) ? callback : ((SelectionCallbackWrapper) callback).callback;
    }

    public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView textView) {
        // Wraps only on API 26 and 27, only a non-null callback and never one already wrapped, so
        // repeated calls do not nest wrappers.
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT > 27 || (callback instanceof SelectionCallbackWrapper) || callback == null) {
            return callback;
        }
        return new SelectionCallbackWrapper(callback, textView);
    }

    /**
     * LIMIT 0 returns no rows but still gives the cursor its column names. The table name goes
     * into the SQL text as is, unquoted.
     */
    public static HashSet getColumnNames(SQLiteDatabase database, String table) {
        HashSet columns = new HashSet();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("SELECT * FROM " + table + " LIMIT 0", null);
            Collections.addAll(columns, cursor.getColumnNames());
            return columns;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Leaves the database file readable and writable by its owner only: the first two calls clear
     * read and write for everyone, and the last two grant them back with ownerOnly true. A failed
     * step is logged as a warning and the remaining steps still run.
     */
    public static void restrictDatabaseFilePermissions(AppLogger logger, SQLiteDatabase database) {
        synchronized (N_2.class) {
        }
        String path = database.getPath();
        int flags = M_2.a;
        File file = new File(path);
        if (!file.setReadable(false, false)) {
            logger.warn.log("Failed to turn off database read permission");
        }
        if (!file.setWritable(false, false)) {
            logger.warn.log("Failed to turn off database write permission");
        }
        if (!file.setReadable(true, true)) {
            logger.warn.log("Failed to turn on database read permission for owner");
        }
        if (!file.setWritable(true, true)) {
            logger.warn.log("Failed to turn on database write permission for owner");
        }
    }

    /**
     * Creates the table with createSql when SQLITE_MASTER has no entry of that name, then checks
     * its columns. A failed lookup is logged and treated as missing, so createSql runs.
     */
    public static void ensureTableSchema(AppLogger logger, SQLiteDatabase database, String table, String createSql, String requiredColumns, String[] addColumnStatements) {
        LogChannel warnChannel = logger.warn;
        Cursor cursor = null;
        boolean moveToFirst = false;
        try {
            cursor = database.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{table}, null, null, null);
            moveToFirst = cursor.moveToFirst();
        } catch (SQLiteException e) {
            warnChannel.logWithArgs(table, e, "Error querying for table");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!moveToFirst) {
            database.execSQL(createSql);
        }
        try {
            HashSet columnNames = getColumnNames(database, table);
            // requiredColumns is split on commas without trimming, so "id, name" looks for "
            // name". Each found column is removed from the set, and a missing one throws.
            for (String column : requiredColumns.split(",")) {
                if (!columnNames.remove(column)) {
                    StringBuilder message = new StringBuilder("Table ");
                    message.append(table);
                    message.append(" is missing required column: ");
                    message.append(column);
                    throw new SQLiteException(message.toString());
                }
            }
            if (addColumnStatements != null) {
                // Entries come in pairs: a column name, then the statement that adds it
                for (int i = 0; i < addColumnStatements.length; i += 2) {
                    // The array must hold an even number of entries; a listed column already
                    // present is only removed from the set, otherwise its statement runs.
                    if (!columnNames.remove(addColumnStatements[i])) {
                        database.execSQL(addColumnStatements[i + 1]);
                    }
                }
            }
            // Whatever is left was neither required nor listed. For example, required "id,name"
            // with pair age against columns id, name, age and note leaves note, which is logged as
            // a warning only.
            if (!columnNames.isEmpty()) {
                warnChannel.logWithArgs(table, TextUtils.join(", ", columnNames), "Table has extra columns. table, columns");
            }
        } catch (SQLiteException e) {
            logger.error.logWithArg(table, "Failed to verify columns on table that was just created");
            throw e;
        }
    }

    /**
     * Looks up a ThrottledEventLogger keyed by LoggerOptions(name, true, 1). The method already
     * holds the class lock, so the inner block on the same lock simply re-enters it.
     */
    public static synchronized ThrottledEventLogger getFirelogSettings(String name) {
        // Bits 1 and 2 are both set, so setFlags is 3 and the cache branch runs; the code after it
        // names each property whose bit is clear.
        byte setFlags = (byte) ((byte) (0 | 1) | 2);
        if (setFlags == 3) {
            LoggerOptions options = new LoggerOptions(name, true, 1);
            ThrottledEventLogger logger;
            synchronized (WindowCompat.class) {
                if (loggerCache == null) {
                    loggerCache = new InstanceCache(1);
                }
                logger = (ThrottledEventLogger) loggerCache.get(options);
            }
            return logger;
        }
        StringBuilder builder = new StringBuilder();
        if ((setFlags & 1) == 0) {
            builder.append(" enableFirelog");
        }
        if ((setFlags & 2) == 0) {
            builder.append(" firelogEventType");
        }
        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
    }
}
