package ru.gardetra.sbis.mvp.presenter

/** Presenter в MVP: работает с UI, пока он присоединён. */
@Deprecated("Устаревший подход, переходим на mvi_extension")
interface BasePresenter<VIEW> {

    /** Присоединить UI. */
    fun attachView(view: VIEW)

    /** Отсоединить UI. */
    fun detachView()

    /** Окончательное уничтожение Presenter'а. */
    fun onDestroy()
}
