package app.result;

/**
 * Outcome of a sign-in: {@link Loading}, {@link Success} or {@link Failure}.
 */
public abstract class Result {
}
