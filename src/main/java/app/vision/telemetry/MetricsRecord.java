/*
 * Copies six values from a MetricsValues into final Long fields; each is cast to Long, so a null
 * stays null and any non-Long value throws ClassCastException during construction.
 */
package app.vision.telemetry;

import metrics.MetricsValues;

public final class MetricsRecord {
    public final Long valueA;
    public final Long valueB;
    public final Long valueC;
    public final Long valueD;
    public final Long valueE;
    public final Long valueF;

    public MetricsRecord(MetricsValues values) {
        this.valueA = (Long) values.valueA;
        this.valueB = (Long) values.valueB;
        this.valueC = (Long) values.valueC;
        this.valueD = (Long) values.valueD;
        this.valueE = (Long) values.valueE;
        this.valueF = (Long) values.valueF;
    }
}
