/*
 * Supplies the request-code host's command runner, router, error handler and resources from a
 * fragment, a back-press flag and a container id fixed at construction. The bindings chain
 * together: the router takes the command runner, and the error handler takes the router plus the
 * Resources read from the Context. No method carries a scope, so each request calls the method
 * again.
 */
package ru.gardetra.sbis.auth_request_code.host.di

import android.content.Context
import android.content.res.Resources
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.utils.ErrorHandler
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

/**
 * Модуль хоста экрана запроса кода.
 *
 * @property fragment хост-фрагмент
 * @property closeOnBackPress закрывать ли экран по "назад"
 * @property containerId контейнер дочерних экранов
 */
@Module
class HostModule(
    private val fragment: CodeHostFragment,
    private val closeOnBackPress: Boolean,
    private val containerId: Int
) {

    @Provides
    fun provideCommandRunner(): FragmentCommandRunner<CodeHostFragment> = FragmentCommandRunner(fragment)

    /**
     * Consumers must ask for this Boolean under the same name, closeOnBackPress, because an
     * unqualified Boolean does not match this binding.
     */
    @Provides
    @Named("closeOnBackPress")
    fun provideCloseOnBackPress(): Boolean = closeOnBackPress

    @Provides
    fun provideCodeHostRouter(context: Context, runner: FragmentCommandRunner<CodeHostFragment>): CodeHostRouter =
        CodeHostRouter(context, fragment, runner, containerId)

    @Provides
    fun provideErrorHandler(resources: Resources, router: CodeHostRouter): ErrorHandler = ErrorHandler(resources, router)

    @Provides
    fun provideResources(context: Context): Resources = context.resources

    @Provides
    fun provideResourcesProvider(context: Context): ResourceProvider = ResourceProvider(context)
}
