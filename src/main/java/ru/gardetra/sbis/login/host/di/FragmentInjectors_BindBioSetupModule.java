package ru.gardetra.sbis.login.host.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.gardetra.sbis.login.common.utils.FragmentScope;
import ru.gardetra.sbis.login.screens.biometric.di.BioSetupModule;

/**
 * Фабрика субкомпонента экрана настройки биометрии.
 */
@SuppressWarnings("rawtypes")
@dagger.Module(subcomponents = FragmentInjectors_BindBioSetupModule.BiometrySetupFragmentSubcomponent.class)
public abstract class FragmentInjectors_BindBioSetupModule {
    /**
     * Declared over the raw injector types: the implementations take the fragment as Object.
     */
    @FragmentScope
    @Subcomponent(modules = BioSetupModule.class)
    public interface BiometrySetupFragmentSubcomponent extends AndroidInjector {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory {
        }
    }
}
