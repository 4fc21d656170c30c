/*
 * Closes open swipe menus when a touch-down lands outside them. Each FendeLix view registers
 * through attach, which puts this one shared interceptor into its window's touch interceptor list
 * once, and detach takes it out only after the last registered view has left. intercept first
 * checks every registered view and closes any open menu the touch missed. It then passes the event
 * on through dispatch, and if dispatch throws, it logs the event with context and reports the
 * event consumed.
 */
package ru.gardetra.sbis.fendelix.util

import android.graphics.Rect
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import curtains.DispatchState
import curtains.TouchEventInterceptor
import curtains.phoneWindow
import curtains.touchEventInterceptors

import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.fendelix.FendeLix
import ru.gardetra.sbis.fendelix.api.MenuOpened

import timber.log.Timber

/**
 * На корневом представлении приложения перехватываем все тач-события пользователя. Если событие произошло за пределами
 * открытого меню, меню надо закрыть.
 */
internal object CloseOnOutsideTouchEventInterceptor : TouchEventInterceptor {

    /**
     * This object is a singleton, so this set is shared by every registered view in any window,
     * and the set keeps a view from being counted twice.
     */
    private val attachedLayouts = mutableSetOf<FendeLix>()

    /**
     * One rect is reused for each view in intercept to avoid allocating on every event, so its
     * contents only hold for the current loop step.
     */
    private val outsideTouchRect = Rect()

    /**
     * Включить перехват всех тач событий с корневого представления.
     */
    fun attach(view: FendeLix) {
        attachedLayouts += view
        val window = view.phoneWindow
        val interceptorList = window?.touchEventInterceptors

        if (interceptorList != null) {
            // All views share this interceptor, so adding it again would make it run twice for
            // each event.
            if (!interceptorList.contains(CloseOnOutsideTouchEventInterceptor)) {
                interceptorList.add(CloseOnOutsideTouchEventInterceptor)
            }
        } else {
            Timber.w("Cannot access window from FendeLix. Swipe menu won't be closed on outside touch")
        }
    }

    /**
     * Выключить перехват всех тач событий с корневого представления.
     */
    fun detach(view: FendeLix) {
        attachedLayouts -= view
        if (attachedLayouts.isEmpty()) {
            // The window comes from the view being detached, so removal only reaches that view's
            // window.
            view.phoneWindow?.touchEventInterceptors?.remove(CloseOnOutsideTouchEventInterceptor)
        }
    }

    override fun intercept(motionEvent: MotionEvent, dispatch: (MotionEvent) -> DispatchState): DispatchState {
        var isAnyMenuClosed = false
        attachedLayouts.forEach {
            // Меню закрывается, если нажатие произошло за пределами видимой области открытого элемента
            val mustCloseMenu = if (motionEvent.action == MotionEvent.ACTION_DOWN && it.lastEvent is MenuOpened) {
                it.getGlobalVisibleRect(outsideTouchRect)
                // Both the visible rect and the event coordinates are relative to the window's
                // root. For example, with a rect of (0,100,1080,300), a touch at y=50 falls
                // outside it and closes the menu.
                !outsideTouchRect.contains(motionEvent.x.toInt(), motionEvent.y.toInt())
            } else {
                false
            }

            if (mustCloseMenu) {
                it.close()
                isAnyMenuClosed = true
            }
        }

        // Пускаем событие выше
        return try {
            dispatch(motionEvent)
        } catch (ex: Exception) {
            // These lookups only add context to the log entry.
            val list = attachedLayouts.firstNotNullOfOrNull { it.parent as? RecyclerView }
            val screenSize = attachedLayouts.firstOrNull()?.context?.let { context ->
                DeviceUtils.getScreenWidthInPx(context) to DeviceUtils.getScreenHeightInPx(context)
            }
            Timber.w(ex, "Cannot dispatch event $motionEvent (${ex.message}). " +
                    "Displayed list is $list. " +
                    "Is menu closed: $isAnyMenuClosed. " +
                    "Display size: $screenSize")
            // The exception is swallowed and the event is reported as consumed.
            DispatchState.Consumed
        }
    }
}
