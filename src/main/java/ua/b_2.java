package ua;

/** Dagger's internal Factory under its shrunk name. */
public interface b_2 extends dagger.internal.Factory<Object>, d_2 {
}
