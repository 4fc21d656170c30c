package ru.gardetra.sbis.login.common.host.data.mappers

/**
 * Маппер типа адреса; создаётся фабрикой [HostTypeMapper_Factory].
 */
class HostTypeMapper
