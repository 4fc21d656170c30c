package ru.gardetra.sbis.design.navigation.view.model

import io.reactivex.Observable

/**
 * Модель композитного пункта навигации с основным [primaryCounter] и вторичным [secondaryCounter] счётчиками.
 */
class NavViewModel(
    val primaryCounter: Observable<Int>,
    val secondaryCounter: Observable<Int>
)

/**
 * Сводный счётчик композитного пункта: основной, пока он не пуст, иначе вторичный.
 */
fun createCompositeCounterObservable(
    primary: Observable<Int>,
    secondary: Observable<Int>
): Observable<NavigationCompositeCounterData> =
    Observable.combineLatest(primary, secondary) { main, minor ->
        if (main > 0) NavigationCompositeCounterData(main, false) else NavigationCompositeCounterData(minor, true)
    }
