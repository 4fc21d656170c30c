package ru.gardetra.sbis.design.list_utils.util

import android.os.Build
import androidx.appcompat.widget.d1_2
import androidx.recyclerview.widget.RecyclerView

/**
 * Класс для вывода в логи информации о процессе скролла списка.
 * Вешать на список через метод [addOnScrollListener].
 *
 * @param tag содержимое, которое будет выведено в теге логов трейса при отображении сессии скролла списка.
 */
class RecyclerViewScrollTracer(private val tag: String) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Below Android Q nothing happens.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return else {
            val sectionName = "[Scroll]${tag}"
            // Only IDLE and DRAGGING are handled; SETTLING changes nothing.
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> d1_2.B(sectionName)
                RecyclerView.SCROLL_STATE_DRAGGING -> d1_2.v(sectionName)
            }
        }
    }
}
