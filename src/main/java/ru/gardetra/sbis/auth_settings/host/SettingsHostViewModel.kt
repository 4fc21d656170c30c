/*
 * Starts the auth-type prefetch from LoginSettingsRepository as soon as the view model is
 * constructed. It runs the prefetch on the IO scheduler, logs success or failure on the main
 * thread, and disposes the subscription when the view model is cleared.
 */
package ru.gardetra.sbis.auth_settings.host

import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.LoginSettingsRepository
import timber.log.Timber

/**
 * [ViewModel] для фрагмента обертки навигации настроек [SettingsHostFragment].
 */
internal class SettingsHostViewModel(
    loginSettingsRepository: LoginSettingsRepository
) : ViewModel() {

    private val prefetchDisposable =
        loginSettingsRepository.prefetchAuthType()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { Timber.d("Prefetch auth type") },
                { Timber.e(it, "Error saving user auth type") }
            )

    /**
     * @SelfDocumented
     */
    override fun onCleared() {
        // Disposing stops a prefetch that is still running when the host is finished for good.
        prefetchDisposable.dispose()
        super.onCleared()
    }

}
