package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import java.util.UUID

/** Данные о странице приложения. */
@Keep
class PageData (
    /** Идентификатор приложения. */
    var app: UUID?,

    /** Событие, которое необходимо записать. */
    var logEvent: String,

    /** Код страницы приложения. */
    var page: String,

    /** Версия. */
    var version: String?,

    /** Время отрисовки страницы. */
    var timeToRender: Int?,

    /** Номер пользователя. */
    var user: Int?
) {

    /**
     * The no-argument form gives an empty event and page code, with every nullable field null.
     */
    constructor() : this(null, "", "", null, null, null)

    /**
     * Nullable fields print as "null" through string concatenation.
     */
    override fun toString(): String {
        return "PageData{app=" + this.app +
                ",logEvent=" + this.logEvent +
                ",page=" + this.page +
                ",version=" + this.version +
                ",timeToRender=" + this.timeToRender +
                ",user=" + this.user + "}"
    }
}
