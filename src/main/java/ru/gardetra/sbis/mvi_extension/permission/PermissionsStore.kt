package ru.gardetra.sbis.mvi_extension.permission

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Стор запроса разрешений Android: интенты запроса и результата превращаются в метки для [PermissionLabelHandler].
 */
interface PermissionsStore : Store<PermissionsStore.Intent, Unit, PermissionsStore.Label> {

    sealed class Intent {
        /** Запросить разрешения. */
        data class RequestPermissions(val permissions: List<String>) : Intent()
        /** Разрешения выданы. */
        data class GrantPermissions(val permissions: List<String>) : Intent()
        /** Показать объяснение, зачем нужны разрешения. */
        data class ShowRationalePermissionsDialog(val permissions: List<String>) : Intent()
        /** Пользователь согласился после объяснения - запросить снова. */
        data class PositiveRationalePermissionRequest(val permissions: List<String>) : Intent()
    }

    sealed class Label {
        data class RequestedPermission(val permissions: List<String>) : Label()
        data class PermissionsGranted(val permissions: List<String>) : Label()
        data class ShowRationalePermissionsDialog(val permissions: List<String>) : Label()
        data class RequestRationalePermissions(val permissions: List<String>) : Label()
    }
}
