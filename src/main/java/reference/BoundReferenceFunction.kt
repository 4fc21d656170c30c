/*
 * Acts as a bound function reference whose invoke dispatches on kind. The superclass keeps the
 * receiver, owner, name, signature and flags, and invoke casts that receiver to the type the kind
 * expects, then calls one member or reads one property and returns the result. A kind paired with
 * the wrong receiver throws ClassCastException only when invoke runs.
 */
package reference

import com.arkivanov.mvikotlin.core.binder.Binder
import com.google.android.material.appbar.AppBarLayout
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.gardetra.sbis.application_tools.base.BasePresenterFragment
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.design_menu.view.shadow.ShadowView
import ru.gardetra.sbis.design.logo.SbisLogoView
import ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout
import ru.gardetra.sbis.design.toolbar.util.ToolbarChildrenManager
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationController
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.mvp.presenter.BasePresenterDialogFragment
import ru.gardetra.sbis.zenronia.impl.views.LoggingStoreFactoryProvider
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment as MvpBasePresenterFragment

/**
 * Only kind picks the branch in invoke, so the name and signature passed to the superclass do not
 * affect what runs.
 */
class BoundReferenceFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    // kind selects which member of the bound receiver this reference calls
    override fun invoke(): Any? {
        return when (kind) {
            0 -> { (receiver as ShadowView).hideShadow() }
            // Kinds 1, 3 and 5 each start a binder, and 2, 4 and 6 each stop one; which binder is
            // affected depends only on the receiver.
            1 -> { (receiver as Binder).start() }
            2 -> { (receiver as Binder).stop() }
            3 -> { (receiver as Binder).start() }
            4 -> { (receiver as Binder).stop() }
            5 -> { (receiver as Binder).start() }
            6 -> { (receiver as Binder).stop() }
            7 -> { (receiver as LoggingStoreFactoryProvider).get() }
            // The scroll range is read when invoke runs, so it reflects the layout at call time
            // rather than at binding time.
            8 -> { (receiver as SbisAppBarLayout).totalScrollRange }
            9 -> { (receiver as SbisLogoView).updateView() }
            10 -> { (receiver as AppBarLayout).totalScrollRange }
            // Kinds 11 to 22 each call one creation method on the toolbar children manager and
            // return its result.
            11 -> { (receiver as ToolbarChildrenManager).createCenterText() }
            12 -> { (receiver as ToolbarChildrenManager).createCustomViewContainer() }
            13 -> { (receiver as ToolbarChildrenManager).createExtraLeftIcon() }
            14 -> { (receiver as ToolbarChildrenManager).createExtraLeftPanelToggleArea() }
            15 -> { (receiver as ToolbarChildrenManager).createLeftCounter() }
            16 -> { (receiver as ToolbarChildrenManager).createLeftIcon() }
            17 -> { (receiver as ToolbarChildrenManager).createLeftPanelToggleArea() }
            18 -> { (receiver as ToolbarChildrenManager).createLeftText() }
            19 -> { (receiver as ToolbarChildrenManager).createLoadingIndicator() }
            20 -> { (receiver as ToolbarChildrenManager).createRightText() }
            21 -> { (receiver as ToolbarChildrenManager).createSpinner() }
            22 -> { (receiver as ToolbarChildrenManager).createToolbarTabs() }
            // Kinds 23 to 25 ask three different base fragment types to create a new presenter.
            23 -> { (receiver as BasePresenterFragment<*, *>).createPresenter() }
            24 -> { (receiver as BasePresenterDialogFragment<*, *>).createPresenter() }
            25 -> { (receiver as MvpBasePresenterFragment<*, *>).createPresenter() }
            // The provider's result is cast to the service interface, so a provider of another
            // type throws ClassCastException here.
            26 -> { (receiver as DependencyProvider<*>).get() as AuthService }
            27 -> { (receiver as DependencyProvider<*>).get() as ILockScreen }
            // Kind 28 returns the controller's image size. Any kind not listed, such as 29 or -1,
            // takes the final branch and returns the same lock-screen dependency as kind 27.
            28 -> { (receiver as SbisTopNavigationController).getImageWidthAndHeight() }
            else -> { (receiver as DependencyProvider<*>).get() as ILockScreen }
        }
    }
}
