/*
 * Picks the first real screen. It asks the view model for the app info, and the first success or
 * error triggers a single routing step. That step reads the stored privacy consent and starts the
 * next activity with the app info's extras. [storePrivacyPolicyData] is injected through the
 * activity component when a context becomes available, so it is set by the time route reads it.
 */
package com.mivotro.packet.ui.packetUI.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.core.Result
import com.mivotro.packet.models.ResponseApp
import com.mivotro.packet.ui.packetUI.PacketActivity
import com.mivotro.packet.ui.packetUI.privacy.PrivacyPolicyActivity
import com.mivotro.packet.util.StorePrivacyPolicyData
import com.mivotro.packet.viewmodel.PacketViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The launcher: asks for the app info, then opens the privacy screen while the policy is not
 * accepted and the main screen once it is, passing the channel link and timer the app info gives.
 */
class SplashActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    lateinit var storePrivacyPolicyData: StorePrivacyPolicyData

    private val componentManager by lazy { ActivityComponentManager(this) }
    private val viewModel: PacketViewModel by viewModels()
    /**
     * Guards against routing twice, since LiveData may deliver more than one result and each would
     * otherwise start another screen.
     */
    private var routed = false

    init {
        addOnContextAvailableListener {
            (generatedComponent() as SplashActivityGeneratedInjector).injectSplash(this)
        }
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Hilt's activity factory wraps the default one so that viewModels() can build view models
     * that take injected arguments.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading and any other state are ignored. An error still routes, just without extras.
        viewModel.appInfoLiveData.observe(this) { result ->
            when (result) {
                is Result.Success -> route(result.data)
                is Result.Error -> route(null)
                else -> Unit
            }
        }
        viewModel.callAppInfo()
    }

    private fun route(appInfo: ResponseApp?) {
        if (routed) return
        routed = true
        lifecycleScope.launch {
            // first() takes the current stored consent once instead of following later changes.
            val accepted = storePrivacyPolicyData.getPrivacyPolicyData().first()
            val next = if (accepted) PacketActivity::class.java else PrivacyPolicyActivity::class.java
            val intent = Intent(this@SplashActivity, next)
            appInfo?.let {
                it.channelLink?.let { link -> intent.putExtra("channel_link", link) }
                // The timer goes in whenever app info exists, while the link goes in only when it
                // is non-null. After an error neither extra is set.
                intent.putExtra("timer_key", it.timer)
            }
            startActivity(intent)
            // finish removes the splash, so going back from the next screen does not return here.
            finish()
        }
    }
}
