package app.camera4;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (Datatransport's step that records dropped events in the client health store.)
public final class DroppedEventUpdate {
    public DroppedEventUpdate(long count, String logSource, Object reason) {}
}
