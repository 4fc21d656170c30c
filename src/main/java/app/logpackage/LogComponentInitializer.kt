/*
 * Builds the Dagger log component for a fragment and hands its view model, view-holder callback
 * and clipboard copier to the fragment by plain field assignment.
 */
package app.logpackage

import ru.gardetra.sbis.logging.log_packages.di.DaggerLogComponent
import ru.gardetra.sbis.logging.log_packages.di.LogComponent
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackagesFragment

/**
 * Инициализация Log компоненты
 */
internal class LogComponentInitializer(
    private val fragment: LogPackagesFragment,
) : () -> Unit {

    /**
     * Must run before the fragment uses these three fields, since they are set only here.
     */
    override fun invoke() {
        DaggerLogComponent.factory()
            .create(fragment).apply {
                fragment.screenViewModel = provideLogPackageViewModel()
                fragment.viewHolderCallback = logPackageViewHolderCallback()
                fragment.clipboardCopier = clipboardCopier()
            }
    }
}
