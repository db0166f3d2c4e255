/*
 * Exposes the generated SubFormBarCodeBinding inflate function as a reusable inflater lambda.
 */
package app.barcode

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solbeno.presentation.databinding.SubFormBarCodeBinding

internal val INFLATER: (
    inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean,
) -> SubFormBarCodeBinding
    get() = SubFormBarCodeBinding::inflate
