/*
 * Supplies an AES-256-GCM Aead whose keyset is kept in shared preferences and wrapped by an
 * Android Keystore master key.
 */
package com.mivotro.packet.util

import android.content.Context
import com.google.crypto.tink.Aead
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.aead.AeadKeyTemplates
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import javax.inject.Singleton

@Singleton
class TinkCryptoManager(context: Context) {

    /**
     * Registers the AEAD key types, which must happen before the lazy aead is built; the init
     * block runs first.
     */
    init {
        AeadConfig.register()
    }

    /**
     * Built on first use, which creates and stores the keyset if none exists yet.
     */
    val aead by lazy {
        AndroidKeysetManager.Builder()
            .withSharedPref(context, "tink_keyset", "tink_pref")
            .withKeyTemplate(AeadKeyTemplates.AES256_GCM)
            .withMasterKeyUri("android-keystore://master_key")
            .build()
            .keysetHandle
            .getPrimitive(Aead::class.java)
    }
}
