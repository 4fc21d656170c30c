package ru.gardetra.sbis.toolbox_decl.linkopener

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Хранит ссылку, открытие которой отложено (например, до входа). */
interface LinkOpenerPendingLinkFeature {

    /** Отложенная ссылка или null. */
    fun getLink(context: Context): Intent?

    /** Сохранить [intent] как отложенную ссылку. */
    fun saveLink(context: Context, intent: Intent)

    /** Поставщик [LinkOpenerPendingLinkFeature]. */
    interface Provider : Feature {
        val linkOpenerPendingLinkFeature: LinkOpenerPendingLinkFeature?
    }
}
