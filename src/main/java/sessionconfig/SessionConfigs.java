/*
 * Holds five optional session settings as an immutable value: an enabled flag, a sampling rate, a
 * restart timeout, a cache duration and a cache update time, any of which may be null. Equality
 * goes field by field through h_2.d. The hash is computed by hand and treats every null as 0.
 */
package sessionconfig;

import Lb.h_2;

public final class SessionConfigs {
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;
    public final Boolean sessionEnabled;
    public final Integer restartTimeout;
    public final Double samplingRate;

    public SessionConfigs(Boolean sessionEnabled, Double samplingRate, Integer restartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.samplingRate = samplingRate;
        this.restartTimeout = restartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs sessionConfigs = (SessionConfigs) obj;
        return h_2.d(this.sessionEnabled, sessionConfigs.sessionEnabled) && h_2.d(this.samplingRate, sessionConfigs.samplingRate) && h_2.d(this.restartTimeout, sessionConfigs.restartTimeout) && h_2.d(this.cacheDuration, sessionConfigs.cacheDuration) && h_2.d(this.cacheUpdatedTime, sessionConfigs.cacheUpdatedTime);
    }

    /**
     * Each step adds a field's hash, or 0 when that field is null, then multiplies by 31, and the
     * last field is added unmultiplied. All null gives 0; sessionEnabled TRUE alone gives 1231 *
     * 31^4 = 1136854351, still inside int range.
     */
    public int hashCode() {
        Boolean bool = this.sessionEnabled;
        int i = 0;
        int hash1 = (bool == null ? 0 : bool.hashCode()) * 31;
        Double d = this.samplingRate;
        int hash2 = (hash1 + (d == null ? 0 : d.hashCode())) * 31;
        Integer num = this.restartTimeout;
        int hash3 = (hash2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.cacheDuration;
        int hash4 = (hash3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Long l = this.cacheUpdatedTime;
        if (l != null) {
            i = l.hashCode();
        }
        return hash4 + i;
    }

    public String toString() {
        // Two labels differ from the field names, sessionSamplingRate and sessionRestartTimeout,
        // so search log output by those labels.
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.samplingRate + ", sessionRestartTimeout=" + this.restartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ')';
    }
}
