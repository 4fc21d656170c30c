/*
 * Receives each ContentHolder emitted by a flow and pushes it into whichever fragment currently
 * sits in the settings container of the given BaseMasterContainerFragment. The child fragment is
 * looked up again on every emission, so a replaced detail fragment still gets later updates.
 */
package ru.gardetra.sbis.base_app_components;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import ru.gardetra.sbis.design.utils.PreconditionsKt;
import ru.gardetra.sbis.settings_screen.content.ContentHolder;
import ru.gardetra.sbis.settings_screen.contract.UpdatableContent;

import timber.log.Timber;

public final class SettingsContentCollector implements FlowCollector<ContentHolder> {
    public final BaseMasterContainerFragment fragment;

    public SettingsContentCollector(final BaseMasterContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(final ContentHolder contentHolder, Continuation<? super Unit> continuation) {
        final Fragment currentDetail = fragment.getChildFragmentManager()
                .findFragmentById(BaseAppComponentsResources.Ids.settings_fragment_container);

        final UpdatableContent updatableContent;
        if (currentDetail instanceof UpdatableContent) {
            updatableContent = (UpdatableContent) currentDetail;
        } else {
            final IllegalStateException exception = new IllegalStateException("Фрагмент настроек не реализует интерфейс UpdatableContent");
            // A detail fragment that does not implement UpdatableContent, or no fragment at all,
            // crashes in debug builds but is only logged in release builds, and that emission is
            // then dropped.
            if (PreconditionsKt.isDebug()) throw exception;
            else Timber.e(exception);
            updatableContent = null;
        }
        if (updatableContent != null) {
            updatableContent.updateContent(contentHolder);
        }
        return Unit.INSTANCE;
    }
}
