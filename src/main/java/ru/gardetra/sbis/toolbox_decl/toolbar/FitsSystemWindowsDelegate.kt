package ru.gardetra.sbis.toolbox_decl.toolbar

/** Сообщает, должен ли контент экрана учитывать системные окна. */
interface FitsSystemWindowsDelegate {

    /** @SelfDocumented */
    val fitsSystemWindows: Boolean
}
