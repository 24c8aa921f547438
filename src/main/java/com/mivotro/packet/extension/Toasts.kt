/*
 * Shows a string resource as a short toast in the given context.
 */
package com.mivotro.packet.extension

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

fun showToast(context: Context, @StringRes message: Int) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
