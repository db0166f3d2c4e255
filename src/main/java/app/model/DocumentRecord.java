package app.model;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (Firestore's MutableDocument.)
public class DocumentRecord {
    public DocKey key;
    public DocVersion version;
    public DocType type;
}
