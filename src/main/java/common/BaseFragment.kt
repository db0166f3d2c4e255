package common

import I0.o_2
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper

/**
 * The base of a dialog that draws its views in its own style: getThemeResId() names the style
 * (0 keeps the activity's).
 */
abstract class BaseFragment : o_2() {

    open fun getThemeResId(): Int = 0

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        val themeResId = getThemeResId()
        return if (themeResId == 0) inflater else inflater.cloneInContext(ContextThemeWrapper(inflater.context, themeResId))
    }
}
