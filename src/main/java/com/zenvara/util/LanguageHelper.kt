/*
 * Returns a context whose resources use the given language and its layout direction, also setting
 * the process default locale; the passed context keeps its configuration.
 */
package com.zenvara.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LanguageHelper {

    fun onAttach(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }
}
