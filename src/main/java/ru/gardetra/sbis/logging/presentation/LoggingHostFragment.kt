package ru.gardetra.sbis.logging.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.logging.R

/**
 * Экран логов: заголовок и область содержимого модуля логов ([R.id.logging_body]).
 */
internal class LoggingHostFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.logging_host_fragment, container, false)

    companion object {
        private const val LIGHT_THEME = "LOGGING_LIGHT_THEME"

        fun newInstance(lightTheme: Boolean) = LoggingHostFragment().apply {
            arguments = Bundle().apply { putBoolean(LIGHT_THEME, lightTheme) }
        }
    }
}
