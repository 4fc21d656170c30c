package ru.gardetra.sbis.discovery_feature.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Сущность, описывающая информационное событие Discovery.
 */
@Parcelize
sealed class DiscoveryEvent : Parcelable {

    /** Начало поиска хостов. */
    @Parcelize
    object SearchHostsStart : DiscoveryEvent(), Parcelable

    /** Окончание поиска хостов. */
    @Parcelize
    object SearchHostsStop : DiscoveryEvent(), Parcelable

    /**
     * Предсоединение к хосту.
     *
     * @property host [ConnectionHost] - параметры хоста, к которому происходит соединение.
     */
    @Parcelize
    class ConnectionStart(val host: ConnectionHost) : DiscoveryEvent(), Parcelable

    /**
     * Успешное соединение к хосту.
     *
     * @property host [ConnectionHost] - параметры хоста, к которому произошло успешное соединение.
     */
    @Parcelize
    class ConnectionSuccess(val host: ConnectionHost) : DiscoveryEvent(), Parcelable

    /**
     * Ошибка подключения к хосту.
     *
     * @property host [ConnectionHost] - параметры хоста, к которому произошла попытка соединения.
     * @property errMsg [String] - сообщение об ошибке.
     * @property error [Throwable] - ошибка-исключение, полученная при попытке соединения.
     */
    @Parcelize
    class ConnectionFailedMsg(
        val host: ConnectionHost,
        val errMsg: String,
        val error: Throwable
    ) : DiscoveryEvent(), Parcelable

    /** Хосты найдены. */
    @Parcelize
    class SearchedHosts(val hosts: List<ConnectionHost>) : DiscoveryEvent(), Parcelable

    /** Команда разрыва соединения с хостом. */
    @Parcelize
    object Disconnect : DiscoveryEvent(), Parcelable

    /** Соединение с хостом прервано, либо проблема с соединением. */
    @Parcelize
    class DisconnectHostAttention(val host: ConnectionHost) : DiscoveryEvent(), Parcelable

    /**
     * Ошибка разрыва соединения к хосту.
     *
     * @property errMsg [String] - сообщение об ошибке.
     */
    @Parcelize
    class DisconnectFailed(val errMsg: String) : DiscoveryEvent(), Parcelable

    /**
     * Текущий подключённый хост.
     *
     * @property host [ConnectionHost] - параметры подключённого хоста.
     */
    @Parcelize
    class CurrentConnectedHost(val host: ConnectionHost) : DiscoveryEvent(), Parcelable

    /**
     * Сообщение об ошибке.
     *
     * @property errMsg [String] - сообщение об ошибке.
     */
    @Parcelize
    class FailedMsg(val errMsg: String) : DiscoveryEvent(), Parcelable
}
