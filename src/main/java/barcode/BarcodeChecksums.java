/*
 * Shared digit-pattern tables and check-digit logic for OneDReader-based readers. The static block
 * builds allDigitPatterns from leftDigitPatterns. isValidChecksum splits off the last digit and
 * compares it with what computeChecksumDigit derives from the rest.
 */
package barcode;

import com.google.zxing.FormatException;

import com.google.zxing.oned.OneDReader;

public abstract class BarcodeChecksums extends OneDReader {
    public static final int[] startGuardPattern;
    public static final int[] middleGuardPattern;
    public static final int[] centerGuardPattern;
    public static final int[][] leftDigitPatterns;
    public static final int[][] allDigitPatterns;
    static {
        startGuardPattern = new int[]{1, 1, 1};
        middleGuardPattern = new int[]{1, 1, 1, 1, 1};
        centerGuardPattern = new int[]{1, 1, 1, 1, 1, 1};
        // Ten four-width patterns indexed by digit value; each one sums to seven.
        leftDigitPatterns = new int[][]{new int[]{3, 2, 1, 1}, new int[]{2, 2, 2, 1}, new int[]{2, 1, 2, 2}, new int[]{1, 4, 1, 1}, new int[]{1, 1, 3, 2}, new int[]{1, 2, 3, 1}, new int[]{1, 1, 1, 4}, new int[]{1, 3, 1, 2}, new int[]{1, 2, 1, 3}, new int[]{3, 1, 1, 2}};
        allDigitPatterns = new int[20][];
        System.arraycopy(leftDigitPatterns, 0, allDigitPatterns, 0, 10);
        // entries 10..19 hold the left digit patterns in reverse order
        int i = 10;
        while (i < 20) {
            int[] leftDigit = leftDigitPatterns[i - 10];
            int[] reversedEncoding = new int[leftDigit.length];
            int j = 0;
            while (j < leftDigit.length) {
                // Reads back to front, so digit 0's {3, 2, 1, 1} becomes {1, 1, 2, 3} at index 10.
                reversedEncoding[j] = leftDigit[(leftDigit.length - j) - 1];
                j++;
            }
            allDigitPatterns[i] = reversedEncoding;
            i++;
        }
    }

    public static boolean isValidChecksum(CharSequence s) throws FormatException {
        boolean z = false;
        int length = s.length();
        // An empty string has no check digit and is rejected without throwing.
        if (length == 0) {
            return false;
        }
        // Character.digit gives -1 for a non-digit last character, which never matches a computed
        // digit in 0..9, so the result is then false.
        int check = Character.digit(s.charAt(length - 1), 10);
        // A non-digit before the last character makes computeChecksumDigit throw FormatException
        // instead. A one-character input checks against the empty prefix, whose digit is 0.
        if (computeChecksumDigit(s.subSequence(0, length - 1)) == check) {
            z = true;
        }
        return z;
    }

    // digits counted from the right are weighted 3 at odd and 1 at even positions
    public static int computeChecksumDigit(CharSequence s) throws FormatException {
        int i;
        int sum = 0;
        for (i = s.length() - 1; i >= 0; i -= 2) {
            // Subtracting 48 maps '0'..'9' to 0..9; any other character falls outside and is
            // rejected.
            int digit = s.charAt(i) - 48;
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit;
        }
        sum *= 3;
        for (i = s.length() - 2; i >= 0; i -= 2) {
            int digit = s.charAt(i) - 48;
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit;
        }
        // Example "12345": 5+3+1 = 9, times 3 is 27, plus 4+2 gives 33, and (1000 - 33) % 10 = 7.
        return (1000 - sum) % 10;
    }
}
