/*
 * Hosts the translation quality screen as a fragment shown inside a movable dialog panel. On
 * creation the fragment builds a controller from itself, a view factory and a store factory backed
 * by a logging store factory provider. The companion extension opens the panel on a fragment
 * manager. It hands the panel a parcelable creator that produces new instances of this fragment.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaTranslationQualityFragmentBinding
import ru.gardetra.sbis.zenronia.impl.views.LoggingStoreFactoryProvider
import ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.store.TranslationQualityStoreFactory

/**
 * Фрагмент экрана настррйки качества перевода.
 *
 * @property storeFactoryProvider Поставщик фабрики стора.
 *
 */
internal class TranslationQualityFragment : Fragment(R.layout.zenronia_translation_quality_fragment) {

    @Suppress("RestrictedApi")
    private val storeFactoryProvider = LoggingStoreFactoryProvider()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view factory binds the generated layout binding to the view it receives, so
        // TranslationQualityViewImpl works on this fragment's layout. The fragment keeps no
        // reference to the created controller.
        TranslationQualityController(
            fragment = this,
            viewFactory = { TranslationQualityViewImpl(ZenroniaTranslationQualityFragmentBinding.bind(it)) },
            storeFactory = TranslationQualityStoreFactory(
                storeFactory = storeFactoryProvider.get()
            )
        )
    }

    /**
     * Парсируемый контент диалога [TranslationQualityFragment].
     */
    @Parcelize
    class MovableContentCreator : ContentCreatorParcelable {
        /**
         * A fresh fragment is built on every call, so the panel never reuses an instance.
         */
        override fun createFragment() = newInstance()
    }

    companion object {

        private fun newInstance() = TranslationQualityFragment()

        /**
         * Отобразить окно настройки качества.
         */
        internal fun FragmentManager.openQualityFragment() {
            // Nothing is shown once the manager's state is saved, because fragment transactions
            // cannot be committed after that point.
            if (!isStateSaved) {
                ContainerMovableDialogFragment.Builder().apply {
                    instant(true)
                    setAutoCloseable(true)
                    setForceCloseOnBackPressed(true)
                    setDefaultHeaderPaddingEnabled(true)
                    setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                    setContentCreator(MovableContentCreator())
                    setIgnoreLock(true)
                    setMovablePanelTheme(R.style.ZenroNiaMovablePanelTheme)
                }
                    .build()
                    .show(this, null)
            }
        }
    }
}
