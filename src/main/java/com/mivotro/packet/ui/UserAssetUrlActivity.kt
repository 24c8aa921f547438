/*
 * Edits one stored asset entry, a display name kept in remarks and a URL, kept as JSON in the
 * asset store under an id passed in the intent. An empty or absent id means a new entry, and the
 * name and URL can be prefilled from a scanned link. The options menu drives the rest: delete
 * removes the entry after a confirmation, and save checks and writes the entry. Before a save
 * overwrites an entry, the file named by its old remarks is resolved against baseDir. That file is
 * deleted only if it lies inside baseDir and the checks pass.
 */
package com.mivotro.packet.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import app.core.AppCacheHolder
import app.core.ServiceManager
import com.mivotro.packet.BuildConfig
import com.mivotro.packet.R
import com.mivotro.packet.databinding.ActivityUserAssetUrlBinding
import com.mivotro.packet.dto.AssetUrlItem
import com.mivotro.packet.extension.showToast
import com.mivotro.packet.util.JsonUtil
import com.mivotro.packet.util.Utils
import java.io.File

class UserAssetUrlActivity : BaseActivity() {

    /**
     * Kept so onCreateOptionsMenu can hide delete when no id was passed.
     */
    private var deleteItem: MenuItem? = null
    private var saveItem: MenuItem? = null

    private val binding by lazy {
        ActivityUserAssetUrlBinding.inflate(layoutInflater)
    }

    /**
     * Debug builds use a fixed folder on shared storage and release builds the app's asset folder,
     * where the engine reads the geo files. It is lazy because the activity context is only usable once the
     * activity is created.
     */
    private val baseDir by lazy {
        if (BuildConfig.DEBUG) {
            File("/sdcard", "mrzray")
        } else {
            File(ServiceManager.assetDirectory(this))
        }
    }

