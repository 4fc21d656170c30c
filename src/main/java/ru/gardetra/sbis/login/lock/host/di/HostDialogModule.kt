/*
 * Supplies the lock host dialog's LockHostVM to the component.
 */
package ru.gardetra.sbis.login.lock.host.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.login.lock.host.LockHostDialogFragment

/**
 * Модуль диалога блокировки: ViewModel хоста живёт вместе с фрагментом.
 */
@Module
internal class HostDialogModule {

    /**
     * ViewModelProvider returns the LockHostVM already held in the fragment's store when there is
     * one, and calls vmFactory only when there is not.
     */
    @Provides
    fun provideVm(fragment: LockHostDialogFragment, vmFactory: LockHostVmFactory): LockHostVM =
        ViewModelProvider(fragment, vmFactory)[LockHostVM::class.java]
}
