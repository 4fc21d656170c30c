package ru.gardetra.sbis.statistic.model

/** Пользователь, от имени которого пишется статистика. */
data class UserInfo(val userId: Int, val clientId: Int)
