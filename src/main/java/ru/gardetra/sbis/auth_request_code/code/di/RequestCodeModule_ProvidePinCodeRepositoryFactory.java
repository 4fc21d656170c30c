/*
 * Supplies a PinCodeFeature for the request-code screen by passing the fragment and a
 * BasePinCodeRepository to the module's providePinCodeRepository. get pulls both inputs from their
 * providers on each call. The component factory wraps this in DoubleCheck, so only one feature is
 * kept.
 */
package ru.gardetra.sbis.auth_request_code.code.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.code.data.BasePinCodeRepository;
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeFragment;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class RequestCodeModule_ProvidePinCodeRepositoryFactory implements Factory<PinCodeFeature<Object>> {
  public final RequestCodeModule module;

  public final Provider<RequestCodeFragment> fragmentProvider;

  public final Provider<BasePinCodeRepository> repositoryProvider;

  public RequestCodeModule_ProvidePinCodeRepositoryFactory(RequestCodeModule module,
      Provider<RequestCodeFragment> fragmentProvider,
      Provider<BasePinCodeRepository> repositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PinCodeFeature<Object> get() {
    // The fragment is fetched before the repository. Because the repository provider is cached in
    // the component, repeated calls reuse one repository.
    return providePinCodeRepository(module, fragmentProvider.get(), repositoryProvider.get());
  }

  public static RequestCodeModule_ProvidePinCodeRepositoryFactory create(RequestCodeModule module,
      Provider<RequestCodeFragment> fragmentProvider,
      Provider<BasePinCodeRepository> repositoryProvider) {
    return new RequestCodeModule_ProvidePinCodeRepositoryFactory(module, fragmentProvider, repositoryProvider);
  }

  public static PinCodeFeature<Object> providePinCodeRepository(RequestCodeModule instance,
      RequestCodeFragment fragment, BasePinCodeRepository repository) {
    // A null from the module becomes a NullPointerException here instead of reaching consumers of
    // the feature.
    return Preconditions.checkNotNullFromProvides(instance.providePinCodeRepository(fragment, repository));
  }
}
