/*
 * Displays ServersCache entries in a RecyclerView, each row a MotionLayout item showing the
 * country name, a flag icon picked by symbol, a coloured ping label and an optional mark icon.
 * ListAdapter diffs each submitted list with ServerDiffCallback, matching rows by guid and, when
 * only the ping differs, sending a PingUpdate payload so the payload onBindViewHolder redraws just
 * the ping through bindPing. When a row's motion transition reaches its end state, the holder
 * reports loading true through loadingCallback and then passes the row's symbol, guid and country
 * name to the selection listener. The context is captured in onCreateViewHolder and read by
 * bindPing and onViewAttachedToWindow, so those run only after a holder has been created.
 */
package com.mivotro.packet.ui.custom.servers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mivotro.packet.R
import com.mivotro.packet.databinding.MotionItemServerBinding
import com.mivotro.packet.dto.ServersCache

class ServerListAdapter : ListAdapter<ServersCache, ServerListAdapter.ServerViewHolder>(ServerDiffCallback) {

    /**
     * Reassigned from the parent on every onCreateViewHolder; reading it before the first holder
     * is created throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * Both callbacks are optional; while either is null, a completed transition simply skips that
     * call.
     */
    private var selectionListener: ServerSelectionListener? = null
    private var loadingCallback: ((Boolean) -> Unit)? = null

    fun setSelectionListener(listener: ServerSelectionListener) {
        this.selectionListener = listener
    }

    fun setLoadingCallback(callback: (Boolean) -> Unit) {
        this.loadingCallback = callback
    }

    object ServerDiffCallback : DiffUtil.ItemCallback<ServersCache>() {
        override fun areItemsTheSame(oldItem: ServersCache, newItem: ServersCache): Boolean {
            // Identity is the guid, so a row whose guid stays the same but whose other fields
            // change is updated in place rather than removed and reinserted.
            return oldItem.guid == newItem.guid
        }

        override fun areContentsTheSame(oldItem: ServersCache, newItem: ServersCache): Boolean {
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: ServersCache, newItem: ServersCache): Any? {
            // Putting the old ping into a copy of the new item and comparing it with the old one
            // tells whether ping is the only differing field, e.g. old ping "120" and new ping
            // "85" with all else equal gives PingUpdate.
            val pingChangedOnly = newItem.copy(ping = oldItem.ping) == oldItem
            // Null makes RecyclerView fall back to a full rebind through the two-argument
            // onBindViewHolder.
            return if (pingChangedOnly) ServerListAdapterUpdatePayload.PingUpdate else null
        }
    }

