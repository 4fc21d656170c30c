/*
 * Creation contract for the host settings item provider. Callers pass a context and nine
 * callbacks, and the returned provider gets its interactor from the dependency graph.
 */
package ru.gardetra.sbis.zenronia.impl.settings

import android.content.Context
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

/**
 * Dagger generates this factory. The provider's non-assisted ZenroNiaSettingsInteractor comes
 * from the graph.
 */
@AssistedFactory
interface ZenroNiaSettingItemsProviderFactory {
    fun create(
        context: Context,
        @Assisted("accessibilityNotificationState") accessibilityNotificationState: (Boolean) -> Unit,
        @Assisted("idDelayChangeValue") idDelayChangeValue: (Int) -> Unit,
        @Assisted("runConnectionWithOptions") runConnectionWithOptions: (String) -> Unit,
        @Assisted("useRelayServerOnly") useRelayServerOnly: (Boolean) -> Unit,
        @Assisted("toggleDevicesHostoryState") toggleDevicesHostoryState: (Boolean) -> Unit,
        @Assisted("toggleHistoryConnectionsState") toggleHistoryConnectionsState: (Boolean) -> Unit,
        @Assisted("toggleStreameDecodingState") toggleStreameDecodingState: (Boolean) -> Unit,
        @Assisted("toggleClientCodeEntryWindowState") toggleClientCodeEntryWindowState: (Boolean) -> Unit,
        @Assisted("setCustomFrameRateLevels") setCustomFrameRateLevels: (String?) -> Unit,
    ): ZenroNiaSettingItemsProvider
}
