package ru.gardetra.sbis.zenronia.impl.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

/**
 * Скоуп по умолчанию компонента "ZenroNia".
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ZenroNiaScope
