package app.cache;

import java.util.Map;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (Firebase's request deduplicator: the pending requests by key.)
public class RequestDeduplicator {
    public Map pending;
}
