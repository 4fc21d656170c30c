/*
 * Builds the change-password component from a fragment, a config, a user id and a delegate by
 * wiring providers onto a ComponentStateImpl. Fixed inputs are wrapped in InstanceFactory; the
 * command runner, context and resource provider come from factories fed by the fragment provider.
 * The router, password validator and view model factory are wrapped in DoubleCheck, so each is
 * built once per component. The view model factory draws on the router, validator, user id,
 * delegate, resource provider, config and a validation repository factory.
 */
package ru.gardetra.sbis.login.change_password.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.util.ResourceProvider_Factory;
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordConfig;
import ru.gardetra.sbis.login.change_password.presentation.ChangePasswordRouter_Factory;
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment;
import ru.gardetra.sbis.login.change_password.presentation.viewmodel.request.ChangePasswordDelegate;
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper_Factory;
import ru.gardetra.sbis.login.common.utils.validators.PasswordValidator_Factory;

public final class ChangePasswordComponentFactoryImpl implements ChangePasswordComponent.Factory {

    @Override
    public final ChangePasswordComponent create(
            ChangePasswordFragment fragment,
            ChangePasswordConfig config,
            int userId,
            ChangePasswordDelegate changePasswordDelegate) {
        Preconditions.checkNotNull(fragment);
        Preconditions.checkNotNull(config);
        // The int is boxed only to pass through the same check; a boxed value is never null, so
        // this line cannot fail.
        Preconditions.checkNotNull(Integer.valueOf(userId));
        Preconditions.checkNotNull(changePasswordDelegate);
        // Each component gets its own module, shared by every module-backed factory built below.
        ChangePasswordModule module = new ChangePasswordModule();
        Integer userIdValue = userId;
        ChangePasswordComponents.ComponentStateImpl component = new ChangePasswordComponents.ComponentStateImpl();
        component.module = module;
        component.fragment = fragment;
        // The inner assignment stores the fragment provider on the component while also passing it
        // to the command runner factory.
        component.commandRunnerProvider = ChangePasswordModule_ProvideCommandRunnerFactory.create(module,
                component.fragmentProvider = InstanceFactory.create(fragment));
        ChangePasswordModule_ProvideContextFactory contextFactory = (ChangePasswordModule_ProvideContextFactory) (component.contextProvider = ChangePasswordModule_ProvideContextFactory.create(module,
                component.fragmentProvider));
        // DoubleCheck keeps one router per component, even though the command runner and context
        // factories beneath it call the module on every get.
        component.routerProvider = DoubleCheck.provider(ChangePasswordRouter_Factory.create((ChangePasswordModule_ProvideCommandRunnerFactory) component.commandRunnerProvider,
                component.fragmentProvider, contextFactory));
        // The resource provider factory is assigned inline so the view model factory can reuse the
        // same instance further down.
        component.passwordValidatorProvider = DoubleCheck.provider(PasswordValidator_Factory.create(component.resourceProviderProvider = ResourceProvider_Factory.create((ChangePasswordModule_ProvideContextFactory) component.contextProvider)));
        component.userIdProvider = InstanceFactory.create(userIdValue);
        component.changePasswordDelegateProvider = InstanceFactory.create(changePasswordDelegate);
        component.configProvider = InstanceFactory.create(config);
        // Not wrapped in DoubleCheck, so each get asks the module for a repository again.
        ChangePasswordModule_ProvideValidationRepositoryFactory validationRepositoryFactory = ChangePasswordModule_ProvideValidationRepositoryFactory.create(module,
                PasswordLevelMapper_Factory.create());
        component.viewModelFactoryProvider = DoubleCheck.provider(ChangePasswordViewModelFactory_Factory.create(component.routerProvider,
                component.passwordValidatorProvider, component.userIdProvider, component.changePasswordDelegateProvider,
                (ResourceProvider_Factory) component.resourceProviderProvider, (Factory) component.configProvider,
                validationRepositoryFactory));
        return component;
    }
}
