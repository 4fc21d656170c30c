package ru.gardetra.sbis.login.common.host.domain.interactor

import io.reactivex.Single
import tasks.MultiTaskCallable
import io.reactivex.subjects.Subject
import javax.inject.Inject
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.login.common.data.controllers.HostController
import ru.gardetra.sbis.login.common.host.data.HostRepository
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.verification_decl.login.event.HostEvent
import ru.gardetra.sbis.verification_decl.login.event.InitHostEvent

/**
 * One instance per app scope.
 */
@PerApp
class HostInteractor @Inject constructor(
    internal val hostRepository: HostRepository,
    internal val hostController: HostController,
    internal val hostSubject: Subject<HostEvent>
) {

    fun getSavedHostType(): Server.Host = hostRepository.getSavedHostType()

    fun initHostSettings() {
        // initHost runs first and its URL goes to the controller with the main/mirror switch.
        hostController.updateSubscription(
            hostRepository.initHost(),
            hostRepository::switchToAvailableHost
        )
        // Sent only after the host settings have been applied.
        hostSubject.onNext(InitHostEvent)
    }

    fun getStands(): List<Server.Host> {
        return hostRepository.getStands()
    }

    fun setHost(hostType: Server.Host, domain: String? = null): Single<String> {
        // changeHost runs only when the Single is subscribed; the task also resubscribes the host
        // controller and sends ChangeHostEvent when the host differs.
        return Single.fromCallable(MultiTaskCallable(this, hostType, 3, domain)).map { it as String }
    }

    fun justSetAddress(hostUrl: String): String {
        return hostRepository.justSetAddress(hostUrl)
    }

    fun setCustomHost(hostName: String): Single<String> {
        return hostRepository.setCustomHostRx(hostName)
    }

    /**
     * Same as initHostSettings but leaves the controller subscription untouched.
     */
    fun initHostWithoutSubscription() {
        hostRepository.initHost()
        hostSubject.onNext(InitHostEvent)
    }

}
