package ru.gardetra.sbis.settings_screen_common.content.switcher

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithActionProviderImpl
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithPermissionAction
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithViewAction
import ru.gardetra.sbis.settings_screen_common.databinding.SettingsScreenSwitcherBinding
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.ForceUpdatableSwitcher
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.R
import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithActionProvider
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Настроечное поле типа "Переключатель"
 *
 * @param _notUsed               не используется, отличает основной конструктор от конструктора без [viewModel]
 * @property title               текст заголовка
 * @property summary             текст для отображения под [title]
 * @property extra               дополнительный текст
 * @property titleRes            ресурс строки для [title]
 * @property summaryRes          ресурс строки для [summary]
 * @property extraRes            ресурс строки для [extra]
 * @property leftIcon            код или имя иконки для отображения слева от названия
 * @property leftIconColor       атрибут цвета [leftIcon]
 * @property onClick             обработчик, вызываемый при щелчке на переключателе
 * @property initialize          обработчик, вызываемый при инициализации переключателя
 * @property forceUpdate         обработчик, вызываемый при обновлении настроечного поля
 * @property dependedItems       список зависимых настроечных полей, активность которых зависит от состояния свитчера
 * @property requestCodeAndAction код запроса с действием
 * @property requestCodeAndPermissionAction код запроса с действием после проверки разрешений
 * @property viewModel           ViewModel
 * @property requestCodeAndActionDelegate делегат, предоставляющий коды запросов с действиями
 */
class Switcher internal constructor(
    @Suppress("UNUSED_PARAMETER") _notUsed: Int,
    title: String = "",
    summary: String = "",
    extra: String = "",
    titleRes: Int = 0,
    summaryRes: Int = 0,
    extraRes: Int = 0,
    leftIcon: String = "",
    @AttrRes leftIconColor: Int = R.attr.settings_screen_decl_item_icon_color,
    private val onClick: ClickCommand<Boolean, SwitcherView>,
    private val initialize: Initialize<SwitcherView>? = null,
    private val forceUpdate: ForceUpdatableSwitcher? = null,
    private val dependedItems: List<Item> = listOf(),
    requestCodeAndAction: RequestCodeWithViewAction<SwitcherView>? = null,
    requestCodeAndPermissionAction: RequestCodeWithPermissionAction<SwitcherView>? = null,
    viewModel: SwitcherVM = SwitcherVM(leftIcon, leftIconColor).apply {
        /**
         * This default is built only when no viewModel is passed. Kotlin evaluates defaults in
         * order, so title and the other earlier parameters are already set here.
         */
        initialize(
            title = title,
            summary = summary,
            extra = extra,
            titleRes = titleRes,
            summaryRes = summaryRes,
            extraRes = extraRes
        )
        // Активность зависимых полей следует за состоянием переключателя
        val dependedItemsHandler: (Boolean) -> Unit = { checked ->
            dependedItems.forEach { if (checked) it.enable() else it.disable() }
        }
        /**
         * observeForever must be called on the main thread. The LiveData already holds false, so
         * the handler fires on registration and disables every depended item at once.
         */
        isChecked.observeForever(dependedItemsHandler)
    },
    requestCodeAndActionDelegate: RequestCodeWithActionProviderImpl<SwitcherView> =
        RequestCodeWithActionProviderImpl(viewModel, requestCodeAndAction, requestCodeAndPermissionAction)
) : Item, RequestCodeWithActionProvider by requestCodeAndActionDelegate {

    // This constructor omits viewModel. The leading 0 selects the primary constructor, which then
    // builds its default view model from these arguments.
    internal constructor(
        title: String = "",
        summary: String = "",
        extra: String = "",
        titleRes: Int = 0,
        summaryRes: Int = 0,
        extraRes: Int = 0,
        leftIcon: String = "",
        @AttrRes leftIconColor: Int = R.attr.settings_screen_decl_item_icon_color,
        onClick: ClickCommand<Boolean, SwitcherView>,
        initialize: Initialize<SwitcherView>? = null,
        forceUpdate: ForceUpdatableSwitcher? = null,
        dependedItems: List<Item> = listOf(),
        requestCodeAndAction: RequestCodeWithViewAction<SwitcherView>? = null,
        requestCodeAndPermissionAction: RequestCodeWithPermissionAction<SwitcherView>? = null
    ) : this(
        0,
        title,
        summary,
        extra,
        titleRes,
        summaryRes,
        extraRes,
        leftIcon,
        leftIconColor,
        onClick,
        initialize,
        forceUpdate,
        dependedItems,
        requestCodeAndAction,
        requestCodeAndPermissionAction
    )

    // This is kept typed as SwitcherVM so isChecked and setChecked stay reachable. The viewModel
    // property exposes it only as ItemVM.
    private val switcherViewModel: SwitcherVM = viewModel

    // region Implementation of Item
    override val viewModel: ItemVM
        get() = switcherViewModel

    // Only an explicit true counts; a null or false enabled state makes the item not clickable.
    override fun clickable(): Boolean = switcherViewModel.isEnabled.value == true

    // A new binding is inflated on each call and only its root is returned.
    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View =
        SettingsScreenSwitcherBinding.inflate(inflater).root

    override fun initialize(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate) {
        // The view model itself is the SwitcherView passed on, so setChecked inside initialize
        // updates isChecked and the depended items.
        initialize?.invoke(lifecycleOwner, resources, delegate, switcherViewModel)
    }

    override fun onClick(resources: Resources, delegate: Delegate) {
        // A null or false state gives true, and true gives false. onClick receives the new value
        // and decides whether to apply it.
        val newChecked = switcherViewModel.isChecked.value != true
        onClick.invoke(newChecked, resources, delegate, switcherViewModel)
    }

    override fun onForceUpdate(resources: Resources) {
        // Without forceUpdate this call does nothing.
        forceUpdate?.update(resources, switcherViewModel)
    }
    // endregion
}
