package app.updateview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.binding.FrameButtonTextsBinding
import app.util.concat
import com.google.android.material.button.MaterialButton

internal object UpdateAppViewInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FrameButtonTextsBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FrameButtonTextsBinding {
        val root = p1.inflate(2131493125, p2, false)

        if (p3) {
            p2!!.addView(root)
        }
        val button = root.findViewById<MaterialButton>(2131296306) ?: throw NullPointerException(
            "Missing required view with ID: ".concat(
            root.resources.getResourceName(2131296306)))

        val firstLabel = root.findViewById<TextView>(2131296543) ?: throw NullPointerException(
            "Missing required view with ID: ".concat(
            root.resources.getResourceName(2131296543)))

        val firstIcon = root.findViewById<AppCompatTextView>(2131296648) ?: throw NullPointerException(
            "Missing required view with ID: ".concat(
                root.resources.getResourceName(2131296648)))
        val firstTitle = root.findViewById<AppCompatTextView>(2131296649) ?: throw NullPointerException(
            "Missing required view with ID: ".concat(
            root.resources.getResourceName(2131296649)))
        val imageView = root.findViewById<AppCompatImageView>(2131296672) ?: throw NullPointerException(
            "Missing required view with ID: ".concat(
                root.resources.getResourceName(2131296672)))
        val secondLabel = root.findViewById<TextView>(2131296931) ?: throw NullPointerException(
            "Missing required view with ID: ".concat(
                root.resources.getResourceName(2131296931)))
        val secondTitle = root.findViewById<AppCompatTextView>(2131297092) ?: throw NullPointerException(
            "Missing required view with ID: ".concat(
                root.resources.getResourceName(2131297092)))

        return FrameButtonTextsBinding(
            root as FrameLayout,
            button,
            firstLabel,
            firstTitle,
            secondLabel,
            secondTitle
        )
    }
}
