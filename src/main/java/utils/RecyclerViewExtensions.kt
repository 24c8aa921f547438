/*
 * Gives a RecyclerView its layout manager and adapter in one call.
 */
package utils

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setUp(layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>) {
    this.layoutManager = layoutManager
    this.adapter = adapter
}
