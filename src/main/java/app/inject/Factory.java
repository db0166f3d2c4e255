package app.inject;

/** Dagger's internal Factory as some factories name it. */
public interface Factory extends dagger.internal.Factory<Object> {
}
