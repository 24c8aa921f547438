package app.extensions

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.google.android.material.snackbar.Snackbar

/**
 * Anchors on the activity's content frame, so no view of its own layout is needed.
 */
fun showSnackbar(activity: Activity, message: String) =
    Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()

/**
 * With [confirm], the snackbar stays until the user answers: its action reports true, any other
 * dismissal false. Without it, the message is only shown.
 */
fun showSnackbar(view: View, message: String, confirm: Boolean, onResult: (Boolean) -> Unit) {
    val snackbar = Snackbar.make(view, message, if (confirm) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG)
    if (confirm) {
        // The action does nothing itself. Tapping it dismisses with DISMISS_EVENT_ACTION, which
        // the callback turns into true.
        snackbar.setAction(android.R.string.ok) { }
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                // A swipe, a manual dismiss or a replacement by another snackbar all report false.
                onResult(event == DISMISS_EVENT_ACTION)
            }
        })
    }
    snackbar.show()
}

/** A full-screen dialog without title or frame, for a layout set afterwards; may be called again on the same dialog. */
fun configureDialog(dialog: Dialog) {
    // A window feature can be requested only before the first content is set.
    if (dialog.window?.hasFeature(Window.FEATURE_NO_TITLE) != true) dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    // The transparent background removes the window frame, so only the layout shows.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}
