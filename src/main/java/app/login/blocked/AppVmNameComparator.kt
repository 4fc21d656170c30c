/*
 * Treats two AppVm values as matching when their name fields are equal.
 */
package app.login.blocked

import ru.gardetra.sbis.login.screens.blocked.ui.list.AppVm

internal val AppVmNameComparator: (AppVm, AppVm) -> Boolean = { a, b ->
    a.name == b.name
}
