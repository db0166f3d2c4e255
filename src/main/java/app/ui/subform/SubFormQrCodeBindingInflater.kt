/*
 * Inflates the QR code sub-form layout and builds its view binding, adding the root to the parent
 * only when p2 is true. Eight child ids are checked for presence, but only the root and four of
 * those children go into the binding. Any absent child stops construction with a
 * NullPointerException.
 */
package app.ui.subform

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputLayout
import com.solbeno.presentation.R
import com.solbeno.presentation.databinding.SubFormQrCodeBinding
import com.solbeno.camera.cv.TextArea

public object SubFormQrCodeBindingInflater :
	Function3<LayoutInflater, ViewGroup?, Boolean, SubFormQrCodeBinding> {
	public override fun invoke(
		p0: LayoutInflater,
		p1: ViewGroup?,
		p2: Boolean,
	): SubFormQrCodeBinding {
		// attachToRoot is false so that inflate returns the layout's own root instead of the
		// parent; attaching is done by hand below.
		val root: View = p0.inflate(R.layout.sub_form_qr_code, p1, false)
		if (p2) {
			// p1 must be non-null whenever p2 is true, or this throws a NullPointerException.
			p1!!.addView(root)
		}
		// Each required child is looked up in turn; the first one missing is reported by its id.
		var missingId = R.id.start_image
		val startImage = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.start_image)
		if (startImage != null) {
			missingId = 2131296636
			if (ViewBindings.findChildViewById<TextInputLayout>(root, 2131296636) != null) {
				missingId = 2131296639
				if (ViewBindings.findChildViewById<TextView>(root, 2131296639) != null) {
					missingId = R.id.action_btn
					val actionBtn = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.action_btn)
					if (actionBtn != null) {
						missingId = 2131296864
						if (ViewBindings.findChildViewById<TextView>(root, 2131296864) != null) {
							missingId = R.id.label
							val label = ViewBindings.findChildViewById<TextView>(root, R.id.label)
							if (label != null) {
								missingId = 2131297027
								val textArea = ViewBindings.findChildViewById<TextArea>(root, 2131297027)
								if (textArea != null) {
									missingId = R.id.textAreaLayout
									if (ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.textAreaLayout) != null) {
										// The cast assumes the layout's root is a LinearLayout;
										// any other root type throws a ClassCastException.
										return SubFormQrCodeBinding(root as LinearLayout, startImage,
											actionBtn, label, textArea)
									}
								}
							}
						}
					}
				}
			}
		}
		val resourceName = root.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}
}
