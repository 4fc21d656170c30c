package ru.gardetra.sbis.zenronia.impl.onboarding

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaComponent
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin

/** Компонент ZenroNia, из которого экран онбординга берёт зависимости. */
internal fun Fragment.lookupZenroNiaComponent(): ZenroNiaComponent = ZenroNiaPlugin.component

/** Менеджер уведомлений ZenroNia. */
internal val ZenroNiaComponent.notificationManager
    get() = zenroNiaNotificationManager()

/** Фабрика модели главного экрана ZenroNia. */
internal val ZenroNiaComponent.viewModelFactory
    get() = zenroNiaViewModelViewModelsFactory()

/** Идёт ли выдача разрешений: запросы выполняются, только пока она идёт. */
internal sealed interface PermissionProcessingState {
    data object InProgress : PermissionProcessingState
    data object Finished : PermissionProcessingState
}

/** Отказ в разрешении: в системных настройках или в диалоге приложения (с его токеном). */
internal sealed interface RejectedState {
    data object FromSettings : RejectedState
    data class FromApp(val token: String?) : RejectedState
}
