package ru.gardetra.sbis.list.view.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Вьюхолдер, связывающий данные с разметкой через переменные data binding.
 */
class DataBindingViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding: ViewDataBinding? = DataBindingUtil.bind(view)
    private val variables = HashMap<Int, Any?>()

    /** Текущее значение переменной разметки. */
    fun getVariable(variableId: Int): Any? = variables[variableId]

    /** Задает переменную разметки, сразу применяет её и вызывает [afterBind]. */
    fun setVariable(variableId: Int, value: Any?, afterBind: () -> Unit = {}) {
        variables[variableId] = value
        binding?.run {
            setVariable(variableId, value)
            executePendingBindings()
        }
        afterBind()
    }
}
