package ru.gardetra.sbis.login.host.di

import androidx.tracing.Trace
import ru.gardetra.sbis.login.di.LoginSingletonComponent
import ru.gardetra.sbis.login.host.HostFragment

/**
 * Инициализатор компонента [HostFragmentComponent]
 */
object HostFragmentComponentInitializer {

    /**
     * Создаёт экземпляр зависимостей авторизации
     * @param loginSingletonComponent Зависимости приложения
     * @param fragment Фрагмент авторизации
     */
    fun create(loginSingletonComponent: LoginSingletonComponent, fragment: HostFragment): HostFragmentComponent {
        // The section is closed in finally, so a throwing Dagger factory still leaves begin and
        // end paired on this thread.
        Trace.beginSection("HostFragmentComponentInitializer#create")
        try {
            return DaggerHostFragmentComponent.factory().create(loginSingletonComponent, fragment)
        } finally {
            Trace.endSection()
        }
    }
}
