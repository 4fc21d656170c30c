package ru.gardetra.sbis.login.common.host.data.mappers

/**
 * Маппер адреса сервера; создаётся фабрикой [ServerHostMapper_Factory].
 */
class ServerHostMapper
