package ru.gardetra.sbis.design.container

import android.view.View
import android.view.ViewGroup

/**
 * Контент контейнера [SbisContainerImpl].
 */
interface Content {

    /** Вызывается при закрытии контейнера с этим контентом. */
    fun onRemoved() = Unit
}

/**
 * Контент контейнера, представленный view.
 */
interface ViewContent : Content {

    /** Создать view контента для [containerFragment]; [container] — её будущий родитель. */
    fun getView(containerFragment: SbisContainerImpl, container: ViewGroup): View
}

/**
 * Создатель контента контейнера. Контейнер хранит его во [ContainerViewModelImpl], поэтому контент
 * пересоздаётся после смены конфигурации.
 */
fun interface ContentCreator<out C : Content> {

    fun createContent(): C
}

/** Тип затемнения фона под контейнером. */
enum class DimType {
    /** Сплошное затемнение. */
    SOLID,

    /** Лёгкая тень. */
    SHADOW,

    /** Без затемнения. */
    NONE
}

/** Создать контейнер для контента-view. Показывается методом [SbisContainerImpl.show]. */
fun ContentCreator<ViewContent>.createViewContainer(): SbisContainerImpl = SbisContainerImpl.create(this)
