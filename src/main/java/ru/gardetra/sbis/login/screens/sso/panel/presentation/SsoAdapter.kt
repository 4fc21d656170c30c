package ru.gardetra.sbis.login.screens.sso.panel.presentation

import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoItemVm

/**
 * Адаптер списка с провайдерами.
 */
class SsoAdapter : ViewModelAdapter() {

    init {
        // Binds SsoItemVm to auth_sso_item; areItemsTheSame decides which rows count as the same
        // item across list updates.
        cell<SsoItemVm>(
            R.layout.auth_sso_item,
            areItemsTheSame = SsoItemVm.Companion::areItemsTheSame
        )
    }

    /** Применяет новый список [items]; [commitCallback] вызывается, когда изменения уже в адаптере. */
    fun submitList(items: List<SsoItemVm>, commitCallback: () -> Unit) {
        reload(items)
        commitCallback()
    }
}
