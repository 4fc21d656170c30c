/*
 * Lists every pairing of the bottom menu state (open, closed, off) with a panel target, and binds
 * each pairing to a MotionLayout constraint set id. The companion's startMotion is the one entry
 * point that moves a layout to the set of a chosen entry. Several entries reuse another entry's
 * id, so they lead to the same layout state.
 */
package ru.gardetra.sbis.zenronia.impl.translation.store

import androidx.annotation.IdRes
import androidx.constraintlayout.motion.widget.MotionLayout
import ru.gardetra.sbis.zenronia.impl.R

/**
 * Состояние меню управления трансляцией: нижнее меню (открыто, закрыто, выключено) и открытая панель
 * (корневое меню, масштаб, экраны). Каждому состоянию соответствует состояние [MotionLayout].
 */
internal enum class MotionState(@IdRes val constraintSetId: Int) {
    LOW_MENU_OPEN_ROOT_CLOSE(R.id.low_menu_open),
    LOW_MENU_CLOSE_ROOT_CLOSE(R.id.low_menu_closed),
    LOW_MENU_OFF_ROOT_CLOSE(R.id.low_menu_off),
    LOW_MENU_OPEN_ROOT_OPEN(R.id.low_menu_open_root_open),
    LOW_MENU_CLOSE_ROOT_OPEN(R.id.low_menu_close_root_open),
    LOW_MENU_OFF_ROOT_OPEN(R.id.low_menu_off_root_open),
    LOW_MENU_OPEN_ZOOM_OPEN(R.id.low_menu_open_zoom_open),
    LOW_MENU_CLOSE_ZOOM_OPEN(R.id.low_menu_close_zoom_open),
    LOW_MENU_OFF_ZOOM_OPEN(R.id.low_menu_off_zoom_open),
    /**
     * Shares R.id.low_menu_open_root_open with LOW_MENU_OPEN_ROOT_OPEN. A layout resting on either
     * of the two is therefore already at the target of the other.
     */
    LOW_MENU_OPEN_ZOOM_CLOSE_TO_ROOT(R.id.low_menu_open_root_open),
    LOW_MENU_OPEN_ZOOM_CLOSE_TO_BIRD(R.id.low_menu_open_bird_from_zoom),
    LOW_MENU_CLOSE_ZOOM_CLOSE_TO_BIRD(R.id.low_menu_close_bird_from_zoom),
    LOW_MENU_OFF_ZOOM_CLOSED_TO_BIRD(R.id.low_menu_off_bird_from_zoom),
    LOW_MENU_OPEN_SCREEN_OPEN(R.id.low_menu_open_screen_open),
    LOW_MENU_CLOSE_SCREEN_OPEN(R.id.low_menu_close_screen_open),
    LOW_MENU_OFF_SCREEN_OPEN(R.id.low_menu_off_displays_open),
    LOW_MENU_OPEN_SCREEN_TO_BIRD(R.id.low_menu_open_bird_from_screen),
    LOW_MENU_CLOSE_SCREEN_TO_BIRD(R.id.low_menu_close_bird_from_screen),
    LOW_MENU_OFF_SCREEN_TO_BIRD(R.id.low_menu_off_bird_from_screen);

    companion object {
        /** Переводит [motionLayout] в состояние [state]. */
        fun startMotion(motionLayout: MotionLayout, state: MotionState) {
            // No transition is started when the layout already reports this id as its current
            // state. For example, going from LOW_MENU_OPEN_ROOT_OPEN to
            // LOW_MENU_OPEN_ZOOM_CLOSE_TO_ROOT does nothing, because both ids are equal.
            if (motionLayout.currentState != state.constraintSetId) {
                motionLayout.transitionToState(state.constraintSetId)
            }
        }
    }
}
