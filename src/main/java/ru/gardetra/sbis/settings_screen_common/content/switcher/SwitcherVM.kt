/*
 * View model of a switcher item: texts and icon come from the wrapped CompoundVMImpl, while the
 * checked state lives in its own LiveData, which starts false and changes through setChecked or
 * direct writes.
 */
package ru.gardetra.sbis.settings_screen_common.content.switcher

import androidx.annotation.AttrRes
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.settings_screen_common.content.compound.CompoundVM
import ru.gardetra.sbis.settings_screen_common.content.compound.CompoundVMImpl
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView

class SwitcherVM internal constructor(leftIcon: String,
                                      @AttrRes leftIconColor: Int,
                                      private val viewModelDelegate: CompoundVMImpl = CompoundVMImpl())
    : CompoundVM by viewModelDelegate, SwitcherView {

    private val _isChecked = MutableLiveData<Boolean>(false)
    /**
     * Exposed as mutable, so observers like Switcher's dependent-item handler react to any write
     * here.
     */
    val isChecked: MutableLiveData<Boolean> get() = _isChecked

    init {
        showIcon(leftIcon, leftIconColor)
    }

    fun initialize(title: CharSequence,
                   summary: CharSequence,
                   extra: CharSequence,
                   titleRes: Int,
                   summaryRes: Int,
                   extraRes: Int) {
        viewModelDelegate.initialize(title, summary, extra, titleRes, summaryRes, extraRes)
    }

    // region Implementation of SwitcherView
    override fun setChecked(isChecked: Boolean) {
        _isChecked.value = isChecked
    }
    // endregion
}
