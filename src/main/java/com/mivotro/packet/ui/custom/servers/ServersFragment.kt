/*
 * Shows the server list in a full-height bottom sheet dialog and animates a MotionLayout through
 * loading, fetching, processing, pinging, end and error scenes as the activity-scoped
 * CustomMainViewModel emits serverState. onViewCreated wires the recycler to the injected
 * ServerListAdapter, attaches small listener objects that route adapter callbacks back to the view
 * model, asks the view model to load servers, then collects state and events while the view is at
 * least STARTED. Each scene change is posted to the MotionLayout as a TransitionRunnable. The
 * success SnackBar text waits in pendingSnackMessage until the transition listener sees R.id.end,
 * and successShown stops Success from being handled twice until a Preparing stage clears it.
 */
package com.mivotro.packet.ui.custom.servers

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivotro.packet.R
import com.mivotro.packet.databinding.FragmentServersBinding
import com.mivotro.packet.extension.showSnackBar
import com.mivotro.packet.util.LoadingStage
import com.mivotro.packet.util.ServerFragmentEvent
import com.mivotro.packet.util.ServersFragmentState
import com.mivotro.packet.util.SnackBarStatus
import com.mivotro.packet.viewmodel.CustomMainViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ServersFragment : Hilt_ServersFragment() {

    /**
     * Scoped to the host activity, so the fragment and its nested callback classes share one view
     * model whose serverCount and shouldSort they read and write.
     */
    private val viewModel: CustomMainViewModel by activityViewModels()

    private val TAG = "ServersFragment"
    /**
     * Set in onCreateView; most code here dereferences it with !!, so it must be non-null from
     * onViewCreated on, while CommitCallback uses safe calls and does nothing once it is null.
     */
    private var viewBinding: FragmentServersBinding? = null

    @Inject
    lateinit var serverListAdapter: ServerListAdapter

    /**
     * Cleared only by a Preparing stage and set by the first Success handled after it.
     */
    private var successShown = false
    // Holds the success SnackBar message until the success transition completes.
    private var pendingSnackMessage: String? = null

    /**
     * Posted to the MotionLayout's message queue rather than run directly, so the transition
     * starts on a later pass of the UI thread instead of inside the collector call.
     */
    private class TransitionRunnable(
        private val transitionId: Int,
        private val motionLayout: MotionLayout
    ) : Runnable {
        override fun run() =
            motionLayout.transitionToState(transitionId)
    }

    /**
     * Forwards server selection and version checks to the view model; an info request instead
     * opens the dialog built by showServerInfo on the fragment's context.
     */
    private class ServerSelectionListener(
        private val fragment: ServersFragment,
        private val viewModel: CustomMainViewModel
    ) : ServersAdapter.OnServerSelectionListener {

        /**
         * Lets callers pass only the fragment; the view model is read from the fragment's private
         * property, which the nested class can reach.
         */
        constructor(fragment: ServersFragment) :
                this(fragment, fragment.viewModel)

        override fun onServerSelected(server: ServersModel) {
            viewModel.calculateServerValue(server)
        }

        override fun onVersionCheck(server: ServersModel) {
            viewModel.checkVersion(server)
        }

        override fun onInfoReceived(server: ServersModel) {
            // requireContext throws if the fragment is no longer attached when the adapter reports
            // an info request.
            fragment.requireContext()
                .showServerInfo(server)
                .show()
        }
    }

    private class LoadingCallback(private val fragment: ServersFragment) :
        ServersAdapter.OnLoadingStateCallback {

        /**
         * Reads serverCount on each call, so the adapter always sees the view model's current
         * count rather than a snapshot.
         */
        override fun getTotal(): Int = fragment.viewModel.serverCount

    }

    /**
     * Passed to submitList for pinging updates and run after the list commit; it stops any fling
     * and, when a sort was requested, jumps to the top once and clears shouldSort so later commits
     * leave the scroll position alone.
     */
    private class CommitCallback(private val fragment: ServersFragment) :
        Runnable {

        override fun run() {
            val recycler = fragment.viewBinding?.serverContent?.serverRecycler
            recycler?.stopScroll()
            if (recycler != null && fragment.viewModel.shouldSort) {
                recycler.scrollToPosition(0)
                fragment.viewModel.shouldSort = false
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentServersBinding.inflate(layoutInflater).also {
        viewBinding = it
    }.root

    override fun onStart() {
        super.onStart()
        val context = requireContext()

        // Stretch the bottom sheet to the full screen height and expand it.
        val parent = (dialog as BottomSheetDialog)
            .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        // Used only to force the expanded state once the height is set.
        val behavior = BottomSheetBehavior.from(parent)
        val layoutParams = parent.layoutParams
        val displayMetrics = DisplayMetrics()
        // Unwraps the fragment's context to its Activity; the !! below throws if no Activity is
        // found.
        val activity = FragmentComponentManager.findActivity(context) as Activity?
        activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Multiplying by 100 and dividing by 100 keeps the full height, for example 2400 pixels
        // stays 2400, so the sheet fills the screen.
        layoutParams.height = (displayMetrics.heightPixels * 100) / 100
        parent.layoutParams = layoutParams

        // Without this the sheet would open at its default peek height despite the larger layout
        // height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the fragment has no dialog or window at this point.
        dialog!!.window!!.apply {
            val windowAttributes = attributes!!
            windowAttributes.windowAnimations = R.style.DialogAnimation
        }

        viewBinding!!.let {
            it.serverContent.serverRecycler.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // Tells the recycler that item changes do not alter its own size, so it can skip
                // some layout passes.
                setHasFixedSize(true)
                adapter = serverListAdapter
            }
            // Both listener objects hold this fragment so their callbacks can reach the view model
            // and context.
            serverListAdapter.setServerSelectionListener(ServerSelectionListener(this))
            serverListAdapter.setOnLoadingStateCallback(LoadingCallback(this))

            // Disable item change animations.
            (it.serverContent.serverRecycler.itemAnimator as? SimpleItemAnimator)
                ?.supportsChangeAnimations = false
        }

        // Called on every view creation; results arrive through serverState collected below.
        viewModel.loadServers()

        // Show the pending SnackBar once the success transition completes.
        viewBinding!!.serverContent.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                when (currentId) {
                    // Reaching the pinging scene needs no extra work; only the end scene releases
                    // a SnackBar.
                    R.id.pinging -> { /* no-op */ }
                    R.id.end -> {
                        // successShown stays set until a new Preparing stage, so a re-collected
                        // Success does not show again.
                        pendingSnackMessage?.let { msg ->
                            showSnackBar(requireView(), msg, SnackBarStatus.SUCCESS)
                            pendingSnackMessage = null
                        }
                    }
                }
            }
        })

        viewBinding!!.serverContent.let {
            // ServerTextFactory supplies the child views the switcher swaps between when setText
            // is called.
            it.statusSwitcher.setFactory(ServerTextFactory(this))

            // Both fades last 600 ms, so each status text change cross-fades.
            AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
                .apply { duration = 600L }
                .also { anim -> it.statusSwitcher.inAnimation = anim }

            AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
                .apply { duration = 600L }
                .also { anim -> it.statusSwitcher.outAnimation = anim }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and started again on restart, with state
            // and events collected in two parallel child coroutines.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.serverState.collect { state ->
                        val motionLayout = viewBinding!!.serverContent.motionLayout
                        val content = viewBinding!!.serverContent

                        when (state) {
                            is ServersFragmentState.Idle -> { /* no-op */ }

                            is ServersFragmentState.LoadingConfigs -> {
                                when (val stage = state.stage) {
                                    is LoadingStage.Preparing -> {
                                        successShown = false
                                        // Preparing resets successShown so a later Success is
                                        // handled again, and hides the progress bar until fetching
                                        // begins.
                                        content.statusSwitcher.setText(resources.getString(R.string.preparing))
                                        content.progressBar.visibility = View.GONE
                                        motionLayout.post(TransitionRunnable(R.id.loading, motionLayout))
                                    }
                                    is LoadingStage.Fetching -> {
                                        content.statusSwitcher.setText(stage.message)
                                        // Fetching has no known total, so the bar spins
                                        // indeterminately.
                                        content.progressBar.isIndeterminate = true
                                        content.progressBar.visibility = View.VISIBLE
                                        motionLayout.post(TransitionRunnable(R.id.fetching, motionLayout))
                                    }
                                    is LoadingStage.Processing -> {
                                        content.statusSwitcher.setText(stage.message)
                                        content.progressBar.isIndeterminate = false
                                        // Max comes from serverCount, so a stage progress of 30
                                        // with 120 servers fills the bar to 25 percent.
                                        content.progressBar.max = viewModel.serverCount
                                        content.progressBar.setProgressCompat(stage.progress, true)
                                        motionLayout.post(TransitionRunnable(R.id.processing, motionLayout))
                                    }
                                }
                            }

                            is ServersFragmentState.ReadyToPing -> {
                                // Resets the ping counters, for example a total of 50 shows 0 / 50
                                // before any result arrives.
                                content.pingProgress.progress = 0
                                content.pingProgress.max = state.total
                                content.countText.text = "0 / ${state.total}"
                                content.statusText.text = resources.getString(R.string.sorting)
                                serverListAdapter.submitList(state.servers)
                                motionLayout.post(TransitionRunnable(R.id.pinging, motionLayout))
                            }

                            is ServersFragmentState.PingingInProgress -> {
                                // If the scene is not already pinging, for instance when
                                // ReadyToPing was not seen by this view, the bar max, label and
                                // scene are set here first.
                                if (motionLayout.currentState != R.id.pinging) {
                                    content.pingProgress.max = state.total
                                    content.statusText.text = resources.getString(R.string.sorting)
                                    motionLayout.post(TransitionRunnable(R.id.pinging, motionLayout))
                                }
                                content.pingProgress.setProgressCompat(state.completed, true)
                                content.countText.text = "${state.completed} / ${state.total}"
                                // CommitCallback runs after each diff is applied, keeping the list
                                // at the top while sorting is requested.
                                serverListAdapter.submitList(state.servers, CommitCallback(this@ServersFragment))
                            }

                            is ServersFragmentState.Success -> {
                                // Success can be collected again after the view restarts
                                // (repeatOnLifecycle re-collects on STARTED); the flag keeps the
                                // list submit, the SnackBar and the end transition from repeating
                                // until a new Preparing stage resets it.
                                if (!successShown) {
                                    successShown = true
                                    serverListAdapter.submitList(state.servers)
                                    // Defer the SnackBar until TransitionCompleted → R.id.end fires.
                                    pendingSnackMessage = "${state.servers.size} servers found successfully"
                                    motionLayout.post(TransitionRunnable(R.id.end, motionLayout))
                                }
                            }

                            is ServersFragmentState.Error -> {
                                val message = state.message
                                // Errors are logged and shown in the error text before moving to
                                // the error scene.
                                Log.e(TAG, message)
                                content.errorText.text = message
                                motionLayout.post(TransitionRunnable(R.id.errorF, motionLayout))
                            }
                        }
                    }
                }

                launch {
                    // Only ScrollToTop acts here; the other events are ignored by this fragment.
                    viewModel.serverEvents.collect { event ->
                        when (event) {
                            is ServerFragmentEvent.OnServerSelected,
                            is ServerFragmentEvent.OnVersionCheck,
                            is ServerFragmentEvent.OnInfoReceived -> { /* no-op */ }
                            is ServerFragmentEvent.ScrollToTop -> {
                                viewBinding!!.serverContent.serverRecycler.scrollToPosition(0)
                            }
                        }
                    }
                }
            }
        }

        // The action button opens the sort dialog built by showServerSort on the fragment's
        // context.
        viewBinding!!.serverContent.actionButton.setOnClickListener {
            requireContext()
                .showServerSort()
                .show()
        }
    }
}
