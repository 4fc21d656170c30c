/*
 * Dagger factory for HostInteractor. It keeps providers for the host repository, the host
 * controller and the host event subject. Each get resolves all three and builds an interactor
 * through newInstance.
 */
package ru.gardetra.sbis.login.common.host.domain.interactor;

import io.reactivex.subjects.Subject;
import ru.gardetra.sbis.login.common.data.controllers.HostController;
import ru.gardetra.sbis.login.common.host.data.HostRepository;
import ru.gardetra.sbis.verification_decl.login.event.HostEvent;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;

@DaggerGenerated
public final class HostInteractor_Factory implements Factory<HostInteractor> {
  private final Provider<HostRepository> hostRepositoryProvider;
  private final Provider<HostController> hostControllerProvider;
  private final Provider<Subject<HostEvent>> hostSubjectProvider;

  public HostInteractor_Factory(Provider<HostRepository> hostRepositoryProvider, Provider<HostController> hostControllerProvider, Provider<Subject<HostEvent>> hostSubjectProvider) {
    this.hostRepositoryProvider = hostRepositoryProvider;
    this.hostControllerProvider = hostControllerProvider;
    this.hostSubjectProvider = hostSubjectProvider;
  }

  @Override
  public HostInteractor get() {
    // All three providers are resolved on every call and nothing is cached here, so each get
    // yields a new HostInteractor.
    return newInstance(hostRepositoryProvider.get(), hostControllerProvider.get(), hostSubjectProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static HostInteractor_Factory create(Provider<HostRepository> hostRepositoryProvider, Provider<HostController> hostControllerProvider, Provider<Subject<HostEvent>> hostSubjectProvider) {
    return new HostInteractor_Factory(hostRepositoryProvider, hostControllerProvider, hostSubjectProvider);
  }

  /**
   * Builds the interactor from ready instances, for callers that already hold the repository,
   * controller and subject.
   */
  public static HostInteractor newInstance(HostRepository hostRepository, HostController hostController, Subject<HostEvent> hostSubject) {
    return new HostInteractor(hostRepository, hostController, hostSubject);
  }
}
