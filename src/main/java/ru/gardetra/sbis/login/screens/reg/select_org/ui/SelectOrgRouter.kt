package ru.gardetra.sbis.login.screens.reg.select_org.ui

import app.fragment.actions.FragmentActionLambda
import app.selectorg.SetResultAction
import javax.inject.Inject
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * `Router` экрана выбора юр. лица.
 */
internal class SelectOrgRouter @Inject constructor() : FragmentRouter() {

    /**
     * Пользователь выбрал юр лицо, вернем его в приходящий фрагмент.
     */
    fun organisationSelected(organization: SelectOrgStore.AuthOrganization) {
        // The chosen organization is passed on as the result of this screen.
        execute(SetResultAction(organization))
    }

    /**
     * Закрыть экран выбора юр. лица.
     */
    fun finish() = execute { parentFragmentManager.popBackStack() }

    /**
     * Показываем ошибку, полученную от store.
     */
    fun showError(message: String) {
        // The message text comes from the store's error label.
        execute(FragmentActionLambda(message, 3))
    }
}
