package ru.gardetra.sbis.verification_decl.lockscreen

/**
 * Маркер экрана-хоста блокировки.
 */
interface LockHost
