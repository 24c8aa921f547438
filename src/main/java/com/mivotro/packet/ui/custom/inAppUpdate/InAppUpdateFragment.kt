package com.mivotro.packet.ui.custom.inAppUpdate

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.AnimatedPanelBinding
import com.mivotro.packet.viewmodel.CustomMainViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Full-height sheet; closing it without starting the update exits the app. The listener hears
 * which of the two the user chose.
 */
@AndroidEntryPoint
class InAppUpdateFragment(private val updateListener: InAppUpdateListener? = null) : BottomSheetDialogFragment() {

    interface InAppUpdateListener {
        fun onAllowedChecked(isAllowed: Boolean)
    }

    // A sheet that the system rebuilt (no-argument constructor) reports to its activity.
    private val listener get() = updateListener ?: requireActivity() as InAppUpdateListener

    private var _binding : AnimatedPanelBinding? = null
    /**
     * Set only by the update button. It stops onStop from exiting the app and onDismiss from
     * reporting a dismissal.
     */
    private var updateStarted = false
    private val viewModel by activityViewModels<CustomMainViewModel>()

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
            ): View {

        _binding = AnimatedPanelBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        val context = requireContext()
        val dialog = dialog as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(
            bottomSheet
        )
        val layoutParams = bottomSheet.layoutParams
        val displayMetrics = DisplayMetrics()
        // The context may be a wrapper, so findActivity resolves the hosting Activity.
        val activity = FragmentComponentManager.findActivity(context) as Activity?
        activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Uses the full display height, e.g. 2400 px * 100 / 100 = 2400 px.
        layoutParams.height = displayMetrics.heightPixels * 100 / 100
        bottomSheet.layoutParams = layoutParams
        // Opens fully expanded rather than at the collapsed peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * This also runs when the app goes to the background. Without a started update, that closes
     * every activity in the task; a configuration change only rebuilds the sheet.
     */
    override fun onStop() {
        super.onStop()
        if (!updateStarted && !requireActivity().isChangingConfigurations) {
            // Update was not started: leave the app
            listener.onAllowedChecked(false)
            requireActivity().finishAffinity()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Handle update button click
        binding.actionButton.setOnClickListener {
            // Set before dismiss() so the dismiss and stop handlers see it.
            updateStarted = true
            listener.onAllowedChecked(true)
            viewModel.startUpdate(requireActivity())
            dismiss()
        }
        // Handle cancel button click
        binding.secondaryButton.setOnClickListener {
            viewModel.cancelUpdate()
            dismiss()
        }

        // Handle back press
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Once the update has started, back presses are swallowed.
            if(updateStarted) return@addCallback
            viewModel.cancelUpdate()
            dismiss()
        }
    }

    /**
     * Also runs after the cancel button and back press dismiss the sheet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Handle any actions after dismissal if needed
        if (!updateStarted && !requireActivity().isChangingConfigurations){
            viewModel.onUpdateDialogDismissed()
        }
    }
}
