package ru.gardetra.sbis.fendelix.swipeablevm

import android.view.View
import androidx.annotation.ColorInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Вью-модель пункта свайп-меню: иконка [icon] (или меняющийся символ [symbol]), подпись [label],
 * цвета и действия по нажатию.
 *
 * @property clickAction действие по нажатию.
 * @property viewClickAction действие по нажатию, получающее нажатую вью.
 * @property isClickPostponedUntilMenuClosed выполнить действия только после закрытия меню.
 */
class SwipeMenuItemVm @JvmOverloads constructor(
    val icon: String? = null,
    val label: String? = null,
    @ColorInt val iconColor: Int? = null,
    @ColorInt val background: Int? = null,
    val clickAction: Runnable? = null,
    val viewClickAction: ((View) -> Unit)? = null,
    val isClickPostponedUntilMenuClosed: Boolean = false,
    val isLabelVisible: Boolean = label != null,
    val isLabelSingleLine: Boolean = true,
    val isBackgroundTintEnabled: Boolean = true,
    val isFocusable: Boolean = true,
    val autotestsText: String? = label,
    val symbol: LiveData<String> = MutableLiveData()
)
