package ru.gardetra.sbis.common_filters.util

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Вью-модели для левого контента для отмечаемых пунктиров [CheckableItem].
 */
sealed class CheckableItemLeftContent {

    /**
     * Отсутствует.
     */
    object None : CheckableItemLeftContent()

    /**
     * Иконка.
     *
     * @param icon строковый идентификатор символа иконки.
     */
    class TextIcon(@StringRes val icon: Int) : CheckableItemLeftContent()

    /**
     * Системная графика.
     *
     * @param drawable идентификатор системной графики.
     * @param tintColor цвет.
     */
    class DrawableIcon(@DrawableRes val drawable: Int, @ColorInt val tintColor: Int) : CheckableItemLeftContent()

    /**
     * Изображение.
     *
     * @param url ссылка на изображение.
     * @param placeholder идентификатор альтернативной графики для загрузки, если изображение отсутствует.
     */
    class Image(val url: String, @DrawableRes val placeholder: Int) : CheckableItemLeftContent()

    /**
     * Аватар человека.
     *
     * @param personData данные по человеку для генерации аватара.
     * @param post должность, отображаемая под ФИО.
     */
    class Person(val personData: PhotoData, val post: String = "") : CheckableItemLeftContent()
}
