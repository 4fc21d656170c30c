package ru.gardetra.sbis.person_decl.profile.model

/**
 * Данные по человеку для генерации аватара.
 */
class SbisPersonViewData
