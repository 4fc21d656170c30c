package ru.gardetra.sbis.logging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.logging.init.LogSettingsClickListener
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackagesFragment

/**
 * Экран логов: заголовок (закрывает экран), кнопка настроек логов и список пакетов логов ([R.id.logging_body]).
 */
internal class LoggingHostFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.logging_host_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<View>(R.id.logging_toolbar).setOnClickListener(LogSettingsClickListener(this, 0))
        view.requireViewById<View>(R.id.logging_settings_button).setOnClickListener(LogSettingsClickListener(this, 1))
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.logging_body, LogPackagesFragment()).commit()
        }
    }

    companion object {
        private const val LIGHT_THEME = "LOGGING_LIGHT_THEME"

        fun newInstance(lightTheme: Boolean) = LoggingHostFragment().apply {
            arguments = Bundle().apply { putBoolean(LIGHT_THEME, lightTheme) }
        }
    }
}
