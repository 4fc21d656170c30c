package ru.gardetra.sbis.network_native.httpclient

/** Протокол обращения к серверу. */
enum class HttpProtocol(val protocolName: String) {
    HTTP("http"),
    HTTPS("https")
}
