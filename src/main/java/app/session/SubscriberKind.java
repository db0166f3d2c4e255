/*
 * Three kinds of session subscriber.
 */
package app.session;

public enum SubscriberKind {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI
}
