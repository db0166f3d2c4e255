/*
 * Turns a click into one fragment action chosen by the fixed actionId given at construction. The
 * actions are navigating back, opening the filter menu dialog, resetting or saving state in a
 * coroutine, or applying a filter type. Each id from 4 to 10 maps to its own FilterType. Any other
 * id, including negatives and values above 10, applies LightBinarized.
 */
package app.filter3

import android.view.View
import app.filter.FilterType
import app.menu.MenuFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.reflect.CoroutineScopes

class ActionClickListener(private val fragment: ScanPreviewFragment, private val actionId:Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                MenuFragment().showDialog(fragment.requireFragmentManager(), "filters")
            }
            2 -> {
                // resetState runs on Dispatchers.Default and saveBitmap on Dispatchers.IO, both
                // launched in the scope of the fragment's view lifecycle owner, so onClick returns
                // without waiting for them.
                CoroutineScopes.lifecycleScopeOf(fragment.getViewLifecycleOwner()).launch(Dispatchers.Default) {
                    fragment.resetState()
                }
            }
            3 -> {
                CoroutineScopes.lifecycleScopeOf(fragment.getViewLifecycleOwner()).launch(Dispatchers.IO) {
                    fragment.saveBitmap()
                }
            }
            4 -> {
                fragment.applyFilterType(FilterType.Original)
            }
            5 -> {
                fragment.applyFilterType(FilterType.AdjustedBC)
            }
            6 -> {
                fragment.applyFilterType(FilterType.AdjustedExposure)
            }
            7 -> {
                fragment.applyFilterType(FilterType.LightGrayScale)
            }
            8 -> {
                fragment.applyFilterType(FilterType.GrayScale)
            }
            9 -> {
                fragment.applyFilterType(FilterType.BlackAndWhite)
            }
            10 -> {
                fragment.applyFilterType(FilterType.Binarized)
            }
            else -> {
                fragment.applyFilterType(FilterType.LightBinarized)
            }

        }
    }

}
