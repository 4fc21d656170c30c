/*
 * Holds the visible, enabled and clickable state of a settings item as LiveData, each starting
 * true unless other holders are passed in. The ItemVM properties return these same MutableLiveData
 * objects, so observers see every hide, show, enable, disable and setClickable call. Each instance
 * draws a random UUID as its uniqueId when constructed.
 */
package ru.gardetra.sbis.settings_screen_common.content

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM
import java.util.UUID

/**
 * Реализация [ItemVM].
 *
 */
internal class ItemVMImpl(private val visibleLiveData: MutableLiveData<Boolean> = MutableLiveData(true),
                          private val enabledLiveData: MutableLiveData<Boolean> = MutableLiveData(true),
                          private val clickableLiveData: MutableLiveData<Boolean> = MutableLiveData(true))
    : ItemVM {

    /** @SelfDocumented */
    override val isVisible: MutableLiveData<Boolean>
        get() = visibleLiveData

    /** @SelfDocumented */
    override val isEnabled: MutableLiveData<Boolean>
        get() = enabledLiveData

    /** @SelfDocumented */
    override val isClickable: MutableLiveData<Boolean>
        get() = clickableLiveData

    /** @SelfDocumented */
    override val uniqueId: String = UUID.randomUUID().toString()

    /** @SelfDocumented */
    override fun hide() {
        // LiveData.setValue must run on the main thread, and none of these setters post from other
        // threads.
        visibleLiveData.value = false
    }

    /** @SelfDocumented */
    override fun show() {
        visibleLiveData.value = true
    }

    /** @SelfDocumented */
    override fun disable() {
        enabledLiveData.value = false
    }

    /** @SelfDocumented */
    override fun enable() {
        enabledLiveData.value = true
    }

    /** @SelfDocumented */
    override fun setClickable(value: Boolean) {
        clickableLiveData.value = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals an ItemVMImpl.
        if (javaClass != other?.javaClass) return false

        other as ItemVMImpl

        // Compares the current values, not the holders. A null value, meaning none was set,
        // matches only another null.
        if (isVisible.value != other.isVisible.value) return false
        if (isEnabled.value != other.isEnabled.value) return false
        if (isClickable.value != other.isClickable.value) return false

        if (uniqueId != other.uniqueId) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the LiveData holder objects together with uniqueId, using the usual
        // multiply-by-31 combination.
        var result = isVisible.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + isClickable.hashCode()
        result = 31 * result + uniqueId.hashCode()
        return result
    }
}
