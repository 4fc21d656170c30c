/*
 * Holds either a title resource with a description or a crash, whose date and place serve as its
 * title and message; crash stays unset on the first constructor, so reading crashTitle or
 * crashMessage there throws.
 */
package ru.gardetra.sbis.application_tools.debuginfo.model

import ru.gardetra.sbis.application_tools.logcrashesinfo.crashes.models.Crash

/**
 * Модель данных для отображения информации в списке.
 */
class DebugInfo : BaseDebugInfo {


    lateinit var crash: Crash

    constructor(title: Int, description: String) : super(title, description)

    constructor(crash: Crash) : super() {
        this.type = Type.CRASH
        this.crash = crash
    }

    val crashTitle: String
        get() = crash.date

    val crashMessage: String
        get() = crash.place
}
