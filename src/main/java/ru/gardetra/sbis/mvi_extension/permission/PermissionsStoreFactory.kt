/*
 * Builds the permissions store from the given StoreFactory with Unit state and
 * PermissionsExecutor, delegating every Store member to it under the PermissionsStore type.
 */
package ru.gardetra.sbis.mvi_extension.permission

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

class PermissionsStoreFactory(
    private val storeFactory: StoreFactory
) {
    fun create(): PermissionsStore =
        object : PermissionsStore,
            Store<PermissionsStore.Intent, Unit, PermissionsStore.Label> by storeFactory.create(
                name = "PermissionsStore",
                initialState = Unit,
                executorFactory = ::PermissionsExecutor
            ) {
        }
}
