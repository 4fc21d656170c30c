package ru.gardetra.sbis.list.view.item

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Создает вьюхолдеры одного типа и связывает их с данными.
 */
interface ViewHolderHelper<DATA : Any, VH : RecyclerView.ViewHolder> {
    val viewHolderType: Any
    fun createViewHolder(parentView: ViewGroup): VH
    fun bindToViewHolder(data: DATA, viewHolder: VH)
}
