package ru.gardetra.sbis.application_tools

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.application_tools.debuginfo.model.BaseDebugInfo

/**
 * Список отладочной информации: холдер элемента передаёт нажатие слушателю вместе с типом и позицией.
 */
class DebugInfoAdapter {

    /** Слушатель нажатия на элемент отладочной информации. */
    fun interface DebugClickListener {
        fun onDebugInfoClick(type: BaseDebugInfo.Type, position: Int)
    }

    class DebugInfoViewHolder(view: View, val debugClickListener: DebugClickListener?) : RecyclerView.ViewHolder(view)
}
