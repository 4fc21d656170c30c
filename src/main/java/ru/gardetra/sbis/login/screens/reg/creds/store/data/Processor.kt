/*
 * Defines how creds-store code reacts to a changed CredsField, given both procedures, a state
 * getter and a dispatch callback for CredsStoreFactory.Msg values.
 */
package ru.gardetra.sbis.login.screens.reg.creds.store.data

import androidx.annotation.MainThread
import fields.CredsField
import ru.gardetra.sbis.login.host.vms.InviteProcedure
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStore
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStoreFactory

/**
 * State arrives as a function, so it is read at call time, and dispatch is marked for main-thread
 * use.
 */
internal interface Processor {

    /**
     * Реакция на изменение поля ввода. По умолчанию ничего не делает.
     */
    fun onFieldChanged(field: CredsField,
                       registrationProcedure: RegistrationProcedure,
                       inviteProcedure: InviteProcedure,
                       state: () -> CredsStore.State,
                       @MainThread dispatch: (CredsStoreFactory.Msg) -> Unit) {}
}
