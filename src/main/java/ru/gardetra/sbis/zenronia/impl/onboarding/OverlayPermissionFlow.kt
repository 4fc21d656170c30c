package ru.gardetra.sbis.zenronia.impl.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission

/**
 * Each request signal becomes a request for [Permission.OverlayPermission].
 */
internal class OverlayPermissionFlow(
    requests: Flow<Unit>
) : Flow<Permission> by requests.map({ Permission.OverlayPermission })
