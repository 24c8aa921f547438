package com.mivotro.packet.util

import android.text.Editable
import android.util.Base64

import java.util.UUID

object Utils {

    /**
     * Base64 to text, taking the URL-safe alphabet, line breaks and missing padding; text that is
     * not base64 gives "".
     */
    fun decode(text: String?): String = try {
        // Dashes and underscores are mapped back to + and /, so URL-safe text decodes too.
        // Example: "aGk_" becomes "aGk/" first.
        String(Base64.decode(text.orEmpty().trim().replace('-', '+').replace('_', '/'), Base64.DEFAULT), Charsets.UTF_8)
    } catch (e: IllegalArgumentException) {
        ""
    }

    fun safeTextToEditable(text: String?): Editable = Editable.Factory.getInstance().newEditable(text.orEmpty())

    /**
     * Gives 32 hex characters: a random UUID with its dashes removed.
     */
    fun newId(): String = UUID.randomUUID().toString().replace("-", "")
}
