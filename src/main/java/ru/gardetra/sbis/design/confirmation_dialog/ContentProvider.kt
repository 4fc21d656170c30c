package ru.gardetra.sbis.design.confirmation_dialog

import android.content.Context
import android.os.Parcelable
import android.view.View
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Поставщик контента диалога подтверждения.
 */
interface ContentProvider : Parcelable {

    /** Создать view контента диалога, показанного в [sbisContainer]. */
    fun getContent(context: Context, sbisContainer: SbisContainerImpl): View
}

/**
 * Обработчик нажатия кнопки диалога подтверждения, реализуемый фрагментом или активностью,
 * в которых показан диалог.
 */
interface ConfirmationButtonHandler {

    /**
     * Нажата кнопка [id] (имя [ConfirmationButtonId] или строка своего идентификатора) диалога
     * с тегом [tag], показанного в [sbisContainer].
     */
    fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl)
}

/**
 * Обработчик нажатия кнопки диалога подтверждения с типизированным идентификатором [T].
 */
interface ConfirmationButtonCallback<T> {

    fun onButtonClick(container: SbisContainerImpl, buttonId: T)
}
