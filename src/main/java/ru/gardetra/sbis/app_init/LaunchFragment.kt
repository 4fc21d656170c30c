package ru.gardetra.sbis.app_init

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Экран запуска, показываемый на время инициализации приложения.
 */
class LaunchFragment : Fragment(R.layout.fragment_launch) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Индикатор статуса показывается, только если он запрошен
        val withUiStatus = requireArguments().getBoolean(WITH_UI_STATUS)
        view.findViewById<View>(R.id.app_init_splash_view)?.visibility = if (withUiStatus) View.VISIBLE else View.GONE
    }

    companion object {
        private const val WITH_UI_STATUS = "WITH_UI_STATUS"

        /**
         * Фабрика экрана запуска; [withUiStatus] - показывать ли индикатор статуса инициализации.
         */
        fun newInstance(withUiStatus: Boolean): LaunchFragment = LaunchFragment().apply {
            arguments = bundleOf(WITH_UI_STATUS to withUiStatus)
        }
    }
}
