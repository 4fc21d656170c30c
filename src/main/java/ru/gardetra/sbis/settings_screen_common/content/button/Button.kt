/*
 * Describes a settings button whose display fields go into a ButtonVM. That ButtonVM is both the
 * item's ItemVM and the ButtonView passed to the click action, the initializer and the force
 * updater, so all of them change the button through one object. The public constructor forwards to
 * the internal primary one. The primary constructor's defaults build the ButtonVM and then a
 * RequestCodeWithActionProviderImpl around it with the two optional request-code actions.
 * Clickability depends only on whether an action was given, and onCleared disposes the
 * initializer.
 */
package ru.gardetra.sbis.settings_screen_common.content.button

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.annotation.AttrRes
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.design.R as DesignRes
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithActionProviderImpl
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithPermissionAction
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithViewAction
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment
import ru.gardetra.sbis.settings_screen_common.databinding.SettingsScreenButtonBinding
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.ForceUpdatableButton
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.LeftIconTypeface
import ru.gardetra.sbis.settings_screen_decl.R
import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithAction
import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithActionProvider
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Стандартный набор данных кнопки. В совокупности со своим [ButtonVM] представляет собой кнопку,
 * в которой написан заголовок, дополнительный заголовок, доп. инфо, и при этом указаны параметры цветов и видимости
 * оставшихся компонентов.
 * Кнопка при нажатии может выполнять собственное действие [action], указанное в конструкторе.
 * А также можно указать [RequestCodeWithViewAction], в рамках которого указывается действие в рамках [ButtonVM]
 * и код реквеста с результатом завершения этого действия.
 *
 */
