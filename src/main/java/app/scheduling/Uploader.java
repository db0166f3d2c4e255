package app.scheduling;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (Datatransport's Uploader: its event and client health stores.)
public class Uploader {
    public Object eventStore;
    public Object healthStore;
}
