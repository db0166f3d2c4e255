package app.tasks;

import com.google.android.gms.tasks.Task;

// Stands for library internals that the shrinker-merged app.camera4.ActionDispatcher copies; only the members it calls. (Play services Tasks' Continuation.)
public interface TaskContinuation {
    Object applyResult(Task task);
}
