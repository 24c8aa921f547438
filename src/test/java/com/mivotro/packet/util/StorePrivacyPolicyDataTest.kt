/*
 * Checks the consent flag: on a fresh store the flow's first value is false, and after
 * savePrivacyPolicyData it is true. runBlocking lets the suspend calls run in a plain JUnit test.
 */
package com.mivotro.packet.util

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StorePrivacyPolicyDataTest {
    @Test
    fun consentFlagIsFalseUntilSaved() = runBlocking {
        val store = StorePrivacyPolicyData(ApplicationProvider.getApplicationContext())
        assertFalse(store.getPrivacyPolicyData().first())
        store.savePrivacyPolicyData()
        assertTrue(store.getPrivacyPolicyData().first())
    }
}
