/*
 * Binds rows of the same MotionLayout server item through a plain RecyclerView.Adapter, keeping
 * the most recently inflated binding and the context in adapter-level fields rather than in each
 * holder. onCreateViewHolder must assign binding before it constructs ViewHolder, because the
 * inner ViewHolder passes binding.root to its superclass. Attach and detach use that shared
 * binding to set and clear the scale animation and to register a transition listener.
 */
package com.mivotro.packet.ui.custom.servers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mivotro.packet.R
import com.mivotro.packet.databinding.MotionItemServerBinding

class ServersAdapter : RecyclerView.Adapter<ServersAdapter.ViewHolder>() {
    /**
     * The constructor reads the adapter's binding field, so it must run only after that field has
     * been assigned.
     */
    inner class ViewHolder : RecyclerView.ViewHolder(binding.root)

    /**
     * Overwritten by every onCreateViewHolder, so it always refers to the most recently inflated
     * row.
     */
    lateinit var binding: MotionItemServerBinding
    lateinit var context: Context

    private val items = emptyList<DummyItem>()

    override fun getItemId(position: Int): Long {
        // The id equals the position, e.g. the item at index 3 has id 3, so ids follow positions
        // rather than items.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position
    }

    class ServersDiffUtils : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            TODO()

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            TODO()

        override fun getOldListSize(): Int = TODO()

        override fun getNewListSize(): Int = TODO()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Assigned first because ViewHolder() below reads binding.root.
        binding = MotionItemServerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return ViewHolder()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        // Each attach loads a new animation instance and sets it on the shared binding's root.
        val animation = AnimationUtils.loadAnimation(context, R.anim.scale_animation)
        binding.root.animation = animation
        binding.contentLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {

            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                if (motionLayout?.currentState == R.id.end) {
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {

            }

        })
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        binding.root.clearAnimation()
    }
}
