/*
 * Mutable log entry "M1" carrying a set of numeric readings, which callers fill in through public
 * fields after construction. The key is captured once when the object is created, so it stays the
 * same however often getKey is called. toPayload writes fourteen values in a fixed order that
 * differs from the declaration order, and the marker comes from the reference given to the
 * constructor.
 */
package evidence.log;

import java.util.Arrays;

import app.adapter2.DateFormatter;
import app.metrics.SharedCompanion;
import app.vision.telemetry.NetworkInfo2;

public final class MeasurementEntry implements LogEntry {
    /**
     * This static slot is volatile, so writes to it are visible across threads. Nothing in this
     * class reads or writes it.
     */
    public static volatile MeasurementEntry instance;
    public static final SharedCompanion constants = new SharedCompanion(21, 0);
    public final boolean active;
    public double average;
    public int channelCount;
    public boolean complete;
    public int frameCount;
    public double mainValue;
    public double maxValue;
    public double minValue;
    public int number;
    public final Object reference;
    public double ratio;
    public final int scale;
    public long timestamp;
    public boolean valid;
    /**
     * Evaluated once per instance, before the constructor body runs.
     */
    public String key = DateFormatter.currentTimestamp();
    public double value;

    /**
     * Sets scale to 100 and complete and active to true. Every other number starts at 0, and valid
     * starts false until a caller assigns it.
     */
    public MeasurementEntry(Integer reference) {
        this.reference = reference;
        this.scale = 100;
        this.complete = true;
        this.active = true;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final String getName() {
        return "M1";
    }

    @Override
    public final String toMarker() {
        // reference goes through %s, so 7 gives ",M-7" and a null reference gives ",M-null".
        return String.format(",M-%s", Arrays.copyOf(new Object[]{this.reference}, 1));
    }

    @Override
    public final String toPayload() {
        double mainValue = this.mainValue;
        double value = this.value;
        int number = this.number;
        double minValue = this.minValue;
        double maxValue = this.maxValue;
        double average = this.average;
        int complete = this.complete ? 1 : 0;
        int valid = this.valid ? 1 : 0;
        long timestamp = this.timestamp;
        int frameCount = this.frameCount;
        int channelCount = this.channelCount;
        double ratio = this.ratio;
        boolean active = this.active;
        int scale = this.scale;
        // The order is mainValue, value, number, scale, minValue, maxValue, average, complete,
        // valid, timestamp, frameCount, channelCount, active, ratio, with booleans written as 1 or
        // 0. A fresh entry gives "0.0,0.0,0,100,0.0,0.0,0.0,1,0,0,0,0,1,0.0".
        StringBuilder sb = new StringBuilder();
        sb.append(mainValue);
        sb.append(",");
        sb.append(value);
        sb.append(",");
        sb.append(number);
        sb.append(",");
        sb.append(scale);
        sb.append(",");
        sb.append(minValue);
        sb.append(",");
        sb.append(maxValue);
        sb.append(",");
        sb.append(average);
        sb.append(",");
        sb.append(complete);
        sb.append(",");
        sb.append(valid);
        sb.append(",");
        sb.append(timestamp);
        sb.append(",");
        sb.append(frameCount);
        sb.append(",");
        sb.append(channelCount);
        sb.append(",");
        sb.append(active ? 1 : 0);
        sb.append(",");
        sb.append(ratio);
        return sb.toString();
    }

    @Override
    public final String toRecord() {
        return NetworkInfo2.buildRecord(this);
    }
}
