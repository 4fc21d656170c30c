package ru.gardetra.sbis.common.util

import androidx.annotation.Px

/**
 * Ссылка и размер в пикселях.
 */
data class UrlWithSize(
    val url: String,
    @Px val size: Int
)
