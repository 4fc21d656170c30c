/*
 * Holds proxy connection settings as a mutable value object: equals and hashCode cover all six
 * fields, toString prints them, and the no-argument constructor gives a disabled HTTP proxy with
 * empty host, port, login and password.
 */
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
class ProxySettings(
    var useProxy: Boolean,
    var proxyType: ProxyType,
    var host: String,
    var port: String,
    var login: String,
    var password: String
) {
    /** Прокси используется.  */
    /** Тип используемого прокси.  */
    /** Хост прокси.  */
    /** Порт прокси.  */
    /** Логин для прокси.  */
    /** Пароль для прокси.  */

    override fun equals(other: Any?): Boolean {
        // Compares field by field: proxyType by enum identity and the strings by content.
        return (other is ProxySettings
                && useProxy == other.useProxy
                && proxyType == other.proxyType
                && host == other.host
                && port == other.port
                && login == other.login
                && password == other.password)
    }

    override fun hashCode(): Int {
        // Starts at 17 and folds each field in as h*31+hash. Because every field is a var,
        // changing one after the object is put into a hash set or map changes its hash.
        var _h: Int = 0
        _h += 17
        _h = _h * 31 + useProxy.hashCode()
        _h = _h * 31 + proxyType.hashCode()
        _h = _h * 31 + host.hashCode()
        _h = _h * 31 + port.hashCode()
        _h = _h * 31 + login.hashCode()
        _h = _h * 31 + password.hashCode()
        return _h
    }

    override fun toString(): String {
        var _sb: String = "ProxySettings{"
        _sb += "useProxy=" + useProxy
        _sb += ",proxyType=" + proxyType
        _sb += ",host=" + host
        _sb += ",port=" + port
        _sb += ",login=" + login
        _sb += ",password=" + password
        return _sb + "}"
    }

    constructor() : this(
        useProxy = false,
        proxyType = ProxyType.HTTP,
        host = "",
        port = "",
        login = "",
        password = ""
    )
}
