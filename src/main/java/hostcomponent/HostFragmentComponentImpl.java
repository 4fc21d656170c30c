/*
 * Builds the object graph of the code-request host screen from a context, a request delegate, a
 * config and a HostModule. The three given values become fixed-instance providers. The module
 * creates resources, a command runner, the host router and the error handler on first use, and
 * each is then cached. Accessors read these providers, except the back-press flag, which is asked
 * of the module on every call.
 */
package hostcomponent;

import android.content.Context;
import android.content.res.Resources;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;
import ru.gardetra.sbis.auth_request_code.host.di.HostFragmentComponent;
import ru.gardetra.sbis.auth_request_code.host.di.HostModule;
import ru.gardetra.sbis.auth_request_code.host.di.HostModule_ProvideCodeHostRouterFactory;
import ru.gardetra.sbis.auth_request_code.host.di.HostModule_ProvideErrorHandlerFactory;
import ru.gardetra.sbis.auth_request_code.host.di.HostModule_ProvideResourcesFactory;
import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment;
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig;
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter;
import ru.gardetra.sbis.login.common.utils.ErrorHandler;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
public final class HostFragmentComponentImpl implements HostFragmentComponent {
  private final HostModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RequestCodeConfig> configProvider;

  private final Provider<RequestDelegate> delegateProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<CodeHostRouter> codeHostRouterProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public HostFragmentComponentImpl(Context context, RequestDelegate delegate,
      RequestCodeConfig config, HostModule module) {
    this.module = module;
    // InstanceFactory providers return the exact object passed in on every get.
    this.contextProvider = InstanceFactory.create(context);
    this.delegateProvider = InstanceFactory.create(delegate);
    this.configProvider = InstanceFactory.create(config);
    // DoubleCheck builds resources once, on the first get, and returns that instance from then on.
    this.resourcesProvider = DoubleCheck.provider(HostModule_ProvideResourcesFactory.create(module, contextProvider));
    // The command runner has no field of its own; it reaches the graph only through the router
    // provider built next, so it must be created before that provider.
    Provider<FragmentCommandRunner<CodeHostFragment>> runnerProvider =
        DoubleCheck.provider(() -> module.provideCommandRunner());
    this.codeHostRouterProvider = DoubleCheck.provider(HostModule_ProvideCodeHostRouterFactory.create(module, contextProvider, runnerProvider));
    // Built last because it captures the resources and router providers, which must already be
    // assigned; errors are therefore handled with the same cached router that hostRouter returns.
    this.errorHandlerProvider = DoubleCheck.provider(HostModule_ProvideErrorHandlerFactory.create(module, resourcesProvider, codeHostRouterProvider));
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public ErrorHandler errorHandler() {
    return errorHandlerProvider.get();
  }

  @Override
  public CodeHostRouter hostRouter() {
    return codeHostRouterProvider.get();
  }

  @Override
  public boolean provideCloseOnBackPress() {
    // Not cached: the module is asked again on every call.
    return module.provideCloseOnBackPress();
  }

  @Override
  public RequestCodeConfig requestCodeConfig() {
    return configProvider.get();
  }

  @Override
  public RequestDelegate requestDelegate() {
    return delegateProvider.get();
  }

  @Override
  public Resources resources() {
    return resourcesProvider.get();
  }
}
