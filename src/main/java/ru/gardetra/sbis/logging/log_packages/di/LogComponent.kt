/*
 * Declares what the log packages screen's dependency graph hands out: the view model, the row
 * callback, the clipboard copier and the shake event stream. A nested factory builds the graph for
 * a given fragment.
 */
package ru.gardetra.sbis.logging.log_packages.di

import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.gardetra.sbis.logging.log_packages.presentation.ClipboardCopier
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewHolderCallback
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel

/**
 * Компонент экрана пакетов логов.
 */
interface LogComponent {

    fun provideLogPackageViewModel(): LogPackageViewModel

    fun logPackageViewHolderCallback(): LogPackageViewHolderCallback

    fun clipboardCopier(): ClipboardCopier

    fun getShakeDetectorObservable(): Observable<Unit>

    /** Фабрика компонента для фрагмента экрана. */
    interface Factory {
        fun create(fragment: Fragment): LogComponent
    }
}
