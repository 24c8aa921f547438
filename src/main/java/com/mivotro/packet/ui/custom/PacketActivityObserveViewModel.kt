/*
 * Binds the activity's UI to its view model while the activity is at least started:
 * repeatOnLifecycle runs two child coroutines, one consuming one-shot events and one rendering
 * state, cancels both on stop and relaunches them on the next start. Events drive snackbars, the
 * server list, the VPN permission and Play update launchers, URL opening, closing the app and the
 * ad flow. The ad flow is guarded by the activity's adFlowActive flag and adFlowJob: HandleAdFlow
 * claims the flag with compareAndSet, while CloseAdDialog and the separate dismiss-event observer
 * release it. State rendering maps the selected server's country code to a flag drawable and
 * label, falls back to a no-server placeholder, and opens the update dialog when an update is
 * required and none is showing.
 */
package com.mivotro.packet.ui.custom

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.mivotro.packet.R
import com.mivotro.packet.extension.showSnackBar
import com.mivotro.packet.ui.custom.dialog.AdCountdownDialogFragment
import com.mivotro.packet.ui.custom.servers.ServersFragment
import com.mivotro.packet.util.AdmobAdManager
import com.mivotro.packet.util.PacketActivityEvent
import com.mivotro.packet.util.SnackBarStatus
import java.util.TimeZone
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * repeatOnLifecycle only returns once the lifecycle is destroyed, so this call suspends its caller
 * until then and must run in its own coroutine.
 */
