package ru.gardetra.sbis.design.navigation.view.view.navmenu

import io.reactivex.subjects.BehaviorSubject

/**
 * Объект для хранения [BehaviorSubject] по одному на каждый вышестоящий от [NavMenuItemView] уровень.
 * */
internal class ItemTitleRightAlignmentHolder {

    /**
     * One subject per level id, created lazily by either method, so a value published before
     * anyone subscribes is still replayed to later subscribers.
     */
    private val subjects = mutableMapOf<Int, BehaviorSubject<Int>>()

    /**
     * Возвращает [BehaviorSubject] для связывания крайних правых точек [NavMenuItemView] на одном уровне.
     * */
    fun getSubject(id: Int) = subjects.getOrPut(id) {
        BehaviorSubject.create()
    }

    /**
     * Публикует крайнюю правую координату [value] для [NavMenuItemView] с уровнем [id].
     * */
    fun setItemRight(id: Int, value: Int) = subjects
        .getOrPut(id) { BehaviorSubject.create<Int>() }
        .onNext(value)
}
