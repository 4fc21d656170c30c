/*
 * DispatchLambda packs many unrelated small callbacks into one `() -> Any?` object: [kind] picks a
 * branch of [invoke], and [receiver] and [arg] hold the two values that branch casts back to the
 * types it needs. Some branches build and return an object (a paint, gesture detector, drawable,
 * fragment, store or text view), while the others run a side effect and return Unit. The caller
 * must pair each kind with matching receiver and arg types; a wrong class cast throws
 * ClassCastException. Any kind other than 0 to 28 falls through to the scroll-view branch at the
 * end.
 */
package app.ui.dispatch

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.u_2
import app.activity.ClickReenableRunnable
import app.adapter.MessageActionLambda
import app.logpackage.ErrorActionLambda
import app.plugin.PluginStageName
import com.arkivanov.mvikotlin.extensions.coroutines.executor
import com.arkivanov.mvikotlin.timetravel.controller.TimeTravelControllerImpl
import consumers.SwitchConsumer
import io.reactivex.subjects.Subject
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import logging.StackGenerateAction
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.base.utils.drawers.DrawableIconDrawer
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.SbisHorizontalScrollView
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.TabNavView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.topNavigation.internal_view.ChildViewFactory
import ru.gardetra.sbis.design.utils.getThemeAttributeValue
import ru.gardetra.sbis.design.view_ext.drawable.IconDrawable
import ru.gardetra.sbis.design.view_ext.indicator.SbisIndicator
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_notification.popup.state_machine.ActionPush
import ru.gardetra.sbis.design_notification.popup.state_machine.state.AppearingState
import ru.gardetra.sbis.design_notification.popup.state_machine.state.DefaultState
import ru.gardetra.sbis.design_notification.popup.state_machine.state.DisplayedState
import ru.gardetra.sbis.design_notification.popup.state_machine.state.HidingState
import ru.gardetra.sbis.design_notification.popup.state_machine.util.HideViewAction
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.view.adapter.SbisAdapter
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageItemViewModel
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewHolderCallback
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.mvi_extension.findStoreByClass
import ru.gardetra.sbis.mvi_extension.findStoreByKey
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.zenronia.impl.settings.account.AccountSettingItemsProvider
import ru.gardetra.sbis.zenronia.impl.views.sbismenu.SbisMenuItem
import ru.gardetra.sbis.fendelix.FendeLix
import ru.gardetra.sbis.fendelix.util.ItemTouchListenerForForcedEventHandling
import ru.gardetra.sbis.fendelix.view.canvas.SwipeDismissMessageLayout
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import topnavigation.view.CollapsedTitleCreator

