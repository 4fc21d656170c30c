/*
 * A load-failure exception that carries a Type next to its message.
 */
package ru.gardetra.sbis.common.exceptions

/**
 * Ошибка загрузки данных.
 *
 * @property type причина ошибки
 */
class LoadDataException(message: String?, val type: Type) : Exception(message) {

    /**
     * With only a type, the message is the constant's name, for example "NOT_FOUND"; with only a
     * message, the type is DEFAULT.
     */
    constructor(type: Type) : this(type.name, type)

    constructor(message: String) : this(message, Type.DEFAULT)

    enum class Type { DEFAULT, NO_INTERNET_CONNECTION, NOT_LOADED_YET, NOT_FOUND }
}
