/*
 * Builds the switch-account dependency component: it checks its three inputs for null, then writes
 * them and a newly made module straight into the fields of a SwitchAccountComponentImpl.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent;
import switchaccount.SwitchAccountComponentImpl;

/**
 * Фабрика который создает {@link SwitchAccountComponent}.
 */
public final class SwitchAccountComponentFactory implements SwitchAccountComponent.Factory {
    /**
     * Создание {@link SwitchAccountComponent}.
     */
    @Override
    public final SwitchAccountComponent create(CommonSingletonComponent commonComponent,
                                               BaseLoginSingletonComponent baseLoginComponent,
                                               Fragment fragment) {
        // A null argument fails here, before any module or component object is created.
        Preconditions.checkNotNull(commonComponent);
        Preconditions.checkNotNull(baseLoginComponent);
        Preconditions.checkNotNull(fragment);
        // Each create call makes its own module and component, so two calls never share a module
        // or component instance.
        SwitchAccountModule module = new SwitchAccountModule();
        SwitchAccountComponentImpl component = new SwitchAccountComponentImpl();
        component.switchAccountModule = module;
        component.fragment = fragment;
        component.loginComponent = baseLoginComponent;
        component.commonComponent = commonComponent;
        return component;
    }
}
