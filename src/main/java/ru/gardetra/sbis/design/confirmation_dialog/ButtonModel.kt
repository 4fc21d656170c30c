package ru.gardetra.sbis.design.confirmation_dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import java.io.Serializable
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.defaultButtonStyle
import ru.gardetra.sbis.design.design_confirmation.R

/**
 * Фабрика кнопки диалога подтверждения.
 */
interface ButtonFactory : Serializable {

    /** Идентификатор кнопки, который получает обработчик нажатия. */
    val buttonId: Serializable

    /** Создать кнопку для [context]. */
    fun createButton(context: Context): View

    /** Параметры кнопки в горизонтальном контейнере кнопок. */
    fun createLayoutParams(): LinearLayout.LayoutParams =
        LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
}

/**
 * Модель кнопки диалога подтверждения.
 *
 * @property id идентификатор кнопки.
 * @param text текст кнопки (или [textId]).
 * @property style стиль кнопки.
 * @property isWeighted растягивается ли кнопка на свободную ширину.
 * @property idCacheKey id view кнопки.
 * @property textId текст кнопки.
 * @property withMargin отступ кнопки от предыдущей.
 */
class ButtonModel<ID : Serializable> @JvmOverloads constructor(
    val id: ID,
    @StringRes text: Int = 0,
    @Transient val style: SbisButtonStyle = defaultButtonStyle,
    val isWeighted: Boolean = false,
    @IdRes val idCacheKey: Int = View.NO_ID,
    @StringRes val textId: Int = text,
    val withMargin: Boolean = false
) : ButtonFactory {

    override val buttonId: Serializable get() = id

    override fun createButton(context: Context): View = SbisButton(context).apply {
        if (idCacheKey != View.NO_ID) id = idCacheKey
        setTitle(textId)
        this@ButtonModel.style?.let { style = it }
        tag = this@ButtonModel.id
    }

    override fun createLayoutParams(): LinearLayout.LayoutParams =
        (if (isWeighted) LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        else super.createLayoutParams()).apply {
            if (withMargin) marginStart = BUTTON_MARGIN_PX
        }
}

/** Отступ кнопки с [ButtonModel.withMargin]. */
private val BUTTON_MARGIN_PX = (12 * android.content.res.Resources.getSystem().displayMetrics.density).toInt()

/** Кнопка «ОК». */
val OK: List<ButtonModel<ConfirmationButtonId>> = listOf(
    ButtonModel(ConfirmationButtonId.OK, R.string.design_confirmation_dialog_button_ok, isWeighted = true, idCacheKey = R.id.confirmation_dialog_button_ok)
)

/** Кнопки «Отмена» и «ОК». */
val OK_CANCEL: List<ButtonModel<ConfirmationButtonId>> = listOf(
    ButtonModel(ConfirmationButtonId.CANCEL, R.string.design_confirmation_dialog_button_cancel, idCacheKey = R.id.confirmation_dialog_button_cancel),
    ButtonModel(ConfirmationButtonId.OK, R.string.design_confirmation_dialog_button_ok, isWeighted = true, idCacheKey = R.id.confirmation_dialog_button_ok)
)

/** Кнопка «Да». */
val YES: List<ButtonModel<ConfirmationButtonId>> = listOf(
    ButtonModel(ConfirmationButtonId.YES, R.string.design_confirmation_dialog_button_yes, isWeighted = true, idCacheKey = R.id.confirmation_dialog_button_yes)
)

/** Кнопки «Нет» и «Да». */
val YES_NO: List<ButtonModel<ConfirmationButtonId>> = listOf(
    ButtonModel(ConfirmationButtonId.NO, R.string.design_confirmation_dialog_button_no, idCacheKey = R.id.confirmation_dialog_button_no),
    ButtonModel(ConfirmationButtonId.YES, R.string.design_confirmation_dialog_button_yes, isWeighted = true, idCacheKey = R.id.confirmation_dialog_button_yes)
)

/** Кнопки «Отмена», «Нет» и «Да». */
val YES_NO_CANCEL: List<ButtonModel<ConfirmationButtonId>> = listOf(
    ButtonModel(ConfirmationButtonId.CANCEL, R.string.design_confirmation_dialog_button_cancel, idCacheKey = R.id.confirmation_dialog_button_cancel),
    ButtonModel(ConfirmationButtonId.NO, R.string.design_confirmation_dialog_button_no, idCacheKey = R.id.confirmation_dialog_button_no),
    ButtonModel(ConfirmationButtonId.YES, R.string.design_confirmation_dialog_button_yes, isWeighted = true, idCacheKey = R.id.confirmation_dialog_button_yes)
)
