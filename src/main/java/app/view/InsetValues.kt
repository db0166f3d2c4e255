package app.view

/** Stands for WindowInsetsCompat as app.consent.ConsentStore reads it (getSystemWindowInsetBottom/Left/Right). */
interface InsetValues {
    fun insetBottom(): Int
    fun insetLeft(): Int
    fun insetRight(): Int
}
