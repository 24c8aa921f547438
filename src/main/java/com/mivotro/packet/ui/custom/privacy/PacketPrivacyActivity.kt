/*
 * Shows the privacy screen before the main screen. Tapping the footer saves the privacy-policy
 * data on the IO dispatcher, then opens PacketActivity and finishes this activity. Tapping the
 * content area puts PrivacyPolicyFragment on top with a back-stack entry. The binding lives from
 * onCreate until onDestroy.
 */
package com.mivotro.packet.ui.custom.privacy

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import app.privacy.PrivacyPolicyFragment
import com.mivotro.packet.R
import com.mivotro.packet.databinding.ActivityPacketPrivacyBinding
import com.mivotro.packet.ui.custom.PacketActivity
import com.mivotro.packet.util.StorePrivacyPolicyData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PacketPrivacyActivity : AppCompatActivity() {

    private var binding: ActivityPacketPrivacyBinding? = null

    @Inject
    lateinit var storePrivacyPolicyData: StorePrivacyPolicyData


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPacketPrivacyBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding!!.root)

        val windowInsetsController = WindowInsetsControllerCompat(window, binding!!.root)
        // False asks for light-coloured status bar icons.
        windowInsetsController.isAppearanceLightStatusBars = false

        // Set padding for view with id "layout"
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.layout)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the left and right system-bar insets become padding; top and bottom stay 0, so
            // the layout can draw behind the status and navigation bars that enableEdgeToEdge
            // exposes. Returning insets unconsumed passes them on to child views.
            v.setPadding(systemBars.left, 0, systemBars.right, 0)
            insets
        }

        // Handle continue click
        binding!!.footerLayout.setOnClickListener {
            onContinueClicked()
        }
        binding!!.contentLayout.setOnClickListener {
            openPrivacyPolicyLink()
        }
    }

    private fun onContinueClicked() {
        // Launch a coroutine to handle background work
        lifecycleScope.launch {
            // Wait for savePrivacyPolicyData() to complete in the IO thread
            withContext(Dispatchers.IO) {
                // The navigation below runs only after this call returns; if it throws, neither
                // startActivity nor finish runs. Because lifecycleScope is cancelled when the
                // activity is destroyed, navigation is skipped if that happens first.
                storePrivacyPolicyData.savePrivacyPolicyData()
            }

            // After the save is complete, start the new activity
            startActivity(Intent(this@PacketPrivacyActivity, PacketActivity::class.java))
            // Finish the current activity
            finish()
        }
    }

    /** Shows the privacy policy page over this screen; back returns here. */
    private fun openPrivacyPolicyLink() {
        // Uses add rather than replace, so this screen's views stay underneath and back pops only
        // the fragment.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragmentContainer, PrivacyPolicyFragment())
            .addToBackStack(null)
            .commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
