/*
 * Forwards straight to the view model's allowAllPermissions and returns its result unchanged.
 */
package app.collectors

import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment

internal suspend fun ZenroNiaMainFragment.AllowAllPermissionsTask() = viewModel.allowAllPermissions()
