package ru.gardetra.sbis.mvp.data.model

/**
 * Страница списка: элементы [items] и признак [hasMore], есть ли за ней ещё данные.
 */
class PagedListResult<T>(val items: List<T>, val hasMore: Boolean)
