/*
 * MVI view for the recent operators screen, with no events, that renders models through a
 * composite renderer. The renderer updates the RecyclerView adapter and then the title, and each
 * part skips its work when its piece of the model is unchanged.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.view

import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaWelriTecListFragmentBinding
import ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.model.RecentOperator

/**
 * Представление последних операторов
 *
 */
internal class WelriTecViewImpl(binding: ZenroniaWelriTecListFragmentBinding) :
    BaseMviView<WelriTecView.WelriTecModel, Nothing>(), WelriTecView {

    val adapter = WelriTecAdapter()

    override val renderer: ViewRenderer<WelriTecView.WelriTecModel> =
        WelriTecDiffRenderer().apply {
            binders +=
                object : ViewRenderer<WelriTecView.WelriTecModel> {
                    override fun render(model: WelriTecView.WelriTecModel) {
                    val listWelriTecNew = model.listWelriTec
                    // Lists are compared with equals, so a new list with equal items is not
                    // submitted again. The first render always submits, because lastList starts as
                    // null.
                    if (lastList == null || listWelriTecNew != lastList) {
                        adapter.submitList(listWelriTecNew)
                    }
                    lastList = listWelriTecNew
                    }
                }
            binders += WelriTecTitleRenderer(binding)
        }

    /**
     * Last list given to the adapter, shared with the anonymous binder above. Null means nothing
     * has been submitted yet.
     */
    private var lastList: List<RecentOperator>? = null

    init {
        // The adapter is attached once, at construction, so that lists submitted later are shown
        // in the RecyclerView.
        binding.zenroniaWelriTecRecyclerView.adapter = adapter
    }
}
