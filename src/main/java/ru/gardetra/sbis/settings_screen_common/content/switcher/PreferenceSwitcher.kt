package ru.gardetra.sbis.settings_screen_common.content.switcher

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithAction
import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithPermissionAction
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Настройка, связанная с [Switcher]
 *
 * @property key                 ключ настройки
 * @property title               текст заголовка
 * @property summary             текст для отображения под [title]
 * @property extra               дополнительный текст
 * @property titleRes            ресурс строки для [title]
 * @property summaryRes          ресурс строки для [summary]
 * @property extraRes            ресурс строки для [extra]
 * @property dependedItems       список зависимых настроечных полей, активность которых зависит от состояния свитчера
 * @property callback            нестандартный обработчик события смены состояния свитчера
 * @property defaultValue        значение настройки по умолчанию
 */
class PreferenceSwitcher(
    key: String,
    title: String = "",
    summary: String = "",
    extra: String = "",
    titleRes: Int = 0,
    summaryRes: Int = 0,
    extraRes: Int = 0,
    dependedItems: List<Item> = listOf(),
    callback: ((Boolean) -> Unit)? = null,
    defaultValue: Boolean = false
) : Item {

    // region Private data
    private val switcher = Switcher(
        title = title,
        summary = summary,
        extra = extra,
        titleRes = titleRes,
        summaryRes = summaryRes,
        extraRes = extraRes,
        dependedItems = dependedItems,
        onClick = PreferenceClickCommand(key, callback),
        initialize = InitializePreference(key, defaultValue)
    )
    // endregion

    // region Implementation of Item
    override fun clickable(): Boolean = switcher.clickable()

    /**
     * Every member forwards to the wrapped switcher, which owns the view model. The same key feeds
     * both the click command and the initializer, so the shown state and the stored value refer to
     * one preference.
     */
    override fun disable() = switcher.disable()

    override fun enable() = switcher.enable()

    override val requestCodeWithAction: RequestCodeWithAction?
        get() = switcher.requestCodeWithAction

    override val requestCodeWithPermissionAction: RequestCodeWithPermissionAction?
        get() = switcher.requestCodeWithPermissionAction

    /**
     * Each call inflates a new view; nothing is cached between calls.
     */
    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View =
        switcher.getView(inflater, resources, delegate)

    /**
     * The checked state of this view model enables or disables dependedItems.
     */
    override val viewModel: ItemVM
        get() = switcher.viewModel

    override fun hide() = switcher.hide()

    override fun highlightable(): Boolean = switcher.highlightable()

    /**
     * This reads key with defaultValue as the fallback. Until it runs, the switch shows unchecked,
     * because the view model starts at false.
     */
    override fun initialize(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate) =
        switcher.initialize(lifecycleOwner, resources, delegate)

    override fun onCleared() = switcher.onCleared()

    /**
     * A click flips the current checked state, saves it under key, then passes the new value to
     * callback.
     */
    override fun onClick(resources: Resources, delegate: Delegate) = switcher.onClick(resources, delegate)

    override fun onForceUpdate(resources: Resources) = switcher.onForceUpdate(resources)

    override fun onLongClick(resources: Resources, delegate: Delegate) = switcher.onLongClick(resources, delegate)

    override fun show() = switcher.show()
    // endregion
}
