package ru.gardetra.sbis.application_tools.debuginfo.model

/**
 * Общая часть элемента списка отладочной информации: заголовок, описание и тип элемента.
 */
open class BaseDebugInfo {

    /** Вид элемента списка. */
    enum class Type { INFO, CRASH }

    var type: Type = Type.INFO
    var title: Int = 0
    var description: String = ""

    constructor()

    constructor(title: Int, description: String) {
        this.title = title
        this.description = description
    }
}
