package com.google.firebase.firestore;

/** Stand-in for Firestore's exception (Firestore is not served on Maven Central); only what the app names. */
public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) { super(message); }
}
