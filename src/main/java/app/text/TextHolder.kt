package app.text

/** Stands for the text model (its text) whose length and characters the app.lambda2 functions read. */
interface TextHolder {
    val text: CharSequence
}
