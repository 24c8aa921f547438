/*
 * Shows a list of servers in a RecyclerView, one MotionLayout row per entry with a flag, country
 * name, ping and mark. New data arrives through updateServers, which diffs the old list against
 * the new one and notifies the adapter, and onBindViewHolder then fills each row from the shared
 * servers list. A row reports a server's symbol and guid when it is clicked, or when its motion
 * transition finishes in the end state, which also passes true to the transition-end listener.
 * When a row is attached to the window its animation starts and its transition listener is set,
 * and when it is detached the animation is cleared.
 */
package app.servers

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mivotro.packet.R
import app.databinding.MotionItemBinding
import com.mivotro.packet.dto.ServersCache

class ServersAdapter : RecyclerView.Adapter<ServersAdapter.ServerViewHolder>() {


    private val TAG = "ServersAdapter"
    /**
     * Set in onCreateViewHolder and read by startAnimation and updatePingText, so it is only valid
     * once the first holder has been created.
     */
    private lateinit var context : Context
    /**
     * Replaced as a whole by updateServers, and indexed by position both in onBindViewHolder and
     * when a transition completes.
     */
    private var servers: List<ServersCache> = emptyList()
    /**
     * Receives the server's symbol first and its guid second.
     */
    private var serverClickListener: ((String, String) -> Unit)? = null
    private var transitionEndListener: ((Boolean) -> Unit)? = null
    /**
     * Receives the adapter position after each row has been bound.
     */
    private var bindListener : ((Int) -> Unit)?  = null


    // Each holder works on the binding of its own row
    inner class ServerViewHolder(private val binding: MotionItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(server: ServersCache) {
            updateFlag(binding, server.symbol)
            binding.messageText.text = server.countryName
            updatePingText(binding, server.ping)
            updateMarkVisibility(binding, server.mark)

            // click listener
            binding.root.setOnClickListener {
                // Reports the server captured at bind time, not the server read from the list at
                // click time.
                serverClickListener?.invoke(server.symbol, server.guid)
            }
        }

        fun clearAnimation() {
            binding.root.clearAnimation()
        }

        fun startAnimation() {
            // A fresh animation is loaded on every attach, so a reattached row plays it again.
            binding.root.animation = AnimationUtils.loadAnimation(context, R.anim.server_animation)
        }


        fun attachTransitionListener() {
            // Called on every attach, and each call replaces the listener set before, so a
            // MotionLayout has only one listener.
            binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {

                override fun onTransitionStarted(
                    p0: MotionLayout?,
                    p1: Int,
                    p2: Int
                ) {
                }

                override fun onTransitionChange(
                    p0: MotionLayout?,
                    p1: Int,
                    p2: Int,
                    p3: Float
                ) {
                }

                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    // Fires only when the row settles in transition_end, so a transition that
                    // returns to the start state reports nothing.
                    if (motionLayout?.currentState == R.id.transition_end) {
                        transitionEndListener?.let {
                            it(true)
                            // adapterPosition is read at completion time and is NO_POSITION (-1)
                            // once the item is removed; then no server is reported.
                            val position = adapterPosition
                            if (position != RecyclerView.NO_POSITION) {
                                // Nothing is reported unless a transition-end listener is set,
                                // even when a click listener exists.
                                serverClickListener?.invoke(servers[position].symbol, servers[position].guid)
                            }
                        }
                    }
                }

                override fun onTransitionTrigger(
                    p0: MotionLayout?,
                    p1: Int,
                    p2: Boolean,
                    p3: Float
                ) {
                }

            })
        }

    }


    private fun updateFlag(binding: MotionItemBinding, symbol: String) {
        // A symbol not in this table returns early and leaves the image as it was. For example,
        // "GB" sets no flag.
        val flag = when (symbol) {
            "CA" -> R.drawable.flag_ca
            "CH" -> R.drawable.flag_ch
            "DE" -> R.drawable.flag_de
            "DN" -> R.drawable.flag_dn
            "EM" -> R.drawable.flag_em
            "FL" -> R.drawable.flag_fl
            "FR" -> R.drawable.flag_fr
            "IR" -> R.drawable.flag_ir
            "IT" -> R.drawable.flag_it
            "JP" -> R.drawable.flag_jp
            "NL" -> R.drawable.flag_nl
            "RU" -> R.drawable.flag_ru
            "SG" -> R.drawable.flag_sg
            "SP" -> R.drawable.flag_sp
            "SW" -> R.drawable.flag_sw
            "TR" -> R.drawable.flag_tr
            "UK" -> R.drawable.flag_uk
            "US" -> R.drawable.flag_us
            "KRO" -> R.drawable.flag_kro
            "GLOBAL" -> R.drawable.flag_global
            else -> return
        }
        binding.motionSecondImage.setImageResource(flag)
    }

    @SuppressLint("SetTextI18n")
    private fun updatePingText(binding: MotionItemBinding, ping: String?) {
        if (ping.isNullOrEmpty()) {
            Log.v(TAG, "Ping Time is Empty")
            return
        }

        // For "42" the text becomes "42 ms" in the good color, and for "-1" the text shows "-1"
        // alone in the bad color.
        val colorId = if (ping.toInt() > -1) {
            binding.motionSecondText.text = "$ping ms"
            R.color.pingGood
        } else {
            binding.motionSecondText.text = ping
            R.color.pingBad
        }

        binding.motionFourthImage.setColorFilter(
            ContextCompat.getColor(context, colorId)
        )
    }

    private fun updateMarkVisibility(binding: MotionItemBinding, mark: Boolean) {
        binding.motionThirdImage.visibility = if (mark) View.VISIBLE else View.GONE
    }


    override fun onBindViewHolder(holder: ServerViewHolder, position: Int) {
        val server  = servers[position]
        holder.bind(server)
        bindListener?.invoke(position)
    }
    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int = position
    /**
     * Ids follow positions, so an id moves with the position rather than staying with the server.
     */
    override fun getItemId(position: Int): Long =  position.toLong()
    override fun getItemCount() = servers.size



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServerViewHolder {
        context = parent.context
        return ServerViewHolder(MotionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onViewAttachedToWindow(holder: ServerViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.startAnimation()
        holder.attachTransitionListener()
    }

    override fun onViewDetachedFromWindow(holder: ServerViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.clearAnimation()
    }

    // public functions
    fun updateServers(data : List<ServersCache>) {
        // The diff is computed before servers is replaced, and updates are sent afterwards, so
        // rows that are rebound read the new list.
        val diffResult = DiffUtil.calculateDiff(ServerDiffCallback(servers, data))
        servers = data
        diffResult.dispatchUpdatesTo(this)
    }

    fun setOnServerClickListener(listener: (String, String)->Unit ){
        serverClickListener = listener
    }

    fun setOnBindListener(listener:(Int)->Unit) {
        bindListener = listener
    }

    fun setOnTransitionEndListener(listener: (Boolean)->Unit) {
        transitionEndListener = listener
    }

    class ServerDiffCallback(private val oldList: List<ServersCache>, private val newList: List<ServersCache>)
        : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size
        override fun getNewListSize() = newList.size
        /**
         * Compares identity, so an equal but separate copy of a server counts as one removal and
         * one insertion.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] === newList[newItemPosition]
        /**
         * Uses equals of ServersCache, so it only matters for items that areItemsTheSame has
         * already matched.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] == newList[newItemPosition]
    }

}
