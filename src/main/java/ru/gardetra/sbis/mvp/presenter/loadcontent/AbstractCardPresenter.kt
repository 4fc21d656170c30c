package ru.gardetra.sbis.mvp.presenter.loadcontent

import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter

/**
 * Presenter карточки: загружает модель карточки и показывает её присоединённому UI; ошибка
 * синхронизации показывается, пока её не сбросят после удачной загрузки.
 */
@Suppress("DEPRECATION")
abstract class AbstractCardPresenter(eventManager: Any?) :
    AbstractBasePresenter<AbstractCardPresenter.CardView, Any>(eventManager) {

    /** Последняя загруженная модель карточки. */
    protected var viewModel: Any? = null

    /** Ошибка синхронизации, если она была. */
    protected var syncError: Throwable? = null

    /** Идёт ли загрузка. */
    protected var isLoading = false

    override fun attachView(view: CardView) {
        super.attachView(view)
        viewModel?.let(view::showViewModel)
    }

    /** Загружена модель карточки [model]. */
    open fun onViewModelLoaded(model: Any?) {
        viewModel = model
        if (model != null) mView?.showViewModel(model)
    }

    /** Сбросить ошибку синхронизации. */
    fun resetSyncError() {
        if (syncError != null) {
            syncError = null
            mView?.showSyncError(null)
        }
    }

    /** Загрузка завершилась. */
    open fun onLoadingCompleted() {
        isLoading = false
        mView?.showProgress(false)
    }

    /** UI карточки. */
    interface CardView {

        /** Показать модель карточки. */
        fun showViewModel(model: Any)

        /** Показать ошибку синхронизации или скрыть её ([error] null). */
        fun showSyncError(error: Throwable?)

        /** Показать или скрыть индикатор загрузки. */
        fun showProgress(show: Boolean)
    }
}
