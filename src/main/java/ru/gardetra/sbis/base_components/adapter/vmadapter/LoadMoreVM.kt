package ru.gardetra.sbis.base_components.adapter.vmadapter

import androidx.databinding.BaseObservable

/**
 * ViewModel для ячейки прогресса загрузки
 * @param indeterminate анимация - индетерменированный прогрес или дефолтный
 * @param delayedShowing нужно ли отображать ячейку с задержкой
 */
data class LoadMoreVM(
    val indeterminate: Boolean = true,
    val delayedShowing: Boolean = false
) : BaseObservable()
