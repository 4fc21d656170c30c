/*
 * Declares a component created for one LockHostDialogFragment through Factory.create, which then
 * receives the same fragment through inject.
 */
package ru.gardetra.sbis.login.lock.host.di

import ru.gardetra.sbis.login.lock.host.LockHostDialogFragment

/**
 * Компонент диалога блокировки.
 */
interface HostDialogComponent {

    fun inject(fragment: LockHostDialogFragment)

    interface Factory {
        fun create(fragment: LockHostDialogFragment): HostDialogComponent
    }
}