    /**
     * Empty when the extra is absent, which the menu and save logic treat as a new entry.
     */
    private val assetId: String by lazy {
        intent.getStringExtra("assetId").orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        title = getString(R.string.title_pref_asset_url)

        // A stored entry takes precedence over a scanned link when both are present.
        val asset = AppCacheHolder.assetStorage.decodeString(assetId)?.let { JsonUtil.fromJson(it, AssetUrlItem::class.java) as AssetUrlItem }
        val qrcodeLink: String? = intent.getStringExtra("ASSET_URL_QRCODE")
        // Only used in the scanned-link branch, where the link is non-null, so its last path
        // segment becomes the suggested name.
        val fileName = File(qrcodeLink.toString()).name
        
        if (asset != null) {
            binding.urlInput.text = Utils.safeTextToEditable(asset.remarks)
            binding.extraInput.text = Utils.safeTextToEditable(asset.url)
        } else if (qrcodeLink != null) {
            binding.urlInput.setText(fileName)
            binding.extraInput.setText(qrcodeLink)
            
        } else {
            binding.urlInput.text = null
            binding.extraInput.text = null
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_user_asset_url, menu)
        deleteItem = menu.findItem(R.id.del_config)
        saveItem = menu.findItem(R.id.save_config)
        // There is nothing stored to delete for a new entry.
        if (assetId.isEmpty()) {
            deleteItem?.isVisible = false
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.del_config -> {
                if (assetId.isNotEmpty()) {
                    AlertDialog.Builder(this).setMessage(R.string.del_config_comfirm)
                        .setPositiveButton(android.R.string.ok) { _, _ ->
                            AppCacheHolder.assetStorage.removeValueForKey(assetId)
                            finish()
                        }
                        .setNegativeButton(android.R.string.cancel) { _, _ -> }
                        .show()
                }
                return true
            }

            R.id.save_config -> {
                var asset = assetId.let {
                    AppCacheHolder.assetStorage.decodeString(it)?.let { json ->
                        JsonUtil.fromJson(json, AssetUrlItem::class.java) as AssetUrlItem
                    }
                }

                // remarks holds a file path. The old file is removed only once the new values pass
                // the checks and are written under the same id.
                var oldFile: File? = null
                // An existing entry keeps its id, so encode overwrites it, while a new one gets a
                // fresh id.
                val id = if (asset != null) {
                    // Delete old file before replacing
                    asset?.let { storedAsset ->
                        val filePath = storedAsset.remarks
                        // A path with no prefix is relative and is resolved under baseDir. For
                        // example, "geo/site.dat" resolves to "/sdcard/mrzray/geo/site.dat" in
                        // debug builds. "/data/x.dat" is taken as it stands.
                        var file = File(filePath)

                        val path = file.path
                        val len = path.length

                        val sep = File.separatorChar
                        val slashIdx = path.indexOf(sep)

                        var prefixLen = 0

                        // Traced examples: "/a/b" gives prefixLen 1. "//host/share/x" finds
                        // hostEnd 6 and shareEnd 12, so prefixLen is 13. "C:/x" gives prefixLen 3,
                        // and "C:" gives 2.
                        if (slashIdx == 0) { // POSIX or UNC
                            prefixLen = 1
                            if (len > 1 && path[1] == sep) { // UNC: //authority/path
                                val hostEnd = path.indexOf(sep, 2)
                                prefixLen = if (hostEnd < 0) {
                                    1
                                } else {
                                    val shareEnd = path.indexOf(sep, hostEnd + 1)
                                    if (shareEnd < 0) len else shareEnd + 1
                                }
                            }
                        } else if (slashIdx > 0 && path[slashIdx - 1] == ':') { // Windows with '/'
                            prefixLen = slashIdx + 1 // drive:/...
                        } else if (slashIdx == -1 && path.endsWith(':')) { // drive: relative (C:)
                            prefixLen = len
                        }


                        if (prefixLen > 0) {
                            // absolute → dùng nguyên
                        } else {
                            // relative → ghép dir
                            val dirPath = baseDir.toString()
                            // Concatenating a String with a File uses the file's path text, and a
                            // separator is added only when dirPath lacks a trailing one.
                            file = if (dirPath.isEmpty() ||
                                dirPath.last() == sep
                            ) {
                                File(dirPath + file)
                            } else {
                                File(dirPath + sep + file)
                            }
                        }

                        // Only an existing file whose canonical path lies under baseDir can be
                        // deleted, so remarks such as "../x" or an outside absolute path never
                        // mark a file.
                        if (isInsideBaseDir(file) && file.exists()) {
                            oldFile = file
                        }
                    }
                    assetId
                } else {
                    asset = AssetUrlItem()
                    Utils.newId()
                }
                asset.remarks = binding.urlInput.text.toString()
                asset.url = binding.extraInput.text.toString()
                // Validate remarks uniqueness (excluding current asset id)

                var remarksDuplicate = false

                // The entry's own id is skipped, so re-saving an entry with its unchanged name is
                // not a duplicate.
                val list = AppCacheHolder.decodeAssetUrls()
                for ((existingId, existingAsset) in list) {
                    if (existingAsset.remarks == asset.remarks && existingId != id) {
                        remarksDuplicate = true
                        break
                    }
                }


                // The duplicate check runs first, so empty remarks that match another empty entry
                // show the "exists" toast instead of "empty".
                if (remarksDuplicate) {
                    showToast(this, R.string.toast_remarks_exists)
                    return true
                } else {
                    if (TextUtils.isEmpty(asset.remarks)) {
                        showToast(this, R.string.toast_remarks_empty)
                        return true
                    }
                }


                if (TextUtils.isEmpty(asset.url)) {
                    showToast(this, R.string.toast_url_empty)
                    return true
                }
                oldFile?.delete()
                // ifBlank gives a fresh id if the chosen id is blank.
                AppCacheHolder.assetStorage.encode(id.ifBlank { Utils.newId() }, JsonUtil.toJson(asset))
                showToast(this, R.string.toast_success)

                finish()

                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * canonicalPath resolves "." and ".." segments and symlinks before the comparison. The
     * appended separator rejects a sibling such as "/sdcard/mrzray2" as well as baseDir itself.
     * Any exception while resolving counts as outside.
     */
    private fun isInsideBaseDir(file: File): Boolean {
        return runCatching {
            val basePath = baseDir.canonicalPath
            val targetPath = file.canonicalPath
            targetPath.startsWith(basePath + File.separator)
        }.getOrDefault(false)
    }

}
