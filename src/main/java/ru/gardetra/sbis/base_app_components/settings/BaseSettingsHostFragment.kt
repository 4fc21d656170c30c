package ru.gardetra.sbis.base_app_components.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.common.util.AdjustResizeHelper

/**
 * Хост экрана настроек: показывает мастер-фрагмент из [createMasterFragment] во всю свою область.
 */
abstract class BaseSettingsHostFragment : Fragment(), AdjustResizeHelper.KeyboardEventListener {

    abstract fun createMasterFragment(): Fragment

    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(view.id, createMasterFragment()).commit()
        }
        // "Назад" на открытом из списка экране возвращает к списку настроек, а не закрывает хост
        val back = object : OnBackPressedCallback(childFragmentManager.backStackEntryCount > 0) {
            override fun handleOnBackPressed() = childFragmentManager.popBackStack()
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, back)
        backStackListener?.let(childFragmentManager::removeOnBackStackChangedListener)
        backStackListener = FragmentManager.OnBackStackChangedListener { back.isEnabled = childFragmentManager.backStackEntryCount > 0 }
            .also(childFragmentManager::addOnBackStackChangedListener)
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean = false

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean = false
}
