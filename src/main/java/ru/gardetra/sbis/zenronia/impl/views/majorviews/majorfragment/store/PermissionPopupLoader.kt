package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store

import ru.gardetra.sbis.zenronia.impl.RequestPermissionMode
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.Message.ShowPermissionPopupMessage

/**
 * Загружаем данные для показа попапа доступов.
 */
internal class PermissionPopupLoader(private val executor: MajorFragmentExecutor) {

    suspend operator fun invoke() {
        val permissions = executor.permissionsService.getPermissionsToRequest(RequestPermissionMode.All)
        // True if at least one permission is not granted. An empty list gives false.
        val isNeedToShowPopup = permissions.any { !it.hasPermission(executor.application) }
        // showPopup is always true here. missedPermissionIds lists only the requested ids that
        // are not granted.
        executor.dispatch(
            ShowPermissionPopupMessage(
                show = true,
                isNeedTour = isNeedToShowPopup,
                deniedPermissions = permissions.filter { !it.hasPermission(executor.application) }.map { it.id },
            )
        )
    }
}
