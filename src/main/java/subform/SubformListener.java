package subform;

/**
 * Callbacks for a subform: a date given as a long, a chosen option string, and a confirm action.
 */
public interface SubformListener {
    void onDateSelected(long date);
    void onOptionSelected(String selectedOption);
    default void onConfirm() {
        doOnConfirm();
    }

    /** The confirm action under the name the sub-forms screen gives it. */
    default void doOnConfirm() {
    }
}
