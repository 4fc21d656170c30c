package ru.gardetra.sbis.mvp.presenter

/**
 * Базовый Presenter: хранит присоединённый UI в [mView].
 *
 * @property eventManager источник событий Presenter'а (может отсутствовать)
 */
@Suppress("DEPRECATION")
@Deprecated("Устаревший подход, переходим на mvi_extension")
abstract class AbstractBasePresenter<VIEW, EVENT>(protected val eventManager: EVENT?) : BasePresenter<VIEW> {

    /** Присоединённый UI или null. */
    @JvmField
    protected var mView: VIEW? = null

    override fun attachView(view: VIEW) {
        mView = view
    }

    override fun detachView() {
        mView = null
    }

    override fun onDestroy() {
        detachView()
    }
}
