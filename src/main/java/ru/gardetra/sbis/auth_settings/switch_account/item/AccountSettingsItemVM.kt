/*
 * Holds the LiveData state of the account settings item: title, switch-arrow visibility and photo
 * data, plus clickable, enabled and visible flags that are forwarded to an ItemVMImpl. The setters
 * assign LiveData.value directly, so they must run on the main thread. Showing the switch arrow
 * also makes the item clickable.
 */
package ru.gardetra.sbis.auth_settings.switch_account.item

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.settings_screen_common.content.ItemVMImpl
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Вью модель для [AccountItem].
 *
 * @property itemVMImpl                 реализация итема.
 */
class AccountSettingsItemVM : ItemVM {

    private val itemVMImpl = ItemVMImpl()
    private val titleData = MutableLiveData("")
    /**
     * Starts as View.GONE, matching an item that is not yet clickable until
     * setSwitchArrowVisibility(true) is called.
     */
    private val switchArrowVisibilityData = MutableLiveData(View.GONE)
    /**
     * Seeded with an empty PersonData so observers receive a non-null PhotoData before
     * setPhotoData is called.
     */
    private val photoDataLiveData = MutableLiveData<PhotoData>(PersonData())
    val switchArrowVisibility: LiveData<Int> get() = switchArrowVisibilityData
    val title: LiveData<String> get() = titleData
    /**
     * Информация об изображении пользователя.
     */
    @Deprecated("Устарел по поручению - https://tasks.example/opendoc.html?guid=a96cebcb-3ebc-481a-a233-1177a5cdde27")
    val photoData: LiveData<PhotoData> get() = photoDataLiveData


    override val isClickable: LiveData<Boolean>
        get() = itemVMImpl.isClickable

    override val isEnabled: LiveData<Boolean> get() = itemVMImpl.isEnabled

    override val isVisible: LiveData<Boolean> get() = itemVMImpl.isVisible

    override fun setClickable(value: Boolean) = itemVMImpl.setClickable(value)

    override fun enable() = itemVMImpl.enable()

    override fun disable() = itemVMImpl.disable()

    override fun show() = itemVMImpl.show()

    override fun hide() = itemVMImpl.hide()

    /**
     * Установить информацию об фото пользователя.
     */
    fun setPhotoData(photoData: PhotoData) {
        photoDataLiveData.value = photoData
    }


    /**
     * Установить видимость стрелки переключения аккаунта.
     */
    fun setSwitchArrowVisibility(value: Boolean) {
        // Arrow visibility and clickability change together, so a visible arrow means
        // AccountItem.onClick will act and a hidden one means clicks do nothing.
        switchArrowVisibilityData.value = if (value) View.VISIBLE else View.GONE
        setClickable(value)
    }

    /**
     * Установить заголовок.
     */
    fun setTitle(title: String) {
        titleData.value = title
    }


    /**
     * The identity comes from the same ItemVMImpl that backs the state flags above.
     */
    override val uniqueId: String get() = itemVMImpl.uniqueId
}
