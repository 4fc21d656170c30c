package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store

import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Each call builds a new executor. Its flags, reconnect job and subscriptions are therefore never
 * shared between stores created from it.
 */
internal class MajorFragmentExecutorProvider(
    private val factory: MajorFragmentStoreFactory,
    private val zenroNiaService: ZenroNiaService,
    private val provider: FeatureProvider,
) : () -> MajorFragmentExecutor {
    override fun invoke(): MajorFragmentExecutor {
        return MajorFragmentExecutor(
            factory.application,
            factory.permissionsService,
            zenroNiaService,
            provider,
            factory.userInteraction,
        )
    }
}
