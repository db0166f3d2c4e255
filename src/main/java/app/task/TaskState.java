/*
 * Four task states, declared in order: IDLE, QUEUING, QUEUED, RUNNING.
 */
package app.task;

public enum TaskState {
    IDLE,
    QUEUING,
    QUEUED,
    RUNNING
}
