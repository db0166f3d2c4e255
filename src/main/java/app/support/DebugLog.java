package app.support;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (Firestore's Logger.)
public final class DebugLog {
    public static void debug(String tag, String message) {}
    public static boolean isDebugEnabled() {
        return false;
    }
}
