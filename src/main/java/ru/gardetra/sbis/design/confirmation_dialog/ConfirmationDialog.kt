package ru.gardetra.sbis.design.confirmation_dialog

import androidx.fragment.app.FragmentManager
import java.io.Serializable
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator

/**
 * Диалог подтверждения: контент от [contentProvider], ряд кнопок от [buttonsProvider]
 * (список [ButtonFactory]) и маркер стиля [style]. Показывается в контейнере [SbisContainerImpl].
 *
 * Нажатие кнопки получает [onButtonClicked], если он задан; иначе — [ConfirmationButtonHandler]
 * родительского фрагмента или активности с тегом диалога [tag] и именем идентификатора кнопки.
 *
 * @property isCancelable закрывается ли диалог кнопкой «назад» и нажатием вне его.
 */
class ConfirmationDialog @JvmOverloads constructor(
    private val contentProvider: ContentProvider,
    private val buttonsProvider: () -> Any?,
    val style: ConfirmationDialogStyle = ConfirmationDialogStyle.PRIMARY,
    val tag: String? = null,
    val isCancelable: Boolean = true,
    private val onButtonClicked: ((SbisContainerImpl, ConfirmationButtonId) -> Any?)? = null
) : Serializable {

    /** Параметры контейнера диалога. */
    var containerParameters: ContainerParameters = ContainerParameters()

    @Transient
    private var container: SbisContainerImpl? = null

    internal fun createButtons(): List<ButtonFactory> =
        (buttonsProvider() as List<*>).map { it as ButtonFactory }

    internal fun createContent(container: SbisContainerImpl) =
        contentProvider.getContent(container.requireContext(), container)

    /** Передать нажатие кнопки [id] диалога, показанного в [container]. */
    internal fun onButtonClick(container: SbisContainerImpl, id: Serializable) {
        val callback = onButtonClicked
        if (callback != null && id is ConfirmationButtonId) {
            callback(container, id)
            return
        }
        val handler = container.parentFragment as? ConfirmationButtonHandler
            ?: container.activity as? ConfirmationButtonHandler
        if (handler != null) {
            handler.onButtonClick(tag, id.toString(), container)
        } else {
            container.closeContainer()
        }
    }

    /**
     * Показать диалог в [manager]. [isFullScreen] растягивает затемнение контейнера
     * под системные панели.
     */
    @JvmOverloads
    fun show(manager: FragmentManager, isFullScreen: Boolean = false) {
        val container = SbisContainerImpl.create(ConfirmationDialogContentCreator(this, containerParameters.customWidth)).apply {
            dimType = containerParameters.dimType
            isCloseOnTouchOutside = containerParameters.shouldDismissByTapOutside && this@ConfirmationDialog.isCancelable
            isCancelable = this@ConfirmationDialog.isCancelable
            this.isFullScreen = isFullScreen
        }
        this.container = container
        container.show(manager, ScreenHorizontalLocator(), ScreenVerticalLocator(), tag)
    }

    /** Закрыть показанный в [manager] диалог. */
    fun close(manager: FragmentManager) {
        val shown = container ?: tag?.let { manager.findFragmentByTag(it) as? SbisContainerImpl }
        shown?.closeContainer()
        container = null
    }

    /**
     * Стандартные диалоги.
     */
    object UseCase {

        /** Диалог с заголовком [title], сообщением [message] и кнопкой «ОК». */
        @JvmStatic
        @JvmOverloads
        fun OkDialog(
            title: CharSequence?,
            message: CharSequence?,
            style: ConfirmationDialogStyle = ConfirmationDialogStyle.PRIMARY,
            tag: String? = null,
            onButtonClicked: ((SbisContainerImpl, ConfirmationButtonId) -> Any?)? = null
        ): ConfirmationDialog =
            ConfirmationDialog(BaseContentProvider(title, message), OkButtonsFactory, style, tag, onButtonClicked = onButtonClicked)

        /** Диалог с заголовком [title], сообщением [message] и кнопками «Отмена» и «ОК». */
        @JvmStatic
        @JvmOverloads
        fun OkCancelDialog(
            title: CharSequence?,
            message: CharSequence?,
            style: ConfirmationDialogStyle = ConfirmationDialogStyle.PRIMARY,
            tag: String? = null,
            onButtonClicked: ((SbisContainerImpl, ConfirmationButtonId) -> Any?)? = null
        ): ConfirmationDialog =
            ConfirmationDialog(BaseContentProvider(title, message), OkCancelButtonsFactory, style, tag, onButtonClicked = onButtonClicked)

        /** Диалог с заголовком [title], сообщением [message] и кнопками «Нет» и «Да». */
        @JvmStatic
        @JvmOverloads
        fun YesNoDialog(
            title: CharSequence?,
            message: CharSequence?,
            style: ConfirmationDialogStyle = ConfirmationDialogStyle.PRIMARY,
            tag: String? = null,
            onButtonClicked: ((SbisContainerImpl, ConfirmationButtonId) -> Any?)? = null
        ): ConfirmationDialog =
            ConfirmationDialog(BaseContentProvider(title, message), YesNoButtonsFactory, style, tag, onButtonClicked = onButtonClicked)

        /**
         * Диалог с сообщением [message] и своими кнопками [buttons]; нажатие получает [callback],
         * без него — обработчик по тегу [customTag].
         */
        @JvmStatic
        @JvmOverloads
        fun YesNoDialogCustom(
            message: CharSequence?,
            buttons: List<ButtonModel<ConfirmationButtonId>>,
            customTag: String? = null,
            callback: ConfirmationButtonCallback<ConfirmationButtonId>? = null,
            style: ConfirmationDialogStyle = ConfirmationDialogStyle.PRIMARY
        ): ConfirmationDialog =
            ConfirmationDialog(
                BaseContentProvider(message, null),
                { buttons },
                style,
                customTag,
                onButtonClicked = callback?.let { handler -> { container, id -> handler.onButtonClick(container, id) } }
            )
    }
}