/** Several small callbacks in one class; [kind] selects the one that [invoke] runs. */
internal class DispatchLambda(
  private val kind: Int,
  private val receiver: Any?,
  private val arg: Any?,
) : () -> Any? {

  /**
   * Builds kind 8 with the function stored in receiver and the context stored in arg, which is the
   * reverse of the parameter order and matches how branch 8 reads them.
   */
  constructor(context: CoroutineContext, function: Function1<*, *>) : this(8, function, context)

  /**
   * The kind never changes, so repeated calls always run the same branch with the same two values.
   */
  override fun invoke(): Any? = when (kind) {
    // The receiver function's result is discarded and the branch yields Unit.
    0 -> {
      (receiver as (SbisMenuItem) -> Any?).invoke(arg as SbisMenuItem)
      Unit
    }
    1 -> {
      // The trace name is lazy, so it is only computed when the outer section is actually traced.
      val traceName = lazy(PluginStageName.afterInitTraceName)
      val manager = receiver as PluginManager
      val plugins = arg as Set<Plugin>
      // With tracing on, all plugins run inside one outer section and each plugin gets its own
      // nested section; otherwise they run without the outer section.
      if (manager.isSysTraceEnabled()) {
        manager.tracer.trace(traceName.value) {
          for (plugin in plugins) {
            // The per-plugin name is built only if that plugin is traced, and `continue` makes
            // sure doAfterInit runs exactly once per plugin.
            val sectionName = lazy { "PluginManager#doAfterInit ${plugin.javaClass.simpleName}" }
            // Tracing is checked again for each plugin, so a change in the setting during the loop
            // affects the plugins that follow.
            if (manager.isSysTraceEnabled()) {
              manager.tracer.trace(sectionName.value) { manager.doAfterInit(plugin) }
              continue
            }
            manager.doAfterInit(plugin)
          }
        }
      } else {
        // This is the same loop without the outer section; the per-plugin check can still turn on
        // nested tracing.
        for (plugin in plugins) {
          val sectionName = lazy { "PluginManager#doAfterInit ${plugin.javaClass.simpleName}" }
          if (manager.isSysTraceEnabled()) {
            manager.tracer.trace(sectionName.value) { manager.doAfterInit(plugin) }
            continue
          }
          manager.doAfterInit(plugin)
        }
      }
      Unit
    }
    2 -> {
      // A new paint is created on each call, with the icon typeface, colour and size copied from
      // the drawable at that moment.
      val paint: Paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
      paint.typeface = TypefaceManager.getSbisMobileIconTypeface(receiver as Context)
      val iconDrawable = arg as IconDrawable
      paint.color = iconDrawable.iconColor
      paint.isAntiAlias = true
      // With centre alignment, the x passed when drawing text becomes the glyph's horizontal
      // centre rather than its left edge.
      paint.textAlign = Paint.Align.CENTER
      paint.textSize = iconDrawable.iconSize
      paint
    }
    3 -> {
      // Touch events given to the returned detector reach the indicator's own gesture listener.
      val listener = (arg as SbisIndicator).gestureListener
      GestureDetectorCompat(receiver as Context, listener)
    }
    4 -> {
      (receiver as Lifecycle).removeObserver(arg as u_2)
      Unit
    }
    // The view shows loading before the subject emits, so subscribers react only after loading is
    // already visible.
    5 -> {
      (receiver as View).showLoading()
      (arg as Subject<Unit>).onNext(Unit)
      Unit
    }
    // Kinds 6 and 7 return the found store unchanged to the caller.
    6 -> findStoreByClass(receiver as Fragment, arg as KClass<*>)
    7 -> findStoreByKey(receiver as Fragment, arg)
    8 -> executor(arg as CoroutineContext, receiver as (Any) -> Unit)
    9 -> {
      val adapter = receiver as SbisAdapter
      adapter.listDataHolder.setItemsAndNotify(arg as ListData, adapter)
      Unit
    }
    // A null feature fails here with a NullPointerException instead of returning null.
    10 -> (receiver as LanguageFeature?)!!.createPanelLanguageFragment(arg as String)
    11 -> (receiver as LockScreenFeature).getMainLockFragment(arg as UUID)
    12 -> {
      val runner = (receiver as HostRouter).commandRunner
      runner.runCommandSticky(MessageActionLambda(arg as String, 2))
      Unit
    }
    13 -> {
      val panel = receiver as MovablePanel
      // When no offset can be derived from the peek height, the panel's current offset stays as it
      // is; otherwise the result is converted to Float.
      val slideOffset = panel.calculateSlideOffsetByPeekHeight(arg as MovablePanelPeekHeight)
      if (slideOffset != null) {
        panel.slideOffset = slideOffset.toFloat()
      }
      Unit
    }
    14 -> {
      (receiver as TimeTravelControllerImpl).d.remove(arg as String)
      Unit
    }
    15 -> {
      // In the appearing state, the current content is shown first and the new notification is
      // pushed afterwards.
      val state = receiver as AppearingState
      state.stateMachine.show(state.content)
      val push = arg as ActionPush
      state.stateMachine.push(push.notification, push.duration)
      Unit
    }
    16 -> {
      (receiver as DefaultState).stateMachine.show(arg as ClickReenableRunnable)
      Unit
    }
    17 -> {
      // The displayed and hiding states both reset the state machine before pushing, so the new
      // notification starts from a cleared state.
      val state = receiver as DisplayedState
      state.stateMachine.reset()
      val push = arg as ActionPush
      state.stateMachine.push(push.notification, push.duration)
      Unit
    }
    18 -> {
      val state = receiver as HidingState
      state.stateMachine.reset()
      val push = arg as ActionPush
      state.stateMachine.push(push.notification, push.duration)
      Unit
    }
    19 -> {
      (receiver as () -> Any?).invoke()
      (arg as HideViewAction).onHidden.invoke()
      Unit
    }
    20 -> {
      // Passing the layout's handler makes the detector post its callbacks to that handler.
      val layout = arg as FendeLix
      val listener = layout.gestureListener
      val handler = layout.mHandler
      GestureDetectorCompat(receiver as Context, listener, handler)
    }
    21 -> {
      val drawer = receiver as DrawableIconDrawer
      // A cached icon is used when present; otherwise it is loaded from iconRes with the arg
      // context's theme, and a missing resource throws.
      var drawable = drawer.icon
      if (drawable == null) {
        val context = arg as Context
        drawable = ResourcesCompat.getDrawable(context.resources, drawer.iconRes, context.theme)!!
      }
      // Bounds are reset on every call, which also changes a cached drawable; for example, an
      // iconSize of 24 gives a 24 by 24 square anchored at 0,0.
      drawable.setBounds(Rect(0, 0, drawer.iconSize, drawer.iconSize))
      drawable
    }
    22 -> {
      val key = receiver as String
      // An empty key is ignored, and a missing click listener makes the call a no-op.
      if (key.length > 0) {
        (arg as AccountSettingItemsProvider).itemClickListener?.invoke(key)
      }
      Unit
    }
    23 -> {
      val context = receiver as Context
      val factory = arg as ChildViewFactory
      // The text view receives a title creator built from the same context and factory.
      SbisTextView(context, CollapsedTitleCreator(factory, context))
    }
    24 -> {
      (receiver as ItemTouchListenerForForcedEventHandling).eventHandler.invoke(arg as MotionEvent)
      Unit
    }
    25 -> getThemeAttributeValue(receiver as Context, arg as AttributeSet)
    // A stored 0 is reported as "no value".
    26 -> (receiver as Bundle?)?.getInt(arg as String, 0)?.takeIf { it != 0 }
    27 -> {
      val completable = (receiver as LogPackageViewHolderCallback).interactor
        .removeLogPackage((arg as LogPackageItemViewModel).uuid)
      // The subscription is not kept, so the removal cannot be cancelled from here.
      completable.subscribe(ErrorActionLambda(1), SwitchConsumer(StackGenerateAction.onError, 4))
      Unit
    }
    28 -> {
      val listener = (arg as SwipeDismissMessageLayout).gestureListener
      GestureDetectorCompat(receiver as Context, listener)
    }
    else -> {
      // This branch handles every kind not listed above, including negative values.
      val scrollView = receiver as SbisHorizontalScrollView
      // 1 checks scrolling to the right
      if (scrollView.canScrollHorizontally(1)) {
        (arg as TabNavView).onCanScrollRight(scrollView)
      }
      Unit
    }
  }
}
