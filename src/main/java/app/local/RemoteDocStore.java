package app.local;

import app.model.DocKey;
import app.model.DocVersion;
import app.model.DocumentRecord;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (Firestore's RemoteDocumentCache.)
public interface RemoteDocStore {
    DocumentRecord get(DocKey key);
    void add(DocumentRecord document, DocVersion readTime);
}
