/*
 * Wraps one int in an immutable object so it can be passed by reference.
 */
package net.welretia;

public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
