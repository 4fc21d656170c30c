package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Данные процедуры утеряны, процедуру нужно начать заново.
 */
class DataLostException : Exception()
