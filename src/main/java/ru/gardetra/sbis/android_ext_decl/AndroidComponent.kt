package ru.gardetra.sbis.android_ext_decl

/**
 * Компонент Android (фрагмент, активность), для которого строится граф зависимостей.
 */
interface AndroidComponent