    inner class ServerViewHolder(val binding: MotionItemServerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // One click listener is built per holder, not per bind, and it receives both the
            // holder and the adapter.
            binding.root.setOnClickListener(ServerItemClickListener(this, this@ServerListAdapter))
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
                    // Only arrival at the end state acts; a transition settling back at any other
                    // state is ignored.
                    if (currentId == R.id.end) {
                        val position = bindingAdapterPosition
                        // The position is NO_POSITION while the item is being removed or the
                        // layout is pending, and getItem would then be called with an invalid
                        // index.
                        if (position != RecyclerView.NO_POSITION) {
                            val server = getItem(position)
                            // Loading is signalled before the selection is reported; nothing in
                            // this adapter signals false afterwards.
                            loadingCallback?.invoke(true)
                            selectionListener?.onServerSelected(server.symbol, server.guid, server.countryName)
                        }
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

        /**
         * Three outcomes: an empty string shows the timeout text in red with a gray icon, a
         * positive number shows "N ms" coloured by range, and anything else shows the unknown text
         * in gray.
         */
        fun bindPing(ping: String) {
            if (ping.isEmpty()) {
                binding.secondText.text = context.getString(R.string.server_ping_timout)
                val red = context.getColor(R.color.red)
                binding.secondText.setTextColor(red)
                val gray = context.getColor(R.color.gray)
                binding.thirdImage.setColorFilter(gray)
                return
            }

            // Non-numeric text such as "abc" becomes -1 and therefore takes the unknown branch, as
            // do "0" and negative values.
            val pingVal = try {
                ping.toInt()
            } catch (e: NumberFormatException) {
                -1
            }
            if (pingVal > 0) {
                binding.secondText.text = "$pingVal ms"
                // Colour bands are inclusive, e.g. 850 is green, 1500 is orange and 2500 is red.
                when (pingVal) {
                    in 1..1000 -> {
                        binding.thirdImage.setColorFilter(context.getColor(R.color.green))
                        binding.secondText.setTextColor(context.getColor(R.color.green))
                    }
                    in 1001..2000 -> {
                        binding.thirdImage.setColorFilter(context.getColor(R.color.orange))
                        binding.secondText.setTextColor(context.getColor(R.color.orange))
                    }
                    else -> {
                        binding.thirdImage.setColorFilter(context.getColor(R.color.red))
                        binding.secondText.setTextColor(context.getColor(R.color.red))
                    }
                }
            } else {
                binding.secondText.text = context.getString(R.string.server_ping_unknown)
                val gray = context.getColor(R.color.gray)
                binding.thirdImage.setColorFilter(gray)
                binding.secondText.setTextColor(gray)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServerViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = MotionItemServerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return ServerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServerViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind; when payloads are present, only the handlers
        // below run and the other fields stay as they were.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        }
        payloads.forEach {
            when (it) {
                is ServerListAdapterUpdatePayload.PingUpdate -> holder.bindPing(getItem(position).ping)
            }
        }
    }

    override fun onBindViewHolder(holder: ServerViewHolder, position: Int) {
        val server = getItem(position)

        holder.binding.firstText.text = server.countryName
        // Symbols that match no branch leave firstImage unchanged, so each new symbol needs its
        // own branch and drawable.
        when (server.symbol) {
            "DE" -> holder.binding.firstImage.setImageResource(R.drawable.de_icon)
            "GLOBAL" -> holder.binding.firstImage.setImageResource(R.drawable.global_icon)
            "KRO" -> holder.binding.firstImage.setImageResource(R.drawable.kro_icon)
            "US" -> holder.binding.firstImage.setImageResource(R.drawable.us_icon)
            "RU" -> holder.binding.firstImage.setImageResource(R.drawable.ru_icon)
            "JP" -> holder.binding.firstImage.setImageResource(R.drawable.jp_icon)
            "TR" -> holder.binding.firstImage.setImageResource(R.drawable.tr_icon)
            "SP" -> holder.binding.firstImage.setImageResource(R.drawable.sp_icon)
            "FL" -> holder.binding.firstImage.setImageResource(R.drawable.fl_icon)
            "CA" -> holder.binding.firstImage.setImageResource(R.drawable.ca_icon)
            "FR" -> holder.binding.firstImage.setImageResource(R.drawable.fr_icon)
            "EM" -> holder.binding.firstImage.setImageResource(R.drawable.em_icon)
            "SG" -> holder.binding.firstImage.setImageResource(R.drawable.sg_icon)
            "IT" -> holder.binding.firstImage.setImageResource(R.drawable.it_icon)
            "IR" -> holder.binding.firstImage.setImageResource(R.drawable.ir_icon)
            "NL" -> holder.binding.firstImage.setImageResource(R.drawable.nl_icon)
            "CH" -> holder.binding.firstImage.setImageResource(R.drawable.ch_icon)
            "SW" -> holder.binding.firstImage.setImageResource(R.drawable.sw_icon)
            "DN" -> holder.binding.firstImage.setImageResource(R.drawable.dn_icon)
            "UK" -> holder.binding.firstImage.setImageResource(R.drawable.uk_icon)
        }

        // The full bind and the PingUpdate payload path share bindPing, so both render the ping
        // the same way.
        holder.bindPing(server.ping)

        // GONE rather than INVISIBLE, so an unmarked row does not reserve space for the icon.
        holder.binding.secondImage.visibility = if (server.mark) View.VISIBLE else View.GONE
    }

    override fun onViewAttachedToWindow(holder: ServerViewHolder) {
        // Each attach gets a freshly loaded animation instance instead of reusing one from a
        // previous attach.
        val animation = AnimationUtils.loadAnimation(context, R.anim.scale_animation)
        holder.binding.root.animation = animation
    }

    override fun onViewDetachedFromWindow(holder: ServerViewHolder) {
        // Clearing on detach keeps an animation from staying set on a recycled view when it is
        // attached again.
        holder.binding.root.clearAnimation()
    }
}
