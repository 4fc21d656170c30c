/*
 * Mirrors each Boolean emitted by a flow onto the sync indicator of a master container fragment's
 * settings toolbar: true shows Running and false shows NotRunning.
 */
package app.toolbar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.gardetra.sbis.base_app_components.BaseMasterContainerFragment;
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState;

public final class ToolbarSyncStateCollector implements FlowCollector {

    public final BaseMasterContainerFragment fragment;

    public ToolbarSyncStateCollector(BaseMasterContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Unboxing throws NullPointerException for a null value and ClassCastException for a
        // non-Boolean one, so the flow must emit only Booleans.
        boolean isSyncRunning = (Boolean) value;

        BaseMasterContainerFragment._access$getViewHolder(fragment)
                .settingsToolbar
                .setSyncState(
                        isSyncRunning
                                ? SbisTopNavigationSyncState.Running.INSTANCE
                                : SbisTopNavigationSyncState.NotRunning.INSTANCE
                );

        return Unit.INSTANCE;
    }
}
