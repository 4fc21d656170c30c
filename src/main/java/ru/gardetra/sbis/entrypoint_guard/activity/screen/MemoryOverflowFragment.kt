/*
 * Shows the memory-overflow screen in the same way as the generic error screen, with a different
 * provider and layout. The factory stores the text under ERROR_MESSAGE. On view creation the
 * cached message fills an error-image stub, and the close button finishes the activities that
 * share this affinity.
 */
package ru.gardetra.sbis.entrypoint_guard.activity.screen

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import jalrozo.error.MemoryOverflowMessageProvider
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.entrypoint_guard.R

/**
 * Экран переполнения памяти
 */
class MemoryOverflowFragment: Fragment(R.layout.fragment_memory_overflow) {

    /**
     * The provider runs only on the first access to the message; later reads reuse its result.
     */
    private val messageLazy = lazy(MemoryOverflowMessageProvider(this))

    /** Текст ошибки экрана. */
    val errorMessage: String get() = messageLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = ImageStubContent(StubViewImageType.ERROR, messageLazy.value, null)
        // A missing stub or close button is skipped silently instead of throwing.
        val stub: StubView? = view.findViewById(R.id.entrypoint_guard_stub)
        stub?.setContent(content)
        val button: View? = view.findViewById(R.id.entrypoint_guard_close)
        button?.setOnClickListener {
            // requireActivity throws if the fragment is no longer attached when the click arrives.
            requireActivity().finishAffinity()
        }
    }

    companion object {

        /**
         * Фабрика, для предоставления необходимых аргументов
         */
        fun newInstance(error: String): Fragment = MemoryOverflowFragment().apply {
            // Callers should create the fragment through this factory so the arguments are set
            // before it is attached.
            arguments = bundleOf(
                "ERROR_MESSAGE" to error
            )
        }
    }
}
