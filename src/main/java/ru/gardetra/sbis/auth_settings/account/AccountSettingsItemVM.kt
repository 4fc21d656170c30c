package ru.gardetra.sbis.auth_settings.account

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.settings_screen_common.content.ItemVMImpl
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * View Model аккаунта.
 */
class AccountSettingsItemVM : ItemVM by ItemVMImpl() {
    /**
     * Title and subtitle start empty, but the shown flags start true until setTitle or setSubTitle
     * is called.
     */
    private val titleSource = MutableLiveData("")
    /**
     * A blank PersonData stands in until the account loads, so observers never receive null.
     */
    private val photoDataSource = MutableLiveData<PhotoData>(PersonData())
    private val subTitleSource = MutableLiveData("")

    /** Текст 1 строки в ячейке. */
    val title: LiveData<String> = titleSource

    /** Текст 2 строки в ячейке. */
    val subtitle: LiveData<String> = subTitleSource

    /** Изображение пользователя. */
    val photoData: LiveData<PhotoData> = photoDataSource

    /** Показывать ли правую стрелочку-навигатор (если false, ячейка неактивна). */
    val showArrow: Boolean = AuthSettingsPlugin.myProfileIntentFactory?.get() != null

    /** Признак того, что ячейка должна быть активна. */
    override val isEnabled: LiveData<Boolean> = MutableLiveData(showArrow)

    /** Признак отображения заголовка.*/
    val isTitleShown = ObservableBoolean(true)

    /** Признак отображения второго заголовка.*/
    val isSubTitleShown = ObservableBoolean(true)

    /**
     * Установить изображение пользователя.
     *
     * @param photoData Изображение пользователя.
     */
    fun setPhotoData(photoData: PhotoData) {
        photoDataSource.value = photoData
    }

    /**
     * Установить подзаголовок ячейки.
     */
    fun setSubTitle(title: String) {
        subTitleSource.value = title
        // A blank subtitle, including whitespace such as "  ", hides the second line.
        isSubTitleShown.set(title.isNotBlank())
    }

    /**
     * Установить текст заголовка ячейки.
     */
    fun setTitle(title: String) {
        titleSource.value = title
        // A blank title hides the first line, the same as for the subtitle.
        isTitleShown.set(title.isNotBlank())
    }

}
