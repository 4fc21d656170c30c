/*
 * Hosts the screen-translation UI: dependencies are injected through ZenroNiaPlugin's component in
 * onCreate, then a TranslationController is built by the assisted factory and receives each
 * lifecycle event the fragment gets. The controller lives from onCreate to onDestroy, while views
 * come and go between onViewCreated and onDestroyView, so every forwarding call uses a safe call.
 * Back presses are turned into an intent sent to the controller's store.
 */
package ru.gardetra.sbis.zenronia.impl.translation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.mobile.zenronia.generated.InitiatorStreamingInteractionInterface
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroNiaTranslationFragmentBinding
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaPlugin
import ru.gardetra.sbis.zenronia.impl.display.DisplayManagerAdapter
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor
import ru.gardetra.sbis.zenronia.impl.translation.store.TranslationStore
import ru.gardetra.sbis.zenronia.impl.translation.store.TranslationStoreFactoryFactory

/**
 * Фрагмент показа трансляции экрана.
 */
class TranslationFragment : Fragment() {
    @Inject
    internal lateinit var controllerFactory: TranslationControllerFactory

    @Inject
    internal lateinit var storeFactory: TranslationStoreFactoryFactory

    @Inject
    internal lateinit var displayManagerAdapter: DisplayManagerAdapter

    @Inject
    internal lateinit var initiatorStreamingInteractionInterface: InitiatorStreamingInteractionInterface

    @set:Inject
    internal lateinit var settingsInteractor: ZenroNiaSettingsInteractor

    private var translationController: TranslationController? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the next statement, because reading controllerFactory or
        // storeFactory before it throws on an uninitialized lateinit property.
        ZenroNiaPlugin.component.inject(this)
        // The store is passed as a lambda, so it is provided only when the controller calls it; it is
        // kept in the fragment's instance keeper with its state keeper.
        translationController = controllerFactory.create(
            this,
            { provideStore<TranslationStore> { storeFactory.create(it).create() } }
        )

        // When no activity is attached, no callback is added and back presses go to other
        // handlers; with the fragment as lifecycle owner, the dispatcher drops the callback when
        // the fragment is destroyed.
        activity?.onBackPressedDispatcher?.let { dispatcher ->
            onBackPressedCallback.isEnabled = true
            dispatcher.addCallback(this, onBackPressedCallback)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.saby_admin_translation_fragment, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        translationController = null
        // Once disabled, the callback stops consuming back presses.
        onBackPressedCallback.isEnabled = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the view is released here; the controller survives view recreation.
        translationController?.onViewDestroyed()
    }

    override fun onStart() {
        super.onStart()
        translationController?.onStart()
    }

    override fun onStop() {
        super.onStop()
        translationController?.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new binding and view wrapper are made for each created view.
        val fragmentView = TranslationViewImpl(ZenroNiaTranslationFragmentBinding.bind(view))
        translationController?.onViewCreated(fragmentView, savedInstanceState)
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // While enabled, the callback consumes the press even when the controller or store is
            // null, so the press is silently dropped.
            translationController?.store?.accept(TranslationStore.Intent.OnBackPressedClickIntent(true))
        }
    }
}
