/*
 * Fragment base whose presenter comes from ArchDelegate, built by createPresenter with onDestroy
 * passed as the clear callback. The view is attached in onViewCreated and detached in
 * onDestroyView, so attachment follows the view lifecycle.
 */
package ru.gardetra.sbis.application_tools.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvp.presenter.BasePresenter

abstract class BasePresenterFragment<VIEW, PRESENTER : BasePresenter<VIEW>> : Fragment() {
    private val presenterDelegate = ArchDelegate(
        fragment = this,
        creatingMethod = { createPresenter() },
        doOnCleared = { it.onDestroy() }
    )

    val presenter by presenterDelegate

    @Deprecated("Оставлен для обратной совместимости", ReplaceWith("presenter для Kotlin или getPresenter() для Java"))
    lateinit var mPresenter: PRESENTER

    abstract fun inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inject runs before the presenter is first read, so createPresenter can use injected
        // dependencies. The next line forces creation here.
        inject()
        mPresenter = presenter
    }

    abstract fun getPresenterView(): VIEW

    abstract fun createPresenter(): PRESENTER

    open val presenterKey: String?
        get() = null

    @Deprecated(message = "Больше не используется")
    open fun getPresenterLoaderId(): Int = 0

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getPresenterView is called again for each newly created view.
        presenter.attachView(getPresenterView())
    }
}
