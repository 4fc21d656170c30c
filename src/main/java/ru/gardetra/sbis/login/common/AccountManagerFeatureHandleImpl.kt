/*
 * Implements the account-manager handle with an empty manageByAuth, so passing it the login
 * interface and sync adapters leaves the account manager untouched.
 */
package ru.gardetra.sbis.login.common

import ru.gardetra.sbis.common.ModuleSyncAdapter
import ru.gardetra.sbis.login.common.contract.AccountManagerFeatureHandle
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Реализация [AccountManagerFeatureHandle].
 * Не чистит AccountManager при логине или выходе.
 */
object AccountManagerFeatureHandleImpl : AccountManagerFeatureHandle {

    /**
     * The body is empty, so both arguments are ignored whatever the login state.
     */
    override fun manageByAuth(
        loginInterface: LoginInterface,
        syncAdapters: Set<FeatureProvider<ModuleSyncAdapter>>
    ) {
    }
}
