/*
 * Packs many unrelated one-argument callbacks into one class. Each instance holds a numeric tag
 * plus two captured values, and invoke picks the behaviour by tag. Each branch casts target and
 * payload to the types it needs and treats p1 as the value supplied at call time. A wrong pairing
 * of tag and captured types fails only when invoke runs, with a ClassCastException. Branches run
 * for side effects return Unit, while others return a store, an Observable, a statement result or
 * an entity. Any tag above 28 falls through to a boolean check that combines a StrongReference
 * counter, the keys of a map argument and ResultHelper.hasPrevious.
 */
package app.callbacks

import android.content.Context
import android.content.pm.ResolveInfo
import android.text.Layout
import android.text.TextPaint
import android.view.WindowMetrics
import androidx.arch.core.util.Function
import androidx.lifecycle.MediatorLiveData
import androidx.room.G_2
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.window.embedding.SplitRule
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.vk.id.internal.auth.app.SilentAuthServicesProvider
import app.collections.CollectionUtils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Lambda
import app.datastore.internal.SwitchFunction1
import app.databinding.viewmodel.SwitchMapper
import app.tasks.TaskCallable
import app.animation.alpha.ZipCombiner
import permission.mapping.AccessModeToLevel
import permission.mapping.PermissionIdProperty
import permission.mapping.PermissionScopeFilter
import ru.gardetra.sbis.auth_settings.switch_account.item.AccountSettingsItemVM
import ru.gardetra.sbis.auth_settings.switch_account.item.update.AccountUpdateCommand
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountViewModel
import ru.gardetra.sbis.common.util.statemachine.SessionState
import ru.gardetra.sbis.common.util.statemachine.StateMachineImpl
import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.design.change_theme.view.ChangeThemeFragment
import ru.gardetra.sbis.design.checkbox.drawers.IconTextContentDrawer
import ru.gardetra.sbis.design.container.ContainerViewModelImpl
import ru.gardetra.sbis.design.context_menu.ClickableItem
import ru.gardetra.sbis.design.context_menu.SbisMenu
import ru.gardetra.sbis.design.context_menu.SbisMenuContentCreator
import ru.gardetra.sbis.design.custom_view_tools.utils.getTextWidth
import ru.gardetra.sbis.design.custom_view_tools.utils.StaticLayoutConfigurator
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.utils.DialogContainerContentCreator
import ru.gardetra.sbis.design.design_menu.utils.MenuMovablePanelFragment
import ru.gardetra.sbis.design.design_menu.viewholders.MenuAdapter
import ru.gardetra.sbis.design.profile.imageview.PersonImageView
import ru.gardetra.sbis.design.profile.personcollagelist.collagechildrenmanager.PersonCollageLineViewChildrenManagerImpl
import ru.gardetra.sbis.design.profile.util.BitmapResult
import ru.gardetra.sbis.list.base.crud3.data.Crud3Repository
import ru.gardetra.sbis.list.base.crud3.data.StrongReference
import ru.gardetra.sbis.list.base.data.ObservableCollectionRepository
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity
import ru.gardetra.sbis.login.databinding.AuthSsoPanelContentBinding
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment
import ru.gardetra.sbis.permission.service.PermissionServiceDecorator
import ru.gardetra.sbis.zenronia.impl.views.launcher.store.LauncherStoreFactory
import ru.gardetra.sbis.zenronia.impl.views.launcher.view.LauncherController
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store.ConnectionToClientStoreFactory
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui.ConnectToClientController
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.store.CodeConnectionStoreFactory
import ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui.CodeConnectionController
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.store.EvvaNiaStoreFactory
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui.EvvaNiaController
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentStoreFactory
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui.MajorFragmentController
import ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.store.WelriTecStoreFactory
import ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.view.WelriTecController
import ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.store.TranslationQualityStoreFactory
import ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.view.TranslationQualityController
import ru.gardetra.sbis.user_service.generated.UserExt
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope
import ru.gardetra.sbis.version_checker.databinding.VersioningFragmentSettingsVersionUpdateDebugBinding
import ru.gardetra.sbis.version_checker.ui.settings.SettingsVersionUpdateDebugFragment
import ru.gardetra.sbis.version_checker_decl.data.UpdateStatus

