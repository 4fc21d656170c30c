package ru.gardetra.sbis.login.screens.sso.panel.presentation.data

import android.content.Context

import javax.inject.Inject

import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.login.screens.sso.panel.data.SsoProvider

/**
 * Маппер данных об SSO авторизации.
 */
class SsoListMapper @Inject constructor(context: Context) :
    BaseModelMapper<
        List<SsoProvider>,
        List<SsoItemVm>
        >(context) {
    /**
     * Действие по нажатию на кнопку.
     */
    var clickAction: ((SsoProvider) -> Unit)? = null

    /**
     * Drops the held action; items already created keep the lambda they captured.
     */
    fun clear() {
        clickAction = null
    }

    /**
     * Every item gets the action held at mapping time and is never marked latest active; an empty
     * list maps to an empty list.
     */
    override fun apply(models: List<SsoProvider>): List<SsoItemVm> {
        return models.map {
            SsoItemVm(
                title = it.title,
                icon = it.iconUrl,
                data = it,
                isLatestActive = false,
                clickAction = clickAction
            )
        }
    }

    /**
     * Маппинг SSO в VM обработки последней активной.
     *
     * @param provider  провайдер сервисов SSO,
     * который был последним авторизованным.
     */
    fun apply(provider: SsoProvider): SsoItemVm {
        // The same mapping for one provider, but flagged latest active so it gets the extra
        // padding.
        return SsoItemVm(
            title = provider.title,
            icon = provider.iconUrl,
            data = provider,
            isLatestActive = true,
            clickAction = clickAction
        )
    }

}
