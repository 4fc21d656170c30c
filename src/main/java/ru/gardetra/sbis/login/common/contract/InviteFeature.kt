package ru.gardetra.sbis.login.common.contract

import io.reactivex.Observable
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича обработки ссылки-приглашения.
 */
interface InviteFeature : Feature {

    /**
     * Диалоги, которые нужно показать по ходу обработки приглашения; по умолчанию их нет.
     */
    @Deprecated("Не использовать")
    val dialogObservable: Observable<BaseAlertDialogFragment>?
        get() = null

    /** Обработать ссылку-приглашение [link]. */
    fun processInviteLink(link: String)
}
