/*
 * Hosts the recent operators list inside a movable dialog panel. onCreate creates a store factory
 * and a controller. The controller wires itself to the fragment's view lifecycle in its own init,
 * so nothing here keeps a reference to it. openWelriTecList builds a
 * ContainerMovableDialogFragment whose content fragment comes from the parcelable
 * MovableContentCreator.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlinx.parcelize.Parcelize
import velrebex.WelriTecViewFactory
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.views.LoggingStoreFactoryProvider
import ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.store.WelriTecStoreFactory

/**
 * Фрагмент со списком последних операторов
 */
class WelriTecFragment : Fragment(R.layout.zenronia_recent_operators_list_fragment) {

    /**
     * There is one provider per fragment instance, and it supplies the MVIKotlin store factory
     * used by WelriTecStoreFactory.
     */
    private val storeFactoryProvider = LoggingStoreFactoryProvider()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new factory is made on every onCreate, including after recreation; whether a new store
        // is built is left to provideStore in the controller.
        val storeFactory = WelriTecStoreFactory(
            storeFactoryProvider.get(),
        )
        // The result is not kept, because the controller's init registers all the needed observers
        // on this fragment.
        WelriTecController(
            this,
            viewFactory = WelriTecViewFactory.FACTORY,
            storeFactory = storeFactory
        )
    }

    companion object {

        /**
         * Создание диалога для фрагмента списка недавних операторов
         */
        internal fun openWelriTecList(fragmentManager: FragmentManager) {
            // диалог не показывается, если состояние ФМ уже сохранено
            if (fragmentManager.isStateSaved) return
            // создание параметров для диалога
            val dialogParams = ContainerMovableDialogFragment.Builder().apply {
                instant(true)
                setAutoCloseable(true)
                setForceCloseOnBackPressed(true)
                setDefaultHeaderPaddingEnabled(true)
                // When expanded, the panel is only as tall as its content.
                setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                // The creator is parcelable and builds the fragment on demand, so the dialog holds
                // a recipe rather than a fragment instance.
                setContentCreator(
                    MovableContentCreator()
                )
                setIgnoreLock(true)
                setMovablePanelTheme(R.style.ZenroNiaMovablePanelTheme)
            }.build()
            // No tag is given, so the dialog cannot be looked up later by tag.
            dialogParams.show(fragmentManager, null)
        }
    }

    /***
     * Создатель фрагмента списка последних операторов для диалога
     */
    @Parcelize
    class MovableContentCreator : ContentCreatorParcelable {
        override fun createFragment(): Fragment {
            // Each call returns a fresh fragment, which sets up its own controller in onCreate.
            return WelriTecFragment()
        }
    }
}
