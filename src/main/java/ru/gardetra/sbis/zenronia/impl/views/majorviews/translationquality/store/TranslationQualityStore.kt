/*
 * Contract of the translation quality store: it takes intents that toggle automatic quality or
 * pick a quality value, exposes TranslationQualityState, and emits no labels.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.store

import android.os.Parcelable
import androidx.annotation.IntRange
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize

internal interface TranslationQualityStore :
    Store<TranslationQualityStore.Intent, TranslationQualityStore.TranslationQualityState, Nothing> {

    sealed interface Intent {

        /** @SelfDocumented */
        data class AutoQualityCheckedChangeIntent(val isChecked: Boolean) : Intent

        /** @SelfDocumented */
        data class ChangeQualityIntent(val value: Int) : Intent
    }

    /**
     * Parcelable so the factory can save it through a StateKeeper. The defaults are automatic mode
     * with quality 1, and the annotation limits quality to the range 0..2.
     */
    @Parcelize
    data class TranslationQualityState(
        val auto: Boolean = true,
        @IntRange(from = 0, to = 2) val quality: Int = 1
    ) : Parcelable
}