/**
 * Функция одного аргумента, поведение которой выбирается по [tag].
 *
 * @param tag - Номер варианта поведения
 * @param target - Первый захваченный параметр
 * @param payload - Второй захваченный параметр
 */
class TaggedLambda(val tag: Int, val target: Any?, val payload: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Fixes the tag at 26, so an instance built from a G_2 and a function always runs the
     * statement-binding branch, with that function as payload.
     */
    constructor(target: G_2, function: Function1<*, *>) : this(26, target, function)
    /**
     * Keeps no state beyond the three constructor values, so one instance can be invoked
     * repeatedly, and each call recomputes its result from p1.
     */
    override fun invoke(p1: Any?): Any? {
        return when(tag) {
            // Tag 0 passes the captured Context and the incoming WindowMetrics to the rule and
            // returns its result unchanged.
            0 -> (target as SplitRule).checkParentMetrics(payload as Context,p1 as WindowMetrics)
            // Tag 1 pairs the incoming account with the captured item view model; the update's
            // result is discarded and Unit is returned.
            1 -> {
                (target as AccountUpdateCommand).updateAccountPreference(p1 as PersonalAccount,payload as AccountSettingsItemVM)
                Unit
            }
            // Tags 2, 6, 7, 12, 14, 15 and 18 share one shape: p1 is the StateKeeper handed in at
            // store creation, the controller in payload supplies the services, and the new store
            // is what the lambda returns.
            2 -> (target as LauncherStoreFactory).create(p1 as StateKeeper,(payload as LauncherController).adminService)
            // Tag 3 receives the error as p1 and passes it together with the captured user,
            // returning Unit.
            3 -> {
                (target as SwitchAccountViewModel).handleError(payload as UserExt,p1 as Throwable)
                Unit
            }
            4 -> {
                // BitmapResult.index selects which captured image view receives the bitmap, so the
                // index must lie within the list's bounds.
                val bitmapResult = p1 as BitmapResult
                val updatedImageView = (target as ArrayList<PersonImageView>)[bitmapResult.index].setBitmap(bitmapResult.bitmap)
                // The boolean from setBitmap gates the redraw, so the collage view is invalidated
                // only when the image view reports a change.
                if (updatedImageView) {
                    val collageImageView = (payload as PersonCollageLineViewChildrenManagerImpl).collageView
                    collageImageView.invalidate()
                }
                Unit
            }
            5 -> {
                // The theme is stored on the fragment first. The confirmation dialog built from
                // the payload string is then shown through the fragment's child fragment manager.
                val fragment = (target as ChangeThemeFragment).apply { this.currentTheme = p1 as Theme }
                fragment.createConfirmationDialog(
                    payload as String
                ).show(fragment.childFragmentManager)
                Unit
            }
            6 -> (target as ConnectionToClientStoreFactory).create(p1 as StateKeeper,(payload as ConnectToClientController).adminService,(payload ).loginInterface)
            7 -> (target as CodeConnectionStoreFactory).create(p1 as StateKeeper,(payload as CodeConnectionController).adminService)
            8 -> {
                // The width comes from measuring the drawer's text with the captured paint, so the
                // configured layout is exactly as wide as that text, centred and without font
                // padding.
                val requiredWidth = (target as TextPaint).getTextWidth((payload as IconTextContentDrawer).text)
                (p1 as StaticLayoutConfigurator).apply {
                    setIncludeFontPad(false)
                    setAlignment(Layout.Alignment.ALIGN_CENTER)
                    // Integer.MAX_VALUE leaves the line count effectively unlimited.
                    setMaxLines(Integer.MAX_VALUE)
                    setWidth(requiredWidth)
                }
                Unit
            }
            9 -> {
                val decorator = target as PermissionServiceDecorator
                val scopeIds = payload as Collection<String>
                // Tag 9 turns the scope ids into an Observable, maps each id and collects the
                // results into a list. That list is then expanded into per-scope levels, and the
                // whole chain is subscribed on the io scheduler, so this work runs off the
                // caller's thread.
                val scopeKeeperObservable = decorator.toObservable(scopeIds)
                    .map(SwitchFunction1(5, PermissionIdProperty))
                    .toList(TaskCallable(scopeIds, 2))
                // p1 is zipped with this chain through ZipCombiner, so each emission of p1 pairs
                // in order with one emission of the permission chain. The zipped Observable is the
                // result.
                val subscribeOnObservable = scopeKeeperObservable
                    .map(SwitchFunction1(6, SwitchMapper(decorator, 27)))
                    .flatMapObservable(SwitchFunction1(7, PermissionScopeFilter.TO_OBSERVABLE))
                    .map(SwitchFunction1(8, AccessModeToLevel))
                    .subscribeOn(Schedulers.io())
                (p1 as Observable<Any?>)
                    .zipWith(subscribeOnObservable, ZipCombiner(2))
            }
            10 -> {
                val id = (p1 as PermissionScope).id
                // Tag 10 looks up the scope id in the captured map and falls back to payload when
                // the id is absent. For example, with the map {"a" to L1} and payload L0, scope
                // "a" yields PermissionInfo(scope, L1) and scope "b" yields PermissionInfo(scope,
                // L0). A missing id with a null payload fails the cast to PermissionLevel.
                val level = ((target as Map<String, PermissionLevel>)[id] ?: payload) as PermissionLevel
                PermissionInfo(p1, level)
            }
            11 -> {
                val fragment = target as SettingsVersionUpdateDebugFragment
                // Tag 11 receives the binding as payload and the status as p1.
                fragment.setSelectedType(payload as VersioningFragmentSettingsVersionUpdateDebugBinding, p1 as UpdateStatus)
                Unit
            }
            12 -> (target as EvvaNiaStoreFactory).create(p1 as StateKeeper,(payload as EvvaNiaController).adminService)
            // Tag 13 ignores p1 and always sets the same captured SessionState, returning whatever
            // setState returns.
            13 -> (target as StateMachineImpl).setState(payload as SessionState)
            14 -> (target as MajorFragmentStoreFactory).create(p1 as StateKeeper,(payload as MajorFragmentController).adminService, (payload).loginProvider)
            15 -> (target as WelriTecStoreFactory).create(p1 as StateKeeper,(payload as WelriTecController).adminService)
            16 -> {

                // Tag 16 opens an item that is itself an SbisMenu as a submenu of target. Any
                // other item runs its handler, and a null handler is skipped. In both cases
                // target's closeMenu then runs with the captured Context, and its result is
                // returned.
                when (val item = p1 as ClickableItem) {
                    is SbisMenu -> {
                        (target as SbisMenu).showSubmenu(item)
                    }
                    else -> {
                        item.handler?.invoke()
                    }
                }
                (target as SbisMenu).closeMenu(payload as Context)
            }
            // Tag 17 builds a fresh content creator for the menu in p1, reusing only maxWidthRes
            // from the captured creator, and shows it in the container.
            17 -> {
                (target as ContainerViewModelImpl).showNewContent(SbisMenuContentCreator(p1 as SbisMenu, (payload as SbisMenuContentCreator).maxWidthRes))
                Unit
            }
            18 -> (target as TranslationQualityStoreFactory).create(p1 as StateKeeper,(payload as TranslationQualityController).initiatorStreamingInteractionInterface,
                payload.clientWindowInterface
            )
            19 -> {
                // Tag 19 rethrows the Throwable to the caller when there is no handler. Otherwise
                // the Throwable goes to the captured handler together with the captured thread,
                // and nothing is thrown.
                if (target == null) {
                    throw p1 as Throwable
                } else {
                    (target as Thread.UncaughtExceptionHandler).uncaughtException(payload as Thread, p1 as Throwable)
                }
            }
            // Tag 20 reads serviceInfo from the ResolveInfo and maps it together with the captured
            // string list.
            20 -> (target as SilentAuthServicesProvider).mapToProviderInfo((p1 as ResolveInfo).serviceInfo,payload as List<String>)
            // Tag 21 ignores p1 and only creates the disposable from the captured provider.
            21 -> {
                (target as Crud3Repository).createDisposable(payload as FilterAndPageProvider)
                Unit
            }
            22 -> {
                val l = p1 as List<Nothing>
                // Tag 22 skips reload when the adapter is null, but the stub is still applied,
                // with an empty list passing true to applyStub.
                val fragment = target as SsoPanelFragment
                (fragment.adapter)?.reload(l)
                fragment.applyStub((payload as AuthSsoPanelContentBinding),l.isEmpty())
                Unit
            }
            23 -> {
                // Tag 23 wraps p1 as a one-element list holding a single pair keyed 0, then
                // returns the same entity instance it updated.
                val entity = payload as PagingListScreenEntity
                (target as ObservableCollectionRepository).entityFactory.updateEntityWithData(entity, CollectionUtils.listOf(0 to p1 as List<Nothing>))
                entity
            }
            // Tags 24 and 25 differ only in the function type, Kotlin Function1 or androidx
            // Function. The mapped value of p1 becomes the MediatorLiveData value and the branch
            // yields Unit; LiveData's value setter requires the main thread, so invoke must run
            // there.
            24 -> {
                (target as MediatorLiveData<Any?>).value = (payload as Function1<Any?, Any?>).invoke(p1)
            }
            25 -> {
                (target as MediatorLiveData<Any?>).value = (payload as Function<Any?, Any?>).apply(p1)
            }
            26 -> {
                // Tag 26 treats p1 as the database and compiles the statement from the string held
                // in target's a. Each element of c is bound by its type, so for c = [5L, null,
                // "x"] the calls are bindLong(1, 5), bindNull(2) and bindString(3, "x"). Elements
                // of other types get no bind call. The compiled statement then goes to the payload
                // function, whose result is returned.
                val prepareStatement = (p1 as SupportSQLiteDatabase).compileStatement(
                    (target as G_2).a)
                // SQLite bind positions start at 1, hence index + 1.
                target.c.forEachIndexed { index, any ->
                    val n = index + 1
                    when (any) {
                        null -> prepareStatement.bindNull(n)
                        is Long -> prepareStatement.bindLong(n, any)
                        is Double -> prepareStatement.bindDouble(n, any)
                        is String -> prepareStatement.bindString(n, any)
                        is ByteArray -> prepareStatement.bindBlob(n, any)
                        else -> {}
                    }
                }
                (payload as Function1<SupportSQLiteProgram, Any?>)(prepareStatement)
            }
            27 -> {
                (target as ContainerViewModelImpl).showNewContent(DialogContainerContentCreator(p1 as ru.gardetra.sbis.design.design_menu.SbisMenu, (payload as DialogContainerContentCreator).maxWidthRes))
                Unit
            }
            28 -> {
                val clickableMenuItem = p1 as ru.gardetra.sbis.design.design_menu.api.ClickableItem
                with(target as MenuMovablePanelFragment) {
                    // Tag 28 requires a non-empty hierarchyBackStack, because last() throws
                    // otherwise. If the top menu uses multiple selection, the clicked item is
                    // ignored. Otherwise a nested menu opens with the captured adapter, and a
                    // plain item is added as a one-element list.
                    val lastMenu = hierarchyBackStack.last()
                    if (lastMenu.selectionType is MenuSelectionType.Multiple) {
                        this.onMultipleSelectionMenuItemClick()
                    } else {
                        when (clickableMenuItem) {
                            is ru.gardetra.sbis.design.design_menu.SbisMenu ->
                                onNewMenuOpen(clickableMenuItem, (payload as MenuAdapter))
                            else -> addItems(CollectionUtils.listOf(clickableMenuItem as BaseMenuItem))
                        }
                    }
                }
                Unit
            }
            else -> {
                ((target as StrongReference).value > 0
                    || !(p1 as Map<Int, Any?>).isEmpty()
                    && (p1.keys.first() > 0
                    || (payload as ResultHelper).hasPrevious(p1.values.last())))
            }
        }
    }
}
