package viewmodel

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.preference.PreferenceManager
import com.tencent.mmkv.MMKV

/**
 * Copies each changed setting from the settings screen's SharedPreferences into MMKV "SETTING",
 * under the same key, where the rest of the program reads it.
 */
class SettingsViewModel(application: Application) : AndroidViewModel(application),
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Opened on the first copied change; multi-process mode lets other processes read the copies.
     */
    private val settingsStore by lazy { MMKV.mmkvWithID("SETTING", MMKV.MULTI_PROCESS_MODE) }

    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(getApplication())

    fun load() = prefs.registerOnSharedPreferenceChangeListener(this)

    override fun onCleared() {
        prefs.unregisterOnSharedPreferenceChangeListener(this)
        super.onCleared()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // A null key or a removed one reads as null and leaves the store as it is; only String and
        // Boolean values are copied.
        when (val value = sharedPreferences.all[key]) {
            is String -> settingsStore.encode(key, value)
            is Boolean -> settingsStore.encode(key, value)
        }
    }
}
