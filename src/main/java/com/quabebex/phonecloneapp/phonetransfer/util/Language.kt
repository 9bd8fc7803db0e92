/*
 * Maps a locale's language to one of the app's supported languages, using English as the fallback.
 */
package com.quabebex.phonecloneapp.phonetransfer.util

import java.util.Locale

object Language {

    enum class AppLang(val code: String) {
        EN("en"), AR("ar"), RU("ru"), ES("es"), OTHER("other")
    }

    fun detectAppLang(locale: Locale = Locale.getDefault()): AppLang {
        // Lowercases with Locale.ROOT so the match does not depend on the default locale's casing
        // rules.
        return when (locale.language.lowercase(Locale.ROOT)) {
            "ar" -> AppLang.AR
            "en" -> AppLang.EN
            "ru" -> AppLang.RU
            "es" -> AppLang.ES
            else -> AppLang.OTHER
        }
    }

    fun detectLangCodeOrDefault(locale: Locale = Locale.getDefault()): String {
        return when (detectAppLang(locale)) {
            AppLang.AR -> "ar"
            AppLang.EN -> "en"
            AppLang.RU -> "ru"
            AppLang.ES -> "es"
            // Languages outside the list, for example "fr", resolve to "en".
            AppLang.OTHER -> "en"
        }
    }
}
