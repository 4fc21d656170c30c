package ru.gardetra.sbis.common_filters.util

import androidx.annotation.DrawableRes
import ru.gardetra.sbis.person_decl.profile.model.SbisPersonViewData

/**
 * Вью-модели для левого контента для выбираемых пунктиров [SelectableItem].
 */
sealed class SelectableItemLeftContent {

    /**
     * Отсутствует.
     */
    object None : SelectableItemLeftContent()

    /**
     * Изображение.
     *
     * @param url ссылка на изображение.
     * @param placeholder идентификатор альтернативной графики для загрузки, если изображение отсутствует.
     */
    class Image(val url: String, @DrawableRes val placeholder: Int) : SelectableItemLeftContent()

    /**
     * Аватар человека.
     *
     * @param personViewData данные по человеку для генерации аватара.
     */
    class Person(val personViewData: SbisPersonViewData) : SelectableItemLeftContent()
}
