package ru.gardetra.sbis.verification_decl.lockscreen.data

/**
 * Экран, который откроется при следующем запуске.
 */
enum class NextLaunchScreen { LOGIN, MAIN, LOCK }
