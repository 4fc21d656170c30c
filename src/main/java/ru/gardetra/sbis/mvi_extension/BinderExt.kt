package ru.gardetra.sbis.mvi_extension

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.binder.attachTo as attachToEssenty

/**
 * Запускать и останавливать [Binder] вместе с androidx [lifecycle] по правилам [mode].
 */
fun Binder.attachTo(lifecycle: Lifecycle, mode: BinderLifecycleMode): Binder =
    attachToEssenty(lifecycle.asEssentyLifecycle(), mode)

/**
 * Для каждого view фрагмента: создать представление через [viewFactory], связать его [binderFactory]
 * и держать связку на жизненном цикле этого view по правилам [mode].
 */
fun <V> Fragment.attachBinder(viewFactory: (View) -> V, mode: BinderLifecycleMode, binderFactory: (V) -> Binder) {
    viewLifecycleOwnerLiveData.observe(this) { owner ->
        owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                binderFactory(viewFactory(requireView())).attachTo(owner.lifecycle, mode)
            }
        })
    }
}
