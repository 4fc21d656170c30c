/*
 * Stores feature providers, received as untyped values, into the static slots of AuthCommonPlugin.
 * The integer type fixed at construction picks both the slot and the cast. The companion holds one
 * ready setter per slot, so callers choose a setter instead of passing a number.
 */
package app.login.setup

import ru.gardetra.sbis.common.ModuleSyncAdapter
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.logging.domain.LogDeliveryService
import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Реализация лямбда-выражения для инициализации фич из FeatureProvider
 * [type] выбирает, какое значение передаётся в [AuthCommonPlugin].
 */
@Suppress("UNCHECKED_CAST")
internal class AuthCommonFeatureSetter(private val type: Int) : (Any?) -> Unit {
    override fun invoke(ftp: Any?) {
        // Types 0 to 2 overwrite a single provider. Any other value, such as 3, adds every
        // provider of the given set to syncAdapters, and a null argument in that branch is
        // skipped.
        when (type) {
            0 -> AuthCommonPlugin.commonSingletonComponent = ftp as FeatureProvider<CommonSingletonComponent>
            1 -> AuthCommonPlugin.baseLoginSingletonComponent = ftp as FeatureProvider<BaseLoginSingletonComponent>
            2 -> AuthCommonPlugin.logDeliveryService = ftp as FeatureProvider<LogDeliveryService>
            else -> (ftp as Set<FeatureProvider<ModuleSyncAdapter>>?)?.let(AuthCommonPlugin.syncAdapters::addAll)
        }
    }

    companion object {
        val commonComponentSetter = AuthCommonFeatureSetter(0)
        val baseLoginComponentSetter = AuthCommonFeatureSetter(1)
        val logDeliverySetter = AuthCommonFeatureSetter(2)
        val syncAdaptersCollector = AuthCommonFeatureSetter(3)
    }
}
