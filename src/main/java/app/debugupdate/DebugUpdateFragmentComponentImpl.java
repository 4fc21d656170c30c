/*
 * Supplies the debug settings fragment with a ViewModelProvider.Factory. The factory, not inject,
 * reads the singleton component's debugStateHolderProvider, so the holder is fetched each time a
 * view model is created, not at injection.
 */
package app.debugupdate;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.VersioningSingletonComponentImpl;

import ru.gardetra.sbis.version_checker.di.subcomponents.DebugUpdateFragmentComponent;
import ru.gardetra.sbis.version_checker.domain.cache.DebugStateHolder;
import ru.gardetra.sbis.version_checker.ui.settings.SettingsVersionUpdateDebugFragment;
import ru.gardetra.sbis.version_checker.ui.settings.SettingsVersionUpdateDebugViewModel;

/**
 * Debug update screen component: gives the screen a factory of its view model built from the
 * singleton component's debug state holder.
 */
public final class DebugUpdateFragmentComponentImpl implements DebugUpdateFragmentComponent {

    public final VersioningSingletonComponentImpl singletonComponent;

    public final int kind;

    public DebugUpdateFragmentComponentImpl(VersioningSingletonComponentImpl singletonComponent, int kind) {
        this.singletonComponent = singletonComponent;
        this.kind = kind;
    }

    @Override
    public void inject(SettingsVersionUpdateDebugFragment fragment) {
        fragment.viewModelFactory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The requested modelClass is ignored and the result is cast unchecked to T, so
                // this factory only suits requests for SettingsVersionUpdateDebugViewModel.
                return (T) new SettingsVersionUpdateDebugViewModel((DebugStateHolder) singletonComponent.debugStateHolderProvider.get());
            }
        };
    }
}
