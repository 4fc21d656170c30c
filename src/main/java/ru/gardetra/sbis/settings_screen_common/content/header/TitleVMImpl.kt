/*
 * Holds observable state for a settings-screen header title: its text, its visibility and a theme
 * color attribute. The showTitle overloads wrap the input in TextData and copy that data's own
 * visibility into titleVisibility, so the two stay in step. The remaining methods only switch the
 * color attribute, and equality uses the current LiveData values.
 */
package ru.gardetra.sbis.settings_screen_common.content.header

import android.view.View
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.settings_screen_common.content.NoData
import ru.gardetra.sbis.settings_screen_common.content.PlainString
import ru.gardetra.sbis.settings_screen_common.content.ResId
import ru.gardetra.sbis.settings_screen_common.content.TextData
import ru.gardetra.sbis.settings_screen_common.content.compound.initTextData

/**
 * Реализация view model заголовка.
 */
internal class TitleVMImpl(
    /**
     * Заголовок.
     */
    override val title: MutableLiveData<TextData> = MutableLiveData(NoData),

    /**
     * Видимость компонента заголовка.
     */
    override val titleVisibility: MutableLiveData<Int> = MutableLiveData(View.GONE),

    /**
     * Цвет заголовка
     */
    override val titleColorAttr: MutableLiveData<Int> = MutableLiveData()

) : TitleVM {

    /**
     * Passes both the text and the resource id, together with the visibility LiveData, to
     * initTextData and leaves the choice between them to it.
     */
    fun initialize(title: CharSequence, titleRes: Int) {
        this.title.initTextData(titleVisibility, title, titleRes)
    }

    override fun showTitle(title: CharSequence) {
        this.title.value = PlainString(title)
        // The value was set on the line above, so the !! cannot fail.
        titleVisibility.value = this.title.value!!.visibility
    }

    fun showTitleAsLink() {
        // Only the color attribute changes here, and a later enableTitle or disableTitle
        // overwrites it.
        titleColorAttr.value = R.attr.linkTextColor
    }

    override fun showTitle(title: Int) {
        this.title.value = ResId(title)
        titleVisibility.value = this.title.value!!.visibility
    }

    override fun disableTitle() {
        titleColorAttr.value = R.attr.readonlyTextColor
    }

    override fun enableTitle() {
        titleColorAttr.value = R.attr.textColor
    }

    /**
     * Two instances are equal when the current values of all three LiveData match, so the result
     * can change as values are set.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (TitleVMImpl::class.java != other?.javaClass) return false

        other as TitleVMImpl

        if (title.value != other.title.value) return false
        if (titleVisibility.value != other.titleVisibility.value) return false
        if (titleColorAttr.value != other.titleColorAttr.value) return false

        return true
    }

    override fun hashCode(): Int {
        // A null value, such as the unset color attribute, hashes as 0, which keeps hashCode
        // consistent with equals.
        var result = title.value?.hashCode() ?: 0
        result = 31 * result + (titleVisibility.value?.hashCode() ?: 0)
        result = 31 * result + (titleColorAttr.value?.hashCode() ?: 0)
        return result
    }

}
