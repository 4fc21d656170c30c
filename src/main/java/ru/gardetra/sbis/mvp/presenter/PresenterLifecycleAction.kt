package ru.gardetra.sbis.mvp.presenter

@Suppress("FunctionName")
class PresenterLifecycleAction(private val mode: Int) :
    (Any) -> Unit {

    override fun invoke(obj: Any) {
        // Any mode other than 1 or 2 matches no action branch, so 3 behaves like 0.
        when (mode) {
            0 -> Unit // No operation.
            // Modes 1 and 2 act the same. A non-presenter argument throws ClassCastException here.
            1, 2 -> (obj as BasePresenter<*>) // Presenter destroyer.
                    .onDestroy()
        }
    }

    companion object {

        /** Пустая реализация для замены [kotlin.jvm.functions.Function1]. */
        val noOp = PresenterLifecycleAction(0)

        /**
         * Реализация, освобождающая Presenter при помощи вызова [BasePresenter.onDestroy].
         */
        val presenterDestroyer = PresenterLifecycleAction(1)

        /**
         * Другая реализация, освобождающая Presenter при помощи вызова [BasePresenter.onDestroy],
         * используемая при создании [ru.gardetra.sbis.mvp.presenter.fragment.ArchDelegate].
         */
        val presenterDestroyerAlt = PresenterLifecycleAction(2)

        /** Другая пустая реализация для замены [kotlin.jvm.functions.Function1]. */
        val noOpAlt = PresenterLifecycleAction(3)
    }
}
