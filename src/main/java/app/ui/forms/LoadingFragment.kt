/*
 * Shows a static loading card in the light application theme. It keeps no binding or state, so the
 * view is inflated and returned with nothing bound to it.
 */
package app.ui.forms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseFragment
import com.solbeno.presentation.R
import com.solbeno.presentation.databinding.LoadingCardBinding

class LoadingFragment : BaseFragment() {

    override fun getTheme(): Int = R.style.Theme_Application_Light;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.loading_card, container, false)
        return LoadingCardBinding.bind(view).root
    }

    /**
     * No references are held here, so only the base teardown runs.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
