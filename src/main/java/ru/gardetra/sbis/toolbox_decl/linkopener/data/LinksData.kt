package ru.gardetra.sbis.toolbox_decl.linkopener.data

/**
 * Поддерживаемые ссылки: хосты и пути на них.
 */
data class LinksData(val hosts: List<String>, val paths: List<String>)
