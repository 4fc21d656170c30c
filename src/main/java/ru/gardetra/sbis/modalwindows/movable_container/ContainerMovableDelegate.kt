package ru.gardetra.sbis.modalwindows.movable_container

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager

/**
 * Поведение контейнера, показывающего фрагмент-содержимое в подвижной панели.
 */
interface ContainerMovableDelegate {

    /** Менеджер фрагментов, из стека которого снимается контейнер. */
    val supportFragmentManager: FragmentManager

    /** Действие, закрывающее контейнер, когда панель скрыта. */
    fun setPopBackStack(action: () -> Any?)

    fun createView(inflater: LayoutInflater, container: ViewGroup?, arguments: Bundle): View

    fun viewCreated(view: View, activity: Activity?, childFragmentManager: FragmentManager)

    fun backPressed()

    fun hidePanel()

    fun destroyView()

    fun destroy()
}