class Button internal constructor(
    // отличает основной конструктор от вторичного
    _notUsed: Int,
    title: String = "",
    summary: String = "",
    extra: String = "",
    titleRes: Int = Resources.ID_NULL,
    summaryRes: Int = Resources.ID_NULL,
    extraRes: Int = Resources.ID_NULL,
    rightFrame: RightFrame = RightFrame.ARROW,
    titleAsLink: Boolean = false,
    @AttrRes extraColorAttr: Int = Resources.ID_NULL,
    extraTextSize: FontSize? = null,
    @StringRes rightIconRes: Int = DesignRes.string.design_mobile_icon_empty,
    rightIconSize: IconSize = IconSize.X3L,
    leftIcon: String = "",
    @AttrRes leftIconColor: Int = R.attr.settings_screen_decl_item_icon_color,
    leftIconFontTypeface: LeftIconTypeface = LeftIconTypeface.SBIS_MOBILE_ICON,
    private val action: ((resources: Resources, delegate: Delegate, buttonView: ButtonView) -> Unit)? = null,
    private val initialize: Initialize<ButtonView>? = null,
    private val forceUpdate: ForceUpdatableButton? = null,
    requestCodeAndAction: RequestCodeWithViewAction<ButtonView>? = null,
    requestCodeAndPermissionAction: RequestCodeWithPermissionAction<ButtonView>? = null,
    private val buttonVM: ButtonVM = ButtonVM(
        title,
        summary,
        extra,
        titleRes,
        summaryRes,
        extraRes,
        rightFrame,
        titleAsLink,
        extraColorAttr,
        extraTextSize,
        rightIconRes,
        rightIconSize,
        leftIcon,
        leftIconColor,
        leftIconFontTypeface
    ),
    private val requestCodeAndActionDelegate: RequestCodeWithActionProviderImpl<ButtonView> =
        RequestCodeWithActionProviderImpl(buttonVM,
                                          requestCodeAndAction,
                                          requestCodeAndPermissionAction)
) : Item, RequestCodeWithActionProvider {

    // This constructor takes no buttonVM or requestCodeAndActionDelegate. The primary defaults
    // build both from the forwarded values, so the delegate always wraps this button's own
    // ButtonVM.
    constructor(title: String = "",
                summary: String = "",
                extra: String = "",
                titleRes: Int = Resources.ID_NULL,
                summaryRes: Int = Resources.ID_NULL,
                extraRes: Int = Resources.ID_NULL,
                rightFrame: RightFrame = RightFrame.ARROW,
                titleAsLink: Boolean = false,
                @AttrRes extraColorAttr: Int = Resources.ID_NULL,
                extraTextSize: FontSize? = null,
                rightIconRes: Int = DesignRes.string.design_mobile_icon_empty,
                rightIconSize: IconSize = IconSize.X3L,
                leftIcon: String = "",
                @AttrRes leftIconColor: Int = R.attr.settings_screen_decl_item_icon_color,
                leftIconFontTypeface: LeftIconTypeface = LeftIconTypeface.SBIS_MOBILE_ICON,
                action: ((resources: Resources, delegate: Delegate, buttonView: ButtonView) -> Unit)? = null,
                initialize: Initialize<ButtonView>? = null,
                forceUpdate: ForceUpdatableButton? = null,
                requestCodeAndAction: RequestCodeWithViewAction<ButtonView>? = null,
                requestCodeAndPermissionAction: RequestCodeWithPermissionAction<ButtonView>? = null)
            : this(0,
                title,
                summary,
                extra,
                titleRes,
                summaryRes,
                extraRes,
                rightFrame,
                titleAsLink,
                extraColorAttr,
                extraTextSize,
                rightIconRes,
                rightIconSize,
                leftIcon,
                leftIconColor,
                leftIconFontTypeface,
                action,
                initialize,
                forceUpdate,
                requestCodeAndAction,
                requestCodeAndPermissionAction
    )

    // Inflates a new binding on each call without a parent. resources and delegate are not used,
    // and the binding is not kept or filled from buttonVM here.
    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View =
        SettingsScreenButtonBinding.inflate(inflater).root

    // The same object that callbacks receive as ButtonView, so SettingItem lists this ButtonVM as
    // its data and compares entries by it.
    override val viewModel: ItemVM get() = buttonVM

    // Both request-code properties are read from the delegate, which was built with buttonVM and
    // the optional actions; either one may be null.
    override val requestCodeWithAction: RequestCodeWithAction? get() = requestCodeAndActionDelegate.requestCodeWithAction

    // The fully qualified name is needed because the imported RequestCodeWithPermissionAction is a
    // different type from the common package.
    override val requestCodeWithPermissionAction: ru.gardetra.sbis.settings_screen_decl.RequestCodeWithPermissionAction? get() =
        requestCodeAndActionDelegate.requestCodeWithPermissionAction

    // Only a supplied action makes the button clickable. A button with only an initializer or
    // request-code actions gets no click handlers from SettingItem.
    override fun clickable() = action != null

    // Highlighting requires the action to be a ShowUniversalFragment instance; any other lambda
    // gives false.
    override fun highlightable() = action is ShowUniversalFragment

    override fun onClick(resources: Resources, delegate: Delegate) {
        // buttonVM is passed as the ButtonView. With no action the click does nothing.
        action?.invoke(resources, delegate, buttonVM)
    }

    override fun initialize(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate) {
        // For example, a CounterInitializer subscribes buttonVM to counter updates at this point,
        // and that subscription lasts until onCleared.
        initialize?.invoke(lifecycleOwner, resources, delegate, buttonVM)
    }

    override fun onForceUpdate(resources: Resources) {
        // The updater receives resources and buttonVM to refresh the button in place. Without an
        // updater nothing happens.
        forceUpdate?.update(resources, buttonVM)
    }

    /**
     * Получить [ButtonView] для своего viewModel.
     */
    fun getButtonView(): ButtonView = buttonVM

    override fun onCleared() {
        // Lets the initializer release what it set up. For a CounterInitializer, this disposes its
        // latest counter subscription.
        initialize?.dispose()
    }
}
