package ru.gardetra.sbis.login.common.contract

import ru.gardetra.sbis.common.ModuleSyncAdapter
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/** Управление учётными записями AccountManager по событиям авторизации. */
interface AccountManagerFeatureHandle {

    /** Связать учётные записи и адаптеры синхронизации [syncAdapters] с событиями [loginInterface]. */
    fun manageByAuth(loginInterface: LoginInterface, syncAdapters: Set<FeatureProvider<ModuleSyncAdapter>>)
}
