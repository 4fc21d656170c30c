package ru.gardetra.sbis.auth_social.manager

import androidx.annotation.DrawableRes

/**
 * Данные одной соц. сети.
 *
 * @param id   Id соц. сети.
 * @param iconRes Иконка сети.
 */
internal data class SocialNetItemData(
    @DrawableRes
    val iconRes: Int,
    val id: String
)
