/*
 * Logging environments with stable numbers from 0 (unknown) to 3 (production). getNumber exposes
 * these numbers for NumberedEnum encoding.
 */
package app.settings;

import com.google.firebase.encoders.json.NumberedEnum;

public enum LogEnvironment implements NumberedEnum {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);
    
    private final int number;

    private LogEnvironment(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
