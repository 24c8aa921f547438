/*
 * Builds a ContextWrapper whose resources resolve in English regardless of the device's language
 * settings.
 */
package com.mivotro.packet.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.LocaleList

import java.util.Locale

open class MyContextWrapper protected constructor() : ContextWrapper(null) {
    companion object {
        fun withEnglishLocale(context: Context): ContextWrapper {
            // Force English locale

            val locale = Locale.ENGLISH

            val configuration: Configuration = context.resources.configuration
            configuration.setLocale(locale)
            val localeList = LocaleList(locale)
            // This also changes the process-wide default locale list, so locale lookups outside
            // this context see English too.
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            // Resources taken from the returned context use this configuration.
            val newContext = context.createConfigurationContext(configuration)
            return ContextWrapper(newContext)
        }
    }
}
