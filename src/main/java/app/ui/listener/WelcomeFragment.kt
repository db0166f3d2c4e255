/*
 * Shows the welcome screen through WelcomeFragment, whose view comes from
 * WelcomeViewBindingInflater. In setupViews it pulses an icon on the hosting AuthActivity and
 * gives the two option views an AuthClickListener, with the values 0 and 1.
 */
package app.ui.listener

import android.os.Bundle
import app.actions.BaseRootFragment
import app.binding.ConstraintLayoutBinding
import com.solbeno.presentation.R
import com.solbeno.presentation.ui.auth.AuthActivity

class WelcomeFragment : BaseRootFragment<ConstraintLayoutBinding>(
    WelcomeViewBindingInflater
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        (rootListener as AuthActivity?)?.pulseIcon(R.drawable.phone_z)
        binding.first.setOnClickListener(AuthClickListener(this, INITIAL_VALUE))
        binding.second.setOnClickListener(AuthClickListener(this, 1))
    }

    private companion object {
        const val INITIAL_VALUE = 0
    }
}
