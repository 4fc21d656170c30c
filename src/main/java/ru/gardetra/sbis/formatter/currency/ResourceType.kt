/*
 * Names a resource read either as plain text or as a count-dependent plural.
 */
package ru.gardetra.sbis.formatter.currency

internal sealed class ResourceType(val nameResource: String) {
    class StringRes(nameResource: String) : ResourceType(nameResource)
    class QuantityRes(nameResource: String) : ResourceType(nameResource)
}
