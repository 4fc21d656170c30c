package ru.gardetra.sbis.settings_screen_decl

/**
 * Элемент экрана настроек со своим фоном (без общей карточки списка).
 */
interface CustomBackgroundItem
