/*
 * Builds a selection window body in code: a vertical layout with a header frame sized to its
 * content above a content frame that fills the rest, each filled by the subclass. When the
 * subclass supplies a shadow dispatcher, scrolling the content view reports whether it has left
 * the top.
 */
package ru.gardetra.sbis.mvp.fragment.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.IdRes
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment

/**
 * Содержимое окна выбора: шапка над прокручиваемым содержимым. Когда содержимое ([getContentViewId]) прокручено
 * от начала, [getShadowVisibilityDispatcher] узнаёт, что под шапкой нужна тень.
 */
abstract class SelectionWindowContent<VIEW, PRESENTER : BasePresenter<VIEW>> : BasePresenterFragment<VIEW, PRESENTER>() {

    /** Прокручиваемая вью содержимого. */
    @IdRes
    abstract fun getContentViewId(): Int

    abstract fun inflateContentView(inflater: LayoutInflater, container: ViewGroup)

    abstract fun inflateHeaderView(inflater: LayoutInflater, container: ViewGroup)

    abstract fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        val header = FrameLayout(inflater.context)
        val content = FrameLayout(inflater.context)
        root.addView(header, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Height 0 with weight 1 makes the content take all the height the header leaves.
        root.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        inflateHeaderView(inflater, header)
        inflateContentView(inflater, content)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dispatcher = getShadowVisibilityDispatcher() ?: return
        // canScrollVertically(-1) is true once the view has moved down from the top, for example
        // after a 10 px scroll, and false back at the top. If no view has that id, no listener is
        // set.
        view.findViewById<View>(getContentViewId())?.setOnScrollChangeListener { scrolled, _, _, _, _ ->
            dispatcher.dispatchShadowVisibility(scrolled.canScrollVertically(-1))
        }
    }
}
