package ru.gardetra.sbis.design_dialogs.dialogs.content

/**
 * Создатель фрагмента-содержимого контейнера, который показывает экран настроек.
 */
interface ContentCreatorWithContext : ContentCreatorParcelable
