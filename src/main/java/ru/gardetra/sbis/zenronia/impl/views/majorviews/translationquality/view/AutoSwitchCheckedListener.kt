/*
 * Forwards each check change of a compound button to the view as an AutoQualityCheckedChangeEvent
 * with the new state, ignoring the button.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.view

import android.widget.CompoundButton

internal class AutoSwitchCheckedListener(val viewImpl: TranslationQualityViewImpl): (CompoundButton?, Boolean) -> Unit {
    override fun invoke(button: CompoundButton?, checked: Boolean) {
        viewImpl.dispatch(TranslationQualityView.Event.AutoQualityCheckedChangeEvent(checked = checked))
    }
}
