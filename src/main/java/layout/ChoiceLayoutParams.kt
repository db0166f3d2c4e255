package layout

import android.view.ViewGroup
import android.widget.RadioGroup

/** The layout of one choice (radio button or checkbox) in a control's list: full width, own height. */
class ChoiceLayoutParams : RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
