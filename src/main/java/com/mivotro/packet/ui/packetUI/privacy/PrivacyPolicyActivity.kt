/*
 * Shows a consent screen and, once the user accepts, records the acceptance and hands over to
 * PacketActivity. onCreate inflates the card layout, reads the incoming channel link and wires two
 * taps: one layers the policy text fragment over the card, the other saves the stored status in a
 * coroutine and then forwards the link. The view binding lives from onCreate to onDestroy, and the
 * screen finishes itself whenever it stops.
 */
package com.mivotro.packet.ui.packetUI.privacy

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.databinding.ConstraintCardBinding
import app.privacy.PrivacyPolicyFragment
import com.mivotro.packet.R
import com.mivotro.packet.util.StorePrivacyPolicyData
import com.mivotro.packet.ui.packetUI.PacketActivity
import kotlinx.coroutines.launch

class PrivacyPolicyActivity : PrivacyPolicyBaseActivity() {

    private var binding: ConstraintCardBinding? = null
    private val requireBinding get() = binding!!
    private lateinit var intentToPacketActivity: Intent
    private val tag = "PrivacyPolicyActivity"

    /**
     * Must be assigned before the accept tap, or the save throws
     * UninitializedPropertyAccessException.
     */
    lateinit var storePrivacyPolicyData: StorePrivacyPolicyData
    private lateinit var channelLink: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ConstraintCardBinding.inflate(layoutInflater)
        setContentView(requireBinding.root)

        // The template turns a missing extra into the literal text "null", so the link forwarded
        // later is never null.
        channelLink = "${intent.getStringExtra("channel_link")}"

        bindClickListeners()
    }

    private fun navigateToPacketActivity() {
        intentToPacketActivity =  Intent(this, PacketActivity::class.java)

        // Saving is a suspend call, so it runs in the lifecycle scope; the next screen is started
        // only after the save returns.
        lifecycleScope.launch {
            savePolicyStatus(true)
            intentToPacketActivity.putExtra("channel_link", channelLink)
            startActivity(intentToPacketActivity)
            finish()
        }
    }

    @SuppressLint("CommitTransaction")
    private fun showPolicyFragment() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val fragment = PrivacyPolicyFragment()

        fragmentTransaction.add(R.id.fragmentContainer, fragment)
        // Putting the transaction on the back stack lets Back remove the fragment instead of
        // closing the screen.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    private suspend fun savePolicyStatus(status: Boolean) {
        storePrivacyPolicyData.savePrivacyPolicyData()
    }

    private fun bindClickListeners() {

        requireBinding.actionsLayout.setOnClickListener { showPolicyFragment() }
        requireBinding.contentLayout.setOnClickListener { navigateToPacketActivity() }
    }

    override fun onDestroy() { super.onDestroy(); binding = null }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Any stop, including opening the policy's next screen or going home, ends this activity,
        // so returning later recreates it.
        finish()
    }
}
