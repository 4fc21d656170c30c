/*
 * Bundles settings content with an optional title; a null title leaves the shown title unchanged.
 */
package ru.gardetra.sbis.base_app_components.settings

import ru.gardetra.sbis.settings_screen.content.ContentHolder

data class SettingsModel (
    val items: ContentHolder,
    val title: String?
)
