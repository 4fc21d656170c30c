/*
 * Shows the "what's new" screen as a child fragment inside this fragment's layout and reports the
 * outcome to a view model shared with the host fragment. Once the view exists, it listens on the
 * child fragment manager for the screen's result, then asks the feature to open. A result flags
 * the side menu for reopening, and a skipped screen is reported to the view model.
 */
package ru.gardetra.sbis.zenronia.impl.watsnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.solraro.ZenroNiaComponentProvider
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.whats_new.feature.SbisWhatsNewFeature
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroNiaWhatsNewFragmentBinding
import ru.gardetra.sbis.zenronia.impl.di.ZenroNiaComponent
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaHostViewModel
import ru.gardetra.sbis.zenronia.impl.views.getHostFragment

/**
 * Фрагмент показа "что нового"
 *
 */
internal class WhatsNewFragment : Fragment() {

    val componentLazy: Lazy<ZenroNiaComponent> = lazy(ZenroNiaComponentProvider.instance)

    /**
     * Scoped to the host fragment, so this fragment and its host share one instance.
     */
    internal val hostViewModel: ZenroNiaHostViewModel by viewModels(ownerProducer = { getHostFragment() })

    /**
     * Set only between onCreateView and onDestroyView; null outside that window.
     */
    var binding: ZenroNiaWhatsNewFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ZenroNiaWhatsNewFragmentBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val whatsNewFeature: SbisWhatsNewFeature = componentLazy.value.whatsNewFeatureProvider().get()

        // Bound to viewLifecycleOwner, so the listener is removed when the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "SBIS_WHATS_NEW_FRAGMENT_RESULT_KEY",
            viewLifecycleOwner
        ) { _, _ ->
            hostViewModel.setNeedReopenSideMenu()
        }

        val fragmentManager = childFragmentManager
        val binding = binding ?: throw RuntimeException("ZenroNiaWhatsNewFragmentBinding is null")
        // The child screen goes into the binding's container; a false return means nothing was
        // opened.
        if (!whatsNewFeature.openIfNeeded(fragmentManager, binding.zenroniaWhatsNewFragment.id, false)) {
            // Экран "что нового" не показан
            lifecycleScope.launch { hostViewModel.onWhatsNewSkipped() }
        }
    }
}
