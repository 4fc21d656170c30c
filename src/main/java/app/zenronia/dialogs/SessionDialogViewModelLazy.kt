/*
 * Fetches the view models factory from ZenroNiaPlugin's current component on every call, without
 * caching it.
 */
package app.zenronia.dialogs

import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin

import ru.gardetra.sbis.zenronia.impl.views.dialogs.SessionStateConfirmationDialog

internal class SessionDialogViewModelLazy(
    private val dialog: SessionStateConfirmationDialog,
) : () -> Any? {
    override fun invoke(): Any? = (ZenroNiaPlugin.component).zenroNiaViewModelViewModelsFactory()
}
