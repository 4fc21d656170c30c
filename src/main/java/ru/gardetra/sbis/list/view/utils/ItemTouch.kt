package ru.gardetra.sbis.list.view.utils

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.calback.ItemTouchCallback

/** Подключает к списку обработку жестов [callback]. */
fun RecyclerView.attach(callback: ItemTouchCallback): ItemTouchHelper =
    ItemTouchHelper(callback).also { it.attachToRecyclerView(this) }
