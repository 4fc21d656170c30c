/*
 * Shows where a touch on a test field started and ended, in raw screen pixels, and classifies it
 * as a click, a long click or a swipe. onViewCreated makes the fragment the field's touch listener
 * and turns off swiping back in a parent SwipeBackFragment, so drags over the field reach onTouch.
 * ACTION_DOWN saves the start point in two fields, and ACTION_UP reads them to compute and show
 * the result.
 */
package ru.gardetra.sbis.zenronia.impl.settings.debugfragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlin.math.pow
import kotlin.math.sqrt
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.zenronia.impl.R
import ru.gardetra.sbis.zenronia.impl.databinding.ZenroNiaFragmentCheckEmulationBinding

/**
 * Фрагмент, для проверки корректности создания эмуляционных событий
 */
class EmulationCheckerFragment : Fragment(), View.OnTouchListener {

    /**
     * Raw screen coordinates of the latest ACTION_DOWN; they stay zero until the first touch.
     */
    private var touchStartX = 0f
    private var touchStartY = 0f

    private var binding: ZenroNiaFragmentCheckEmulationBinding? = null

    companion object {
        fun instance() =
            EmulationCheckerFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ZenroNiaFragmentCheckEmulationBinding.inflate(inflater, container, false)
        return binding?.root
            ?: throw RuntimeException("ZenroNiaFragmentCheckEmulationBinding is null")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {

        // A null event is consumed with no other effect.
        event ?: return true

        // Converts density-independent units to pixels with the display density, truncating; 16.5
        // dp at density 2.0 gives 33 px.
        fun dpToPx(dp: Float): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                resources.displayMetrics
            ).toInt()
        }

        // Only down and up are handled; moves and other actions just fall through to the return.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = event.rawX
                touchStartY = event.rawY
            }

            MotionEvent.ACTION_UP -> {
                // Straight-line distance from start to end, e.g. start (100, 100) and end (130,
                // 140) give sqrt(900 + 1600) = 50 px.
                val distance = sqrt(
                    (event.rawX - touchStartX).toDouble().pow(2) + (event.rawY - touchStartY).toDouble()
                        .pow(2)
                )

                // At density 3.0 the limit is 49 px, so the 50 px move above counts as a swipe.
                val movementLimit = dpToPx(16.5f)

                binding?.run {
                    zenroniaStartXDescription.text = touchStartX.toInt().toString()
                    zenroniaStartYDescription.text = touchStartY.toInt().toString()
                    zenroniaEndXDescription.text = event.rawX.toInt().toString()
                    zenroniaEndYDescription.text = event.rawY.toInt().toString()
                    zenroniaActionTypeTextViewDescription.text = when {
                        distance < movementLimit -> {
                            // The duration runs from the first down of the gesture; reaching the
                            // system long-press timeout while staying under the limit counts as a
                            // long click.
                            if ((event.eventTime - event.downTime) >= ViewConfiguration.getLongPressTimeout()) {
                                resources.getString(R.string.saby_admin_action_type_long_click)
                            } else {
                                resources.getString(R.string.saby_admin_action_type_click)
                            }
                        }

                        else -> {
                            resources.getString(R.string.saby_admin_action_type_swipe)
                        }
                    }
                } ?: throw RuntimeException("ZenroNiaFragmentCheckEmulationBinding is null")
            }
        }
        // Every event is consumed; without consuming ACTION_DOWN the view would not get the
        // matching ACTION_UP.
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (parentFragment as? SwipeBackFragment)?.swipeBackLayout?.isEnabled = false

        binding?.run {
            zenroniaEmultionCheckerToolbar.content =
                SbisTopNavigationContent.SmallTitle(PlatformSbisString.Res(R.string.saby_admin_settings_item_emulation_checks_toolbar_title))

            zenroniaEmultionCheckerToolbar.backBtn?.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            zenroNiaEmulationField.setOnTouchListener(this@EmulationCheckerFragment)
        } ?: throw RuntimeException("ZenroNiaFragmentCheckEmulationBinding is null")
    }
}
