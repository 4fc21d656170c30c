package ru.gardetra.sbis.discovery_feature

import androidx.annotation.WorkerThread

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import kotlinx.coroutines.CoroutineDispatcher

import ru.gardetra.sbis.discovery_feature.entities.ConnectionHost
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Exposed API of the module managing connection to the hosts.
 *
 */
 interface DiscoveryActionsFeature : Feature {
    
    /**
     * Starts a host search with no delay. startSearchHostsWithDelay starts one after a delay and
     * reports through a Completable.
     */
    fun startSearchHosts()
    fun stopSearchHosts()
    
    /**
     * Method for searching hosts with delay [delaySec].
     */
    @WorkerThread fun startSearchHostsWithDelay(delaySec: Int): Completable

    /**
     * Must not be called on the main thread. autoConnection is false unless the caller passes
     * true.
     */
    @WorkerThread fun foundHosts(autoConnection: Boolean = false): Observable<List<ConnectionHost>>

    fun changeHost(ip: String, port: String): Single<ConnectionHost>

    fun connection(ip: String, port: String): Single<ConnectionHost>
    
    /**
     * Unlike currentConnectionHost, this cannot deliver null, because an RxJava Single cannot emit
     * a null value.
     */
    fun currentHost(): Single<ConnectionHost>

    /**
     * Возвратить информацию о подключенном хосте. В отличии от [currentHost], если подключения нет, вернет
     * - null.
     */
    suspend fun currentConnectionHost(dispatcher: CoroutineDispatcher): ConnectionHost?

    /**
     * Проверить доступность текущего хоста.
     */
    fun checkCurrentHost()

    /**
     * Disconnect hosts
     */
    fun disconnect()

    /**
     * Disconnect, drawing the user's attention to it.
     */
    fun disconnectWithAttention(): Completable

    /**
     * Метод для поиска хостов с указанием salepointId
     */
    fun checkHostForSalePoint(salePointId: String): Single<List<ConnectionHost>>
 }
