package ru.gardetra.sbis.list.base.crud3.data

/** Изменяемая ссылка на значение [value]. */
class StrongReference<T>(var value: T)
