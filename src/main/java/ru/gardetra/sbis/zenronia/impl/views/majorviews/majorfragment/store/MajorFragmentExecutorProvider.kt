/*
 * Builds a new MajorFragmentExecutor on each call. It takes the application, the permissions
 * service and the user interaction interface from the store factory, and the service and login
 * feature provider from its own constructor.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store

import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

internal class MajorFragmentExecutorProvider(
    private val factory: MajorFragmentStoreFactory,
    private val zenroNiaService: ZenroNiaService,
    private val provider: FeatureProvider<LoginInterface.Provider>?,
) : () -> MajorFragmentExecutor {
    /**
     * Every call returns a separate executor with its own subscriptions and flags.
     */
    override fun invoke(): MajorFragmentExecutor {
        return MajorFragmentExecutor(
            factory.application,
            factory.zenroNiaPermissionsService,
            zenroNiaService,
            provider,
            factory.userInteractionInterface,
        )
    }
}
