/*
 * Declares position-indexed queries for bits, values, characters, length and subsequences.
 */
package util;

public interface BitSource {
    boolean isSet(int n);

    int valueAt(int i);

    char charAt(int i);

    int length();

    CharSequence subSequence(int start, int end);
}
