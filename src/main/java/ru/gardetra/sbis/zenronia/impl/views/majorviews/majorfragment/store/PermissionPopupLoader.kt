package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store

import ru.gardetra.sbis.zenronia.impl.RequestPermissionMode
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.Message.ShowPermissionPopupMessage

/**
 * Загружаем данные для показа попапа доступов.
 */
internal class PermissionPopupLoader(private val executor: MajorFragmentExecutor) {

    suspend operator fun invoke() {
        val permissions = executor.permissionsService.getPermissionsToRequest(RequestPermissionMode.All)
        val denied = permissions.filter { !it.hasPermission(executor.application) }
        // showPopup is always true here. The tour is needed if at least one permission is not
        // granted (an empty list gives false); missedPermissionIds lists only those.
        executor.dispatch(
            ShowPermissionPopupMessage(
                show = true,
                isNeedTour = denied.isNotEmpty(),
                deniedPermissions = denied.map { it.id },
            )
        )
    }
}