internal suspend fun observeViewModelWhenStarted(activity: PacketActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Separate child coroutines let the event collector and the state collector run side by
        // side; collecting both in one coroutine would block the second forever.
        launch {
            activity.viewModel.events.collect { event ->
                when (event) {
                    is PacketActivityEvent.ShowSnackBar -> {
                        // The message is converted with toString, so whatever type it holds is
                        // shown in its string form.
                        showSnackBar(
                            activity.binding.root,
                            event.message.toString(),
                            SnackBarStatus.INFO
                        )
                    }

                    is PacketActivityEvent.RequestAd -> {}

                    is PacketActivityEvent.ShowAdDialog -> {}
                    is PacketActivityEvent.ShowInterstitialAd -> {}

                    is PacketActivityEvent.HandleAdFlow -> {
                        val countdownSecondsValue = event.countdownSeconds
                        val adDisplayDelay = event.delayMillis

                        // Atomic claim: only a HandleAdFlow that finds the flag false starts a
                        // flow; any that arrives before CloseAdDialog or a dismiss event clears
                        // the flag takes the else branch.
                        if (activity.adFlowActive.compareAndSet(false, true)) {
                            // A previous job can still be running after a dismiss event cleared
                            // the flag, because that path does not cancel the job, so it is
                            // cancelled here before the new one starts.
                            activity.adFlowJob?.cancel()
                            // Launched in lifecycleScope rather than the repeatOnLifecycle scope,
                            // so the flow survives a stop and ends only on destroy, on
                            // CloseAdDialog, or when the next flow cancels it.
                            val job = activity.lifecycleScope.launch {
                                try {
                                    // In the Tehran time zone the ad is reset and shown only after a delay.
                                    val blockIranAds =
                                        listOf("Asia/Tehran").contains(TimeZone.getDefault().id)
                                    if (blockIranAds) {
                                        activity.viewModel.resetAd()
                                        val countdownDialog = AdCountdownDialogFragment()
                                        val arguments = Bundle()
                                        // The countdown travels as a fragment argument, which the
                                        // framework restores with the fragment after recreation,
                                        // unlike a constructor parameter.
                                        arguments.putLong("countdown_seconds", countdownSecondsValue)
                                        countdownDialog.arguments = arguments
                                        countdownDialog.show(
                                            activity.supportFragmentManager,
                                            "AdCountdownDialog"
                                        )
                                        // Holds the interstitial back by delayMillis; for example,
                                        // 3000 gives the countdown three seconds before the ad
                                        // loads, while the else branch loads right after showing
                                        // the dialog.
                                        delay(adDisplayDelay)
                                    } else {
                                        val countdownDialog = AdCountdownDialogFragment()
                                        val arguments = Bundle()
                                        arguments.putLong("countdown_seconds", countdownSecondsValue)
                                        countdownDialog.arguments = arguments
                                        countdownDialog.show(
                                            activity.supportFragmentManager,
                                            "AdCountdownDialog"
                                        )
                                    }
                                    // Reached in both branches, after the dialog is shown and, in
                                    // the delayed branch, after the wait.
                                    AdmobAdManager.loadAndShowInterstitialAd(activity, activity)
                                } catch (e: Exception) {
                                    // Failures are only logged, and the flag stays set until
                                    // CloseAdDialog or a dismiss event clears it, so later
                                    // HandleAdFlow events are ignored until then.
                                    Log.e(activity.logTag, "Ad flow failed with an unexpected exception.", e)
                                }
                            }

                            // Stored so that CloseAdDialog and the next flow can cancel it.
                            activity.adFlowJob = job
                        } else {
                            // A duplicate request still resets the view model's ad state, although
                            // no new flow starts.
                            activity.viewModel.resetAd()
                            Log.d(activity.logTag, "Ad flow is already active. Ignoring duplicate click.")
                        }
                    }

                    is PacketActivityEvent.ButtonState -> {}

                    is PacketActivityEvent.ShowServerList -> {
                        // Looking up the same tag the list is shown under keeps repeated
                        // ShowServerList events from adding a second copy.
                        if (activity.supportFragmentManager.findFragmentByTag("fragment_server") == null) {
                            ServersFragment().show(activity.supportFragmentManager, "fragment_server")
                        } else {
                            Log.e(activity.logTag, "Fragment is Added")
                        }
                    }

                    is PacketActivityEvent.RequestVpnPermission -> {
                        val intent = event.intent
                        // The intent comes from the view model, and the result returns through the
                        // activity's vpnPermissionLauncher callback.
                        activity.vpnPermissionLauncher.launch(intent)
                    }

                    is PacketActivityEvent.ShowUpdateDialog -> {
                        // Unlike the state path below, this opens the dialog without checking for
                        // an existing UpdateFragmentTag fragment.
                        activity.showUpdateDialog()
                    }

                    is PacketActivityEvent.CloseApp -> {
                        // Finishes this activity and every activity below it in the same task.
                        activity.finishAffinity()
                    }

                    is PacketActivityEvent.OpenUrl -> {
                        // Any failure to open the URL, such as no app being able to handle it, is
                        // logged and otherwise ignored.
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(event.url))
                            activity.startActivity(intent)
                        } catch (e: Exception) {
                            Log.e(activity.logTag, "Error on navigate to URL ${e.message}")
                        }
                    }

                    is PacketActivityEvent.CloseAdDialog -> {
                        // The flag is cleared before the cancel, so a HandleAdFlow arriving right
                        // after can start a fresh flow; the cancel stops a pending delay or load
                        // of the old job.
                        activity.adFlowActive.set(false)
                        activity.adFlowJob?.cancel()
                    }

                    is PacketActivityEvent.RequestGooglePlayUpdate -> {
                        val updateInfo = event.updateInfo
                        // The IMMEDIATE type requests the full-screen blocking update, and its
                        // outcome is delivered to updateLauncher.
                        activity.inAppUpdateManager.appUpdateManager.startUpdateFlowForResult(
                            updateInfo,
                            activity.updateLauncher,
                            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                        )
                    }
                }
            }
        }
        launch {
            // Each emitted state redraws the server header and rechecks whether an update is
            // required.
            activity.viewModel.state.collect { event ->
                if (event.server != null) {
                    // The name is used as the label for every matched code; only the drawable
                    // differs between branches.
                    val serverCountryCode = event.server.countryCode()
                    val serverCountryName = event.server.name()
                    with(activity.binding) {
                        // A null or empty code leaves the label and flag as they were, and so does
                        // any code not listed below, because the when has no else branch.
                        if (serverCountryCode !== null && serverCountryCode.isNotEmpty()) {
                            // Codes are matched exactly and case-sensitively, and several differ
                            // from ISO codes: "SP" maps to the es drawable, "KRO" to kr, "EM" to
                            // ae and "FL" to fi, so a server sending "ES" would match nothing.
                            when (serverCountryCode) {
                                "GLOBAL" -> {
                                    countryText.text = serverCountryName
                                    flagImage.setImageResource(R.drawable.globe)
                                }

                                "US" -> {
                                    countryText.text = serverCountryName
                                    flagImage.setImageResource(R.drawable.us)
                                }

                                "CA" -> {
                                    countryText.text = serverCountryName
                                    flagImage.setImageResource(R.drawable.ca)
                                }

                                "UK" -> {
                                    countryText.text = serverCountryName
                                    flagImage.setImageResource(R.drawable.uk)
                                }

                                "FR" -> {
                                    countryText.text = serverCountryName
                                    flagImage.setImageResource(R.drawable.fr)
                                }

                                "SP" -> {
                                    countryText.text = serverCountryName
                                    flagImage.setImageResource(R.drawable.es)
                                }

                                "IT" -> {
                                    countryText.text = serverCountryName
                                    flagImage.setImageResource(R.drawable.it)
                                }

                                "DE" -> {
                                    countryText.text = serverCountryName
                                    flagImage.setImageResource(R.drawable.de)
                                }

                                "RU" -> {
                                    countryText.text = serverCountryName
                                    flagImage.setImageResource(R.drawable.ru)
                                }

                                "IR" -> {
                                    countryText.text = serverCountryName
                                    flagImage.setImageResource(R.drawable.ir)
                                }

                                "EM" -> {
                                    countryText.text = serverCountryName
                                    flagImage.setImageResource(R.drawable.ae)
                                }

                                "FL" -> {
                                    countryText.text = serverCountryName
                                    flagImage.setImageResource(R.drawable.fi)
                                }

                                "JP" -> {
                                    countryText.text = serverCountryName
                                    flagImage.setImageResource(R.drawable.jp)
                                }

                                "KRO" -> {
                                    countryText.text = serverCountryName
                                    flagImage.setImageResource(R.drawable.kr)
                                }

                                "SG" -> {
                                    countryText.text = serverCountryName
                                    flagImage.setImageResource(R.drawable.sg)
                                }

                                "NL" -> {
                                    countryText.text = serverCountryName
                                    flagImage.setImageResource(R.drawable.nl)
                                }

                                "CH" -> {
                                    countryText.text = serverCountryName
                                    flagImage.setImageResource(R.drawable.ch)
                                }

                                "TR" -> {
                                    countryText.text = serverCountryName
                                    flagImage.setImageResource(R.drawable.tr)
                                }

                                "SW" -> {
                                    countryText.text = serverCountryName
                                    flagImage.setImageResource(R.drawable.sw)
                                }

                                "DN" -> {
                                    countryText.text = serverCountryName
                                    flagImage.setImageResource(R.drawable.dn)
                                }
                            }
                        }
                    }
                } else {
                    // With no server, the placeholder text and the novpn icon replace any earlier
                    // flag.
                    with(activity.binding) {
                        val defaultServer = activity.getString(R.string.no_server_selected)
                        countryText.text = defaultServer
                        flagImage.setImageResource(R.drawable.novpn)
                    }
                }
                // Checked on every emission, whether or not a server is set.
                if (event.updateRequired) {
                    val fragment =
                        activity.supportFragmentManager.findFragmentByTag("UpdateFragmentTag")
                    // The dialog opens only when no UpdateFragmentTag fragment exists, so repeated
                    // states with updateRequired do not open it again while it is showing under
                    // that tag.
                    if (fragment == null) {
                        activity.showUpdateDialog()
                    }
                }
            }
        }
    }
}
