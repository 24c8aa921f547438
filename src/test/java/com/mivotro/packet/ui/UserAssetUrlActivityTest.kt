/*
 * Tests the screen that adds or edits a user asset link. It opens either with ASSET_URL_QRCODE, a
 * link whose file name prefills the name, or with assetId, an entry already in
 * AppCacheHolder.assetStorage stored as AssetUrlItem JSON. Saving checks that both fields are
 * filled and that the name is unique. It replaces an edited entry under the same id and deletes
 * the old file only inside the asset directory. Deleting waits for a confirm dialog.
 */
package com.mivotro.packet.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.core.AppCacheHolder
import app.core.ServiceManager
import com.mivotro.packet.R
import com.mivotro.packet.dto.AssetUrlItem
import com.mivotro.packet.util.JsonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UserAssetUrlActivityTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val link = "https://assets.example/geo/geosite.dat"

    /** Each test has a fresh application, so the store opens its files again. */
    @Before
    fun reopenStores() = AppCacheHolder.close()

    private fun start(extra: String, value: String) = Robolectric.buildActivity(UserAssetUrlActivity::class.java,
        Intent(context, UserAssetUrlActivity::class.java).putExtra(extra, value)).setup().get()

    /**
     * urlInput holds the name and extraInput the link, the same way save below fills them.
     */
    private fun UserAssetUrlActivity.fields() =
        findViewById<android.widget.EditText>(R.id.urlInput).text.toString() to findViewById<android.widget.EditText>(R.id.extraInput).text.toString()

    /**
     * Types a name and a link and presses save. The screen may refuse, so callers check the toast
     * and isFinishing.
     */
    private fun UserAssetUrlActivity.save(remarks: String, url: String) {
        findViewById<android.widget.EditText>(R.id.urlInput).setText(remarks)
        findViewById<android.widget.EditText>(R.id.extraInput).setText(url)
        shadowOf(this).clickMenuItem(R.id.save_config)
    }

    /**
     * Writes an entry straight into the store under id, without the screen's checks.
     */
    private fun store(id: String, remarks: String, url: String) =
        AppCacheHolder.assetStorage.encode(id, JsonUtil.toJson(AssetUrlItem(remarks, url)))

    @Test
    fun linkPrefillsItsFileNameAndTheLink() {
        // The link's file name, geosite.dat, becomes the name, and the link fills the other field.
        assertEquals("geosite.dat" to link, start("ASSET_URL_QRCODE", link).fields())
    }

    @Test
    fun saveWithBothFieldsStoresTheAssetAndFinishes() {
        val activity = start("ASSET_URL_QRCODE", link)
        shadowOf(activity).clickMenuItem(R.id.save_config)
        // Stored entries decode as (id, item) pairs. Only the items are compared here.
        assertEquals(listOf(AssetUrlItem("geosite.dat", link)), AppCacheHolder.decodeAssetUrls().map { it.second })
        assertEquals(context.getString(R.string.toast_success), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptyRemarkOrUrlShowsItsToastAndStoresNothing() {
        val activity = start("ASSET_URL_QRCODE", link)
        activity.save("", link)
        assertEquals(context.getString(R.string.toast_remarks_empty), ShadowToast.getTextOfLatestToast())
        // Each field is checked on its own. A valid name with an empty link gives the URL toast.
        activity.save("geoip.dat", "")
        assertEquals(context.getString(R.string.toast_url_empty), ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Any>(), AppCacheHolder.decodeAssetUrls())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun remarkUsedByAnotherAssetIsRefused() {
        store("other", "geosite.dat", "https://mirror.example/geosite.dat")
        val activity = start("ASSET_URL_QRCODE", link)
        shadowOf(activity).clickMenuItem(R.id.save_config)
        assertEquals(context.getString(R.string.toast_remarks_exists), ShadowToast.getTextOfLatestToast())
        // The existing entry keeps its id, and nothing new is added.
        assertEquals(listOf("other"), AppCacheHolder.decodeAssetUrls().map { it.first })
        assertFalse(activity.isFinishing)
    }

    @Test
    fun storedAssetIsShownAndSaveReplacesItRemovingItsOldFileInTheAssetFolder() {
        val old = File(ServiceManager.assetDirectory(context), "geosite.dat").apply { writeText("old") }
        store("a1", "geosite.dat", link)
        val activity = start("assetId", "a1")
        assertEquals("geosite.dat" to link, activity.fields())
        // A refused save keeps the stored asset and its file.
        activity.save("geoip.dat", "")
        assertTrue(old.exists())
        assertEquals(listOf("a1" to AssetUrlItem("geosite.dat", link)), AppCacheHolder.decodeAssetUrls())
        activity.save("geoip.dat", "https://assets.example/geo/geoip.dat")
        // An edit keeps the id a1 and replaces its item.
        assertEquals(listOf("a1" to AssetUrlItem("geoip.dat", "https://assets.example/geo/geoip.dat")), AppCacheHolder.decodeAssetUrls())
        // Once the save succeeds, the file under the old name in the asset directory is removed.
        assertFalse(old.exists())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun oldFileOutsideTheAssetFolderIsKept() {
        val outside = File(ServiceManager.assetDirectory(context)).resolveSibling("keep.dat").apply { writeText("keep") }
        // This stored name points out of the asset directory. Saving over it must leave the
        // sibling file it names in place.
        store("a1", "../keep.dat", link)
        start("assetId", "a1").save("geosite.dat", link)
        assertTrue(outside.exists())
        assertEquals(listOf("a1" to AssetUrlItem("geosite.dat", link)), AppCacheHolder.decodeAssetUrls())
    }

    @Test
    fun deleteAfterTheConfirmDialogRemovesTheAsset() {
        store("a1", "geosite.dat", link)
        val activity = start("assetId", "a1")
        shadowOf(activity).clickMenuItem(R.id.del_config)
        // Pressing delete only opens the dialog. The entry stays until the positive button is
        // pressed.
        assertEquals(1, AppCacheHolder.decodeAssetUrls().size)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Drains the main looper after the click so the delete has run before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(AppCacheHolder.assetStorage.decodeString("a1"))
        assertTrue(activity.isFinishing)
    }
}
