/*
 * Lets RecyclerView rows be dragged to reorder and swiped sideways only part way, reporting moves
 * and gesture ends to an ItemTouchHelperAdapter. ItemTouchHelper calls onMove as a dragged row
 * passes others and onChildDraw on each frame; swipes are clamped, faded and pulled back by a
 * shared animator, never completed. clearView ends each gesture by restoring alpha and notifying
 * the view holder, then the adapter.
 */
package com.mivotro.packet.helper

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.view.animation.DecelerateInterpolator

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

class SimpleItemTouchHelperCallback(
    private val mAdapter: ItemTouchHelperAdapter,
) : ItemTouchHelper.Callback() {

    /**
     * One animator shared by all rows, so starting a reset cancels any reset still running.
     */
    private var restoreAnimator: ValueAnimator? = null

    companion object {
        private const val SWIPE_MAX_OFFSET_FRACTION = 0.25f
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Grids reorder in four directions, other layouts only vertically; swipes are horizontal
        // in both directions.
        val dragFlags =
            if (recyclerView.layoutManager is GridLayoutManager) {
                ItemTouchHelper.UP or
                        ItemTouchHelper.DOWN or
                        ItemTouchHelper.LEFT or
                        ItemTouchHelper.RIGHT
            } else {
                ItemTouchHelper.UP or
                        ItemTouchHelper.DOWN
            }
        val swipeFlags = ItemTouchHelper.START or ItemTouchHelper.END
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Rows of different view types never swap; returning false tells ItemTouchHelper that no
        // move took place.
        if (source.itemViewType != target.itemViewType) {
            return false
        }

        mAdapter.onItemMove(source.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    /** No distance counts as a swipe, so a released row always settles back. */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = Float.MAX_VALUE

    /**
     * Above 1, so a row must be displaced by more than its own size before a swap is looked for,
     * for example 110 px for a 100 px row.
     */
    override fun getMoveThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return 1.1f
    }

    private fun animateResetTranslation(holder: RecyclerView.ViewHolder) {
        restoreAnimator?.takeIf { it.isRunning }?.cancel()

        // Alpha uses the same formula as onChildDraw, so the row fades back in as it returns: with
        // maxOffset 100, a value of 50 gives alpha 0.5.
        restoreAnimator = ValueAnimator.ofFloat(holder.itemView.translationX, 0f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                holder.itemView.translationX = value
                val maxOffset = holder.itemView.width * SWIPE_MAX_OFFSET_FRACTION
                val progress = 1f - (kotlin.math.abs(value) / maxOffset)
                holder.itemView.alpha = progress
            }
            interpolator = DecelerateInterpolator()
            duration = 200L
            start()
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)

        viewHolder.itemView.alpha = 1.0f
        if (viewHolder is ItemTouchHelperViewHolder) {
            viewHolder.onItemClear()
        }
        mAdapter.onItemClear()
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Swipe frames skip super, so the default swipe translation is not applied; drags keep the
        // default drawing.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Swipes are clamped to a fraction of the width and fade out; past the limit the item snaps back.
            val itemView = viewHolder.itemView
            val maxOffset = itemView.width * SWIPE_MAX_OFFSET_FRACTION
            val clampedDX = abs(dX).coerceAtMost(maxOffset) * kotlin.math.sign(dX)
            val progress = 1f - (abs(dX).coerceAtMost(maxOffset) / maxOffset)
            itemView.translationX = clampedDX
            itemView.alpha = progress
            // For a 400 px row maxOffset is 100, so dX of 150 draws at 100 with alpha 0 and, while
            // the finger is still down, starts the return animation.
            if (abs(dX) >= maxOffset && isCurrentlyActive) {
                animateResetTranslation(viewHolder)
            }
            return
        }

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
