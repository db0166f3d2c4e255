package app.insets

import android.view.View
import app.view.InsetValues
import com.google.android.material.internal.ViewUtils.RelativePadding

/** Stands for material's ViewUtils.OnApplyWindowInsetsListener. */
interface InsetsListener {
    fun applyWindowInsets(view: View, insets: InsetValues, initialState: RelativePadding): InsetValues
}
