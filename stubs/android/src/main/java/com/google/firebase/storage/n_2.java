package com.google.firebase.storage;

/**
 * Stand-in for firebase-storage's StorageTask (firebase-storage is not served on Maven Central),
 * under the shrunk name the app's code uses: a_2 is the task's lock, u() runs the task and q()
 * settles its final state.
 */
public abstract class n_2 {
    public final Object a_2 = new Object();

    public abstract void u();

    public abstract void q();
}
