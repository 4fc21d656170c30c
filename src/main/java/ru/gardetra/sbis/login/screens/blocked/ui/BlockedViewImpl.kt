/*
 * Renders the blocked screen through a view binding. Construction styles the toolbar and
 * description and installs an AppAdapter. After that, the renderer pushes only the changed parts
 * of each model into the list and the description text. The list step casts the adapter back to
 * AppAdapter, so it relies on the adapter set in init.
 */
package ru.gardetra.sbis.login.screens.blocked.ui

import android.graphics.Color
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.R as DesignResources
import ru.gardetra.sbis.design.theme.global_variables.OtherColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.utils.createGradientDrawable
import ru.gardetra.sbis.design.utils.extentions.fixLinksForXiaomi
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.databinding.AuthBlockedFragmentBinding
import ru.gardetra.sbis.login.screens.blocked.ui.list.AppAdapter
import ru.gardetra.sbis.login.screens.blocked.ui.list.AppVm

/**
 * Реализация [BlockedView]
 *
 */
internal class BlockedViewImpl(
    private val binding: AuthBlockedFragmentBinding
) : BaseMviView<BlockedView.Model, BlockedView.OnBackClicked>(), BlockedView {

    init {
        with(binding) {
            with(root.context) {
                val brandColor = OtherColor.BRAND.getValue(this)
                val attrColor = SbisColor.Attr(DesignResources.attr.textColor).getColor(this)
                authGradient.background = createGradientDrawable(this)
                authToolbar.leftText.setTextColor(attrColor)
                authToolbar.leftIcon.setTextColor(brandColor)
                // A click anywhere on the toolbar, not only its icon, dispatches the back event.
                authToolbar.setOnClickListener { dispatch(BlockedView.OnBackClicked) }
            }
            // Link movement makes spans in the description clickable, and the transparent
            // highlight hides the pressed-link background.
            authDesc.movementMethod = LinkMovementMethod()
            authDesc.highlightColor = Color.TRANSPARENT
            authDesc.fixLinksForXiaomi()
            authAppsList.setHasFixedSize(true)
            val divider = ContextCompat.getDrawable(authAppsList.context, R.drawable.auth_blocked_divider)
            // The custom drawable is set only if it resolves; otherwise the decoration keeps its
            // default divider.
            authAppsList.addItemDecoration(DividerItemDecoration(authAppsList.context, DividerItemDecoration.VERTICAL).apply { divider?.let { setDrawable(it) } })
            authAppsList.adapter = AppAdapter()
        }
    }

    /**
     * diff compares each field with the previous model and calls the setter only when it changed,
     * so the list reloads and the text resets only on real changes.
     */
    override val renderer: ViewRenderer<BlockedView.Model> = diff {
        diff(get = BlockedView.Model::appVms, set = ::processListChanged)
        diff(get = BlockedView.Model::errorMessage, set = ::processDescription)
    }

    private fun processListChanged(list: List<AppVm>) {
        (binding.authAppsList.adapter as AppAdapter).reload(list)
    }

    private fun processDescription(description: CharSequence) {
        binding.authDesc.text = description
    }

}
