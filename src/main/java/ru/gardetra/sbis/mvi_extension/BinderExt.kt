package ru.gardetra.sbis.mvi_extension

import androidx.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.binder.attachTo as attachToEssenty

/**
 * Запускать и останавливать [Binder] вместе с androidx [lifecycle] по правилам [mode].
 */
fun Binder.attachTo(lifecycle: Lifecycle, mode: BinderLifecycleMode): Binder =
    attachToEssenty(lifecycle.asEssentyLifecycle(), mode)
