package ru.gardetra.sbis.list.view.calback

import androidx.recyclerview.widget.ItemTouchHelper

/**
 * Обработчик жестов над элементами списка (перетаскивание, смахивание), подключаемый к списку через
 * [ru.gardetra.sbis.list.view.utils.attach].
 */
abstract class ItemTouchCallback : ItemTouchHelper.Callback()
