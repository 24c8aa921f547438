package app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The connect switch of the main screen: a horizontal bar that shows the connection progress it is
 * given, and an activated (checked) state that uncheck() clears.
 */
class VpnSwitch(context: Context, attrs: AttributeSet?) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_Material_ProgressBar_Horizontal) {

    fun setProgress(effectiveValue: Int, maxValue: Int) {
        // max is set first so progress is clamped to the new range. For example, 150 with an old
        // max of 100 would stay at 100.
        max = maxValue
        progress = effectiveValue
    }

    fun uncheck() {
        isActivated = false
    }
}
