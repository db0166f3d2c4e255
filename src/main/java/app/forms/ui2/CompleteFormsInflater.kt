/*
 * Builds the binding for the completed-forms screen from view_complete_forms without data binding.
 * The layout is always inflated unattached and only added to the parent by hand when attach is
 * true. Each required child is looked up by ID, and a missing one raises a NullPointerException
 * that names its resource. Four children go into the binding; spacingLayout is checked but not
 * kept.
 */
package app.forms.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CompleteFormsViewBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Matches the (inflater, parent, attach) shape of a generated inflate method, so the fragment can
 * return it from inflater(). The root is cast to FrameLayout before any null check, so a different
 * root type fails with a ClassCastException first. When attach is true the view is already in the
 * parent by the time a missing child throws.
 */
val CompleteFormsInflater: (
    LayoutInflater,
    ViewGroup?,
    Boolean
) -> CompleteFormsViewBinding = { inflater, parent, attach ->

    val view = inflater.inflate(R.layout.view_complete_forms, parent, false)

    if (attach) parent?.addView(view)

    val primaryTextView = view.findViewById<AppCompatTextView>(R.id.primaryTextView)
    val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
    val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
    val fab = view.findViewById<FloatingActionButton>(R.id.fab)
    val spacingLayout = view.findViewById<FrameLayout>(R.id.spacingLayout)

    CompleteFormsViewBinding(
        view as FrameLayout,
        primaryTextView ?: throw NullPointerException(
            "Missing required view with ID: ${
                view.resources.getResourceName(R.id.primaryTextView)
            }"
        ),
        progressBar ?: throw NullPointerException(
            "Missing required view with ID: ${
                view.resources.getResourceName(R.id.progressBar)
            }"
        ),
        recyclerView ?: throw NullPointerException(
            "Missing required view with ID: ${
                view.resources.getResourceName(R.id.recyclerView)
            }"
        ),
        fab ?: throw NullPointerException(
            "Missing required view with ID: ${
                view.resources.getResourceName(R.id.fab)
            }"
        )
    ).also {
        // The layout must contain it, but the binding does not keep it
        spacingLayout ?: throw NullPointerException(
            "Missing required view with ID: ${
                view.resources.getResourceName(R.id.spacingLayout)
            }"
        )
    }
}
