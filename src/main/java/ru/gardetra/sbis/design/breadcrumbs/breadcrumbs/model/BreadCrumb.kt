package ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model

/**
 * «Хлебная крошка»: уровень [id] пути с заголовком [title].
 */
data class BreadCrumb(val id: String, val title: String)
