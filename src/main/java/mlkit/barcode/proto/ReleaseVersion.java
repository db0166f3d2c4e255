/*
 * Version number for this module, stored as a sequence of integer components; CURRENT is 1.0.7.
 */
package mlkit.barcode.proto;

import runtime.Checks;

import java.util.Arrays;

import version.VersionBase;

public final class ReleaseVersion extends VersionBase {
    public static final ReleaseVersion CURRENT = new ReleaseVersion(1, 0, 7);

    static {
        new ReleaseVersion();
    }

    public ReleaseVersion(int... numbers) {
        Checks.checkNotNull(numbers, "numbers");
        // The array is copied so later writes to the caller's varargs array cannot change the
        // stored version.
        super(Arrays.copyOf(numbers, numbers.length));
    }
}
