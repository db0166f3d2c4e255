package com.google.firebase.firestore;

/**
 * Stand-in for Firestore's Source (firebase-firestore is not served on Maven Central): where a
 * read is answered from. The update check (AppContainer.UpdateDocument.get) reads from the
 * server for DEFAULT and SERVER; CACHE has no cache to answer from and fails.
 */
public enum Source {
    DEFAULT,
    SERVER,
    CACHE
}
