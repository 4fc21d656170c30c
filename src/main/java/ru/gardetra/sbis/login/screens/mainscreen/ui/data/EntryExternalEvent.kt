package ru.gardetra.sbis.login.screens.mainscreen.ui.data

import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.host.data.AuthPinEvent
import ru.gardetra.sbis.login.host.vms.EntryPinCase
import java.lang.ref.WeakReference

/**
 * Внешние события главного экрана авторизации.
 *
 * @see OnButtonClickedEvent
 * @see HostPinFeatureEvent
 */
sealed interface EntryExternalEvent {

    /**
     * Событие клика по кнопке в диалоге
     *
     * @property tag   - тэг диалога
     * @property id    - идентификатор нажатой кнопки
     * @property sbisContainer   - ссылка на контейнер [SbisContainerImpl]
     */
    data class OnButtonClickedEvent(
        val tag: String?,
        val id: String,
        val sbisContainer: WeakReference<SbisContainerImpl>
    ) : EntryExternalEvent

    /**
     * Событие пин-кода от хоста
     */
    data class HostPinFeatureEvent(val case: EntryPinCase, val event: AuthPinEvent) : EntryExternalEvent
}
