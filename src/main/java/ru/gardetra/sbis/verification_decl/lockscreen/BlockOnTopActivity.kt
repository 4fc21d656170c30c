package ru.gardetra.sbis.verification_decl.lockscreen

/**
 * Маркер активности, поверх которой показывается диалог блокировки.
 */
interface BlockOnTopActivity
