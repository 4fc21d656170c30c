/*
 * Shows an error screen. newInstance puts the given text into the fragment arguments under
 * ERROR_MESSAGE. When the view is created, the message from the lazy provider is shown in an
 * error-image stub, and the close button ends the app's activity stack.
 */
package ru.gardetra.sbis.entrypoint_guard.activity.screen

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import jalrozo.error.ErrorMessageProvider
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.entrypoint_guard.R

/**
 * Экран ошибки
 */
class ErrorFragment: Fragment(R.layout.fragment_error) {

    /**
     * Built once on first read, from either errorMessage or onViewCreated, and then cached.
     */
    private val messageLazy = lazy(ErrorMessageProvider(this))

    /** Текст ошибки экрана. */
    val errorMessage: String get() = messageLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = ImageStubContent(StubViewImageType.ERROR, messageLazy.value, null)
        // Views are looked up as nullable, so a layout lacking the stub or button skips that step.
        val stub: StubView? = view.findViewById(R.id.entrypoint_guard_stub)
        stub?.setContent(content)
        val button: View? = view.findViewById(R.id.entrypoint_guard_close)
        button?.setOnClickListener {
            // Closes this activity and those below it with the same affinity.
            requireActivity().finishAffinity()
        }
    }

    companion object {

        /**
         * Фабрика, для предоставления необходимых аргументов
         */
        fun newInstance(error: String): Fragment = ErrorFragment().apply {
            arguments = bundleOf(
                "ERROR_MESSAGE" to error
            )
        }
    }
}
