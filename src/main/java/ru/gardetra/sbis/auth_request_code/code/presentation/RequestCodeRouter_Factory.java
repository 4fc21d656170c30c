/*
 * Dagger factory for RequestCodeRouter that holds five providers, one for each constructor
 * parameter, and resolves them only when get() is called. Each get() reads every provider once, in
 * parameter order, and passes the values to newInstance, which invokes the RequestCodeRouter
 * constructor. Nothing is cached, so repeated calls build separate routers.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig;
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class RequestCodeRouter_Factory implements Factory<RequestCodeRouter> {
  /**
   * The command runner has RequestCodeFragment as its type argument, so only a
   * FragmentCommandRunner<RequestCodeFragment> binding satisfies it.
   */
  private final Provider<FragmentCommandRunner<RequestCodeFragment>> commandRunnerProvider;

  private final Provider<CodeHostRouter> hostRouterProvider;

  private final Provider<RequestCodeFragment> fragmentProvider;

  /**
   * Requested as PinCodeFeature<Object>, the same key the view-model factory uses.
   */
  private final Provider<PinCodeFeature<Object>> pinCodeFeatureProvider;

  private final Provider<RequestCodeConfig> configProvider;

  public RequestCodeRouter_Factory(Provider<FragmentCommandRunner<RequestCodeFragment>> commandRunnerProvider, Provider<CodeHostRouter> hostRouterProvider, Provider<RequestCodeFragment> fragmentProvider, Provider<PinCodeFeature<Object>> pinCodeFeatureProvider, Provider<RequestCodeConfig> configProvider) {
    this.commandRunnerProvider = commandRunnerProvider;
    this.hostRouterProvider = hostRouterProvider;
    this.fragmentProvider = fragmentProvider;
    this.pinCodeFeatureProvider = pinCodeFeatureProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RequestCodeRouter get() {
    return newInstance(commandRunnerProvider.get(), hostRouterProvider.get(), fragmentProvider.get(), pinCodeFeatureProvider.get(), configProvider.get());
  }

  public static RequestCodeRouter_Factory create(Provider<FragmentCommandRunner<RequestCodeFragment>> commandRunnerProvider, Provider<CodeHostRouter> hostRouterProvider, Provider<RequestCodeFragment> fragmentProvider, Provider<PinCodeFeature<Object>> pinCodeFeatureProvider, Provider<RequestCodeConfig> configProvider) {
    return new RequestCodeRouter_Factory(commandRunnerProvider, hostRouterProvider, fragmentProvider, pinCodeFeatureProvider, configProvider);
  }

  /**
   * Lets callers that already hold resolved values build a router without providers.
   */
  public static RequestCodeRouter newInstance(FragmentCommandRunner<RequestCodeFragment> commandRunner, CodeHostRouter hostRouter, RequestCodeFragment fragment, PinCodeFeature<Object> pinCodeFeature, RequestCodeConfig config) {
    return new RequestCodeRouter(commandRunner, hostRouter, fragment, pinCodeFeature, config);
  }
}
