package ru.gardetra.sbis.toolbox_decl.navigation

import android.os.Parcelable

/**
 * Идентификатор пункта навигации по маршрутной системе (передаётся в аргументах, например в запросе дашборда).
 */
interface NavxIdDecl : Parcelable
