package app.mutation;

import java.util.List;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (Firestore's MutationResult.)
public class MutationOutcome {
    public List transformResults;
}
