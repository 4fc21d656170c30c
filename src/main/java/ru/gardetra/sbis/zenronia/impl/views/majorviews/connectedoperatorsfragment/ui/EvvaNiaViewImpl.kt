/*
 * Binds an MVI view to a toolbar and a recycler list. The constructor routes the back button and
 * the adapter's three click handlers to this view, attaches the adapter, then installs a diff
 * renderer. Whenever the model's operator list changes, the renderer submits it, sets a pluralized
 * count as the toolbar title, and shows the right button only for more than one operator.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui

import app.evvania.EvvaNiaClickListener
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroniaFragmentEvvaNiaBinding

internal class EvvaNiaViewImpl(
    val binding: ZenroniaFragmentEvvaNiaBinding,
    scope: CoroutineScope,
) : BaseMviView<EvvaNiaView.EvvaNiaModel, EvvaNiaView.Event>(),
    EvvaNiaView {

    override val renderer: ViewRenderer<EvvaNiaView.EvvaNiaModel>

    /**
     * Lazy without locking, so first access must happen on one thread; the init block touches it
     * during construction.
     */
    private val listAdapter by lazy(LazyThreadSafetyMode.NONE) {
        EvvaNiaAdapter(scope)
    }

    /**
     * Created only the first time a list with more than one operator is rendered, then reused.
     */
    private val toolBarRightButton: SbisTextView by lazy(LazyThreadSafetyMode.NONE) { RightButtonFactory(this).invoke() }

    init {

        with(binding.zenroniaEvvaNiaToolbar) {
            backBtn?.setOnClickListener(EvvaNiaClickListener(this@EvvaNiaViewImpl, 0))
            setBackgroundColor(
                context.getColorFromAttr(
                    DesignR.attr.unaccentedAdaptiveBackgroundColor
                )
            )
        }

        with(binding.zenroniaEvvaNiaRecyclerView) {
            adapter = listAdapter
        }

        with(listAdapter) {
            disablingOperatorClickListener = DisablingOperatorClickHandler(this@EvvaNiaViewImpl)
            operatorNameClickListener = OperatorNameClickHandler(this@EvvaNiaViewImpl)
            companyTitleClickListener = CompanyTitleClickHandler(this@EvvaNiaViewImpl)
        }

        val diffRenderer = EvvaNiaDiffRenderer()

        // The library's DiffBuilder keeps its own diffs private: they render through a diff renderer of their own.
        diffRenderer.binders += diff { diff(get = EvvaNiaView.EvvaNiaModel::listOperators) { operators ->

            listAdapter.submitList(operators)

            // The plural form follows operators.size, so an empty list still gets a count title.
            val size = binding.root.context.resources.getQuantityText(
                R.plurals.zenronia_major_plulars_connected_operators,
                operators.size
            )

            with(binding.zenroniaEvvaNiaToolbar) {
                content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.CharSequence(size))
                // At one or zero operators the actions are cleared, so shrinking from 2 to 1
                // removes the button again.
                if (operators.size > 1) {
                    rightActions = listOf(SbisTopNavigationActionItem.CustomView(toolBarRightButton))
                } else {
                    rightActions = emptyList()
                }
            }
        } }

        // Assigned after the binder is added, so every render passes through this diff renderer.
        renderer = diffRenderer
    }
}
