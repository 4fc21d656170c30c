package switchaccount.ui

import ru.gardetra.sbis.design.confirmation_dialog.OK

/**
 * Поставщик кнопок для стандартного диалога приложения.
 *
 * @property provideButtons функция, возвращающая кнопки диалога.
 *
 * @see emptyListProvider
 * @see okButtonProvider
 */
internal class DialogButtonsProvider private constructor(
    private val provideButtons: () -> Any?
) : () -> Any? by provideButtons {

    /**
     * The constructor is private, so these two shared instances are the only providers. Invoking
     * one returns the result of its lambda.
     */
    companion object {
        /**
         * Поставщик без кнопок.
         *
         * @see DialogButtonsProvider.provideButtons
         */
        internal val emptyListProvider: DialogButtonsProvider = DialogButtonsProvider { emptyList<Any>() }

        /**
         * Поставщик с кнопкой "ОК".
         *
         * @see DialogButtonsProvider.provideButtons
         */
        internal val okButtonProvider: DialogButtonsProvider = DialogButtonsProvider { OK }
    }
}
