package ru.gardetra.sbis.toolbox_decl.linkopener

/**
 * Разобранная ссылка: идентификатор документа, полный адрес и параметры запроса.
 */
data class LinkPreview(
    val docUuid: String,
    val fullUrl: String,
    val parameters: Map<String, String>,
)
