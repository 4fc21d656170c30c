package ru.gardetra.sbis.discovery_feature.entities

import android.os.Parcelable

import java.io.Serializable
import java.util.Date

import kotlinx.parcelize.Parcelize

import timber.log.Timber

@Parcelize
data class ConnectionHost(
    val name: String,
    val desc: String,
    val ip: String,
    val port: String,
    val nameWifi: String = "",
    val isDefault: Boolean = false,
    val salePointId: String = "",
    val workplaceName: String = "",
    val product: String = "",
    val isCurrentHost: Boolean = false,
    val connectionDate: Date? = null,
    val deviceId: String? = null
) : Parcelable, Serializable {

    companion object {
        /**
         * All four fields that isEmpty checks are empty, so isEmpty is true for this object.
         */
        fun createEmpty(): ConnectionHost {
            return ConnectionHost("", "", "", "")
        }

        fun createHost(ip: String, port: String): ConnectionHost {
            // ip fills name and desc as well, so title() returns the ip.
            return ConnectionHost(ip, ip, ip, port)
        }
    }

    /**
     * Empty object
     *
     * @return True  - empty data (name, desc, ip and port), false - object contains data.
     */
    val isEmpty: Boolean
        get() = name.isEmpty() && desc.isEmpty() && ip.isEmpty() && port.isEmpty()

    /**
     * Logs the product name, if present
     */
    fun saveToLogProductIfHas() {
        if (product.isNotEmpty()) {
            Timber.w("Подключаемся к $ip продукту $product")
        }
    }

    fun title() : String {
        // Falls back to ip when no name is set.
        return if (name.isEmpty()) ip else name
    }

    /**
     * Url for this object
     *
     * @return url for this object ("ip:port", or just ip when port is blank)
     */
    fun url(): String {
        var portDiv: String? = ""
        if (port.isNotBlank()) portDiv = ":"
        return ip + portDiv + port
    }
}
