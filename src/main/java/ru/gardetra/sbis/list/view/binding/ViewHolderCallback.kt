package ru.gardetra.sbis.list.view.binding

import android.view.View
import android.view.ViewGroup

/**
 * Колбэк для отслеживания создания и связывания вьюхолдера.
 */
interface ViewHolderCallback {
    fun afterCreateViewHolder(parentView: ViewGroup, view: View, viewHolder: DataBindingViewHolder) = Unit
    fun afterBindToViewHolder(data: Any, viewHolder: DataBindingViewHolder) = Unit
}

/**
 * Колбэк, который ничего не делает.
 */
class DoNothing : ViewHolderCallback
