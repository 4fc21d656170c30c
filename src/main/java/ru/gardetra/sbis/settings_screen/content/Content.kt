package ru.gardetra.sbis.settings_screen.content

/**
 * Базовый класс содержимого настроек.
 * Может быть либо группой, либо отдельным элементом
 *
 */
sealed class Content
