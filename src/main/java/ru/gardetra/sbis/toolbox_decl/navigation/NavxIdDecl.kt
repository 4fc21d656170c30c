package ru.gardetra.sbis.toolbox_decl.navigation

/**
 * Идентификатор пункта навигации по маршрутной системе.
 */
interface NavxIdDecl
