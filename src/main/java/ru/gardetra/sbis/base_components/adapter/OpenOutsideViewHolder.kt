package ru.gardetra.sbis.base_components.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Вьюхолдер, нажатие на который открывает элемент снаружи списка: позиция уходит в [listener]. */
open class OpenOutsideViewHolder(itemView: View, listener: ItemClickListener?) : RecyclerView.ViewHolder(itemView) {

    init {
        listener?.let { itemClick ->
            itemView.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) itemClick.onItemClick(adapterPosition)
            }
        }
    }
}
