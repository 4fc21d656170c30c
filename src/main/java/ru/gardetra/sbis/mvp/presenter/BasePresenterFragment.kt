package ru.gardetra.sbis.mvp.presenter

import android.os.Bundle
import android.view.View
import kotlin.ReplaceWith
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.mvp.presenter.fragment.ArchDelegate

/**
 * Базовый фрагмент для Presenter в MVP.
 * Presenter создается методом [createPresenter] и сохраняется в ViewModel, переживает смену
 * ориентации и только при уничтожении фрагмента разрушается ([BasePresenter.onDestroy]).
 */

@Deprecated("Устаревший подход, переходим на mvi_extension")
abstract class BasePresenterFragment<VIEW, PRESENTER : BasePresenter<VIEW>> :
    BaseFragment() {

    /** Presenter, хранимый делегатом [ArchDelegate]. */
    val presenter: PRESENTER by ArchDelegate(
        this,
        ::createPresenter,
        doOnCleared = PresenterLifecycleAction.presenterDestroyerAlt
    )

    /**
     * @deprecated Используйте [presenter] вместо.
     */
    @Deprecated(message = "Оставлен для обратной совместимости", ReplaceWith("presenter для Kotlin или getPresenter() для Java"))
    lateinit var mPresenter: PRESENTER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the first read of presenter, because that read may call
        // createPresenter.
        inject()
        // The first read creates the presenter or restores it from the Holder. mPresenter mirrors
        // it for Java callers.
        mPresenter = presenter
    }

    override fun onDestroyView() {
        // Detach before the view is torn down so the presenter stops using it. The presenter
        // itself lives on in the Holder until onCleared.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach only after super has finished setting up the view.
        presenter.attachView(getPresenterView())
    }

    /**
     * @deprecated Больше не используется.
     */
    @Deprecated(message = "Больше не используется")
    open fun getPresenterLoaderId(): Int = 0

    /** Создать Presenter. */
    abstract fun createPresenter(): PRESENTER

    /** Вернуть UI Presenter'а. */
    abstract fun getPresenterView(): VIEW

    /** Проинициализировать Presenter. */
    abstract fun inject()

    /**
     * Ключ для доступа к Presenter'у в ViewModel. По умолчанию возвращает null.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    open fun getPresenterKey(): String? = null
}
