/*
 * Carries the blocked screen's set of available app strings and the user domain.
 */
package ru.gardetra.sbis.login.screens.blocked.store.data

import java.util.HashSet

data class BlockedScreenArg(
    val availableApps: HashSet<String>,
    val userDomain: String,
)
