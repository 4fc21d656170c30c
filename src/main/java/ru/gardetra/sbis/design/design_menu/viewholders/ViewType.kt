package ru.gardetra.sbis.design.design_menu.viewholders

/** Помечает целое, означающее тип строки в адаптерах меню. */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class ViewType
