/*
 * Hosts the connected-operators page by creating its controller in onCreate and answering the
 * confirmation dialogs that controller shows. The dialog tag picks which confirm intent is sent to
 * the store, and either answer closes the dialog.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui

import androidx.lifecycle.lifecycleScope
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaFragmentEvvaNiaBinding
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.views.LoggingStoreFactoryProvider
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.store.EvvaNiaStore
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.store.EvvaNiaStoreFactory

/**
 * Фрагмент для отображения страницы подключенных операторов поддержки.
 *
 * @SelfDocumented
 */
internal class EvvaNiaFragment : Fragment(R.layout.zenronia_fragment_connected_operators), ConfirmationButtonHandler {

    /** Контроллер страницы подключения оператора поддержки. */
    private var controller: EvvaNiaController? = null

    /** Провайдер фабрики для store. */
    private val storeFactoryProvider = LoggingStoreFactoryProvider()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, before any view exists, so the controller's observer on
        // viewLifecycleOwnerLiveData sees the first view. The viewFactory lambda reads
        // viewLifecycleOwner only when called, at view creation, so the view's coroutine scope
        // belongs to the current view.
        controller = EvvaNiaController(
                fragment = this,
                viewFactory = { EvvaNiaViewImpl(ZenroniaFragmentEvvaNiaBinding.bind(it), viewLifecycleOwner.lifecycleScope) },
                storeFactory = EvvaNiaStoreFactory(storeFactoryProvider.get()),
        )
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // An unknown tag does nothing and leaves the dialog open.
        when (tag) {
            // Диалог подтверждения отключения оператора.
            EvvaNiaController.DISABLING_OPERATOR_CONFIRMATION_DIALOG_TAG -> {
                // Any id other than YES or NO leaves the dialog open.
                when (id) {
                    // Подтвержденно.
                    "YES" -> {
                        // If the controller is null no intent is sent, but the dialog is still
                        // dismissed. Reading store can create it here if it was not built yet.
                        controller?.store?.accept(EvvaNiaStore.Intent.ConfirmDisablingOperatorsIntent)

                        sbisContainer.dismiss()
                    }
                    // Отменено.
                    "NO" -> {
                        sbisContainer.dismiss()
                    }
                }
            }
            // Диалог подтверждения отключения всех операторов.
            EvvaNiaController.DISABLING_ALL_OPERATORS_CONFIRMATION_DIALOG_TAG -> {
                when (id) {
                    // Подтвержденно.
                    "YES" -> {
                        // The intent carries no operator data; it confirms the all-operators
                        // request.
                        controller?.store?.accept(EvvaNiaStore.Intent.ConfirmDisablingAllOperatorsIntent)

                        sbisContainer.dismiss()
                    }
                    // Отменено.
                    "NO" -> {
                        sbisContainer.dismiss()
                    }
                }
            }
        }
    }

}
