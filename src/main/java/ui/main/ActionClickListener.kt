/*
 * Runs one of three click actions picked by the mode fixed at construction, casting owner and
 * payload to the types that mode needs. A mismatched pair only fails, with a ClassCastException,
 * when the click happens.
 */
package ui.main

import android.location.Location
import android.view.View
import app.binding.MainViewBinding
import app.binding.RefreshListBinding
import evidence.PhotoEvidenceFragment
import evidence.PhotoEvidenceListener

// Mode 0: location toggle, mode 1: photo evidence, other modes: update download and install.
internal class ActionClickListener(private val mode: Int, private val owner: Any, private val payload: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val fragment = owner as FormViewModel
                val view = payload as MainViewBinding
                // Flips the shared started flag first, so the icon and the follow-up below both
                // use the new value.
                fragment.started = !fragment.started
                val icon = if (fragment.started) R.drawable.ic_location_active_pink_52dp else R.drawable.ic_location_inactive_pink_52dp
                view.locationIcon.setImageResource(icon)
                if (!fragment.started) {
                    // On stopping, builds a Location from the stored latitude and longitude.
                    // LocationUpdater mode 1 then moves the marker and camera to that point. If
                    // mapFragment is null, this step is skipped.
                    val savedLocation = Location("").apply { latitude = fragment.latitude; longitude = fragment.longitude }
                    fragment.mapFragment?.let { LocationUpdater(fragment, savedLocation, 1).invoke(it) }
                }
            }
            1 -> {
                val binding = owner as RefreshListBinding
                val fragment = payload as PhotoEvidenceFragment
                // Each click attaches a new PhotoEvidenceListener for the fragment to photoView.
                binding.photoView.attach(PhotoEvidenceListener(fragment), true)
            }
            // The update screen's button: FormListener kind 2 holds the download, install and
            // re-check steps.
            else -> FormListener(2, owner, payload).onClick(v)
        }
    }
}
