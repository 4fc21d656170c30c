package ru.gardetra.sbis.design.profile_decl.titleview

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Пункт списка заголовков: фото [photoData], заголовок [title] и подзаголовок [subtitle].
 */
data class TitleViewItem(
    val photoData: PhotoData,
    val title: String = "",
    val subtitle: String = ""
)

/**
 * Содержимое заголовка в виде списка [list]. [title] и [subtitle] показываются при пустом списке,
 * [hiddenTitleCount] - число заголовков, скрытых сверх списка.
 */
data class ListContent(
    val list: List<TitleViewItem>,
    val title: String = "",
    val subtitle: String = "",
    val hiddenTitleCount: Int = 0
)
