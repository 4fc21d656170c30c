/*
 * Hosts a movable content container in a fragment. The container behaviour comes from
 * ContainerMovableDelegateImpl, and the fragment's lifecycle callbacks are forwarded to it. The
 * Builder creates the fragment with its bundle as arguments, and onCreateView reads those
 * arguments back to build the view.
 */
package ru.gardetra.sbis.modalwindows.movable_container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import deferred.DeferredAction

import ru.gardetra.sbis.base_components.BaseFragment

/**
 * Фрагмент, предоставляющий внутри себя контейнер с контентом, который может двигаться.
 * Для создания фрагмента рекомендуется использовать Builder.
 */
class ContainerMovableFragment :
    BaseFragment(),
    ContainerMovableDelegate by ContainerMovableDelegateImpl(true) {

    companion object {
        private fun newInstance(bundle: Bundle): ContainerMovableFragment {
            return ContainerMovableFragment().apply {
                this.arguments = bundle
            }
        }
    }

    class Builder : ContainerMovableDelegateImpl.AbstractBuilder<ContainerMovableFragment>() {
        override fun build(): ContainerMovableFragment {
            return newInstance(getBundle())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPopBackStack(DeferredAction(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createView(inflater, container, requireArguments())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super, so the delegate gets the finished view, the activity and the
        // child fragment manager.
        viewCreated(requireView(), activity, childFragmentManager)
    }

    /**
     * The back press always counts as handled, after the delegate has reacted to it.
     */
    override fun onBackPressed() = true.also { backPressed() }

    override fun onDestroyView() {
        // The delegate releases its view state before the base class tears the view down.
        destroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        destroy()
        super.onDestroy()
    }
}
