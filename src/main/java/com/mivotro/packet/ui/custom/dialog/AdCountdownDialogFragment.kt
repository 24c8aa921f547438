/*
 * Shows a dialog that cannot be cancelled and fills a progress bar once per second for a countdown
 * passed in milliseconds. When the countdown ends, it tells the activity-scoped view model and
 * dismisses itself. It also dismisses early whenever the shared view model emits a dismiss event.
 */
package com.mivotro.packet.ui.custom.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.mivotro.packet.databinding.DialogBannerBinding
import com.mivotro.packet.util.AdDialogEvent
import com.mivotro.packet.viewmodel.CustomMainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AdCountdownDialogFragment : DialogFragment() {

    /**
     * Set only between onCreateView and onDestroyView, and binding throws if read outside that
     * window.
     */
    private var _binding: DialogBannerBinding? = null
    private val binding get() = _binding!!

    private val TAG = "AdDialogFragment"

    private val viewModel: CustomMainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Transparent dialog background
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        _binding = DialogBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.e(TAG, "onViewCreated")

        // Back presses and outside touches are ignored, so only the countdown or a dismiss event
        // closes the dialog.
        isCancelable = false

// Lắng nghe event chung của tất cả ads
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED and restarts when it
            // returns there. Because this scope belongs to the fragment rather than its view, it
            // outlives onDestroyView.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.adDialogEvents.collect { event ->
                        when (event) {
                            is AdDialogEvent.onDismiss -> if (isAdded) {
                                dismissAllowingStateLoss()
                            }
                        }
                    }
                }
            }
        }

        // The argument is in milliseconds and integer-divided, so 30000 gives 30 steps and 1500
        // gives 1. The 60000 default applies only when there are no arguments. A bundle without
        // the key yields 0, so the loop is skipped and the countdown ends at once.
        val seconds = (arguments?.getLong("countdown_seconds") ?: 60000L).div(1000).toInt()

        // The view's scope cancels this loop with the view, so binding is never read after being
        // cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.progressIndicator.max = seconds

            // Progress reaches max at step seconds and then waits one more second, so the total is
            // about seconds seconds.
            for (i in 1..seconds) {
                binding.progressIndicator.setProgressCompat(i, true)
                delay(1000)
            }
            viewModel.onCountdownFinished()
            // The countdown can end after the state is saved, in the background.
            dismissAllowingStateLoss()
        }


    }

}
