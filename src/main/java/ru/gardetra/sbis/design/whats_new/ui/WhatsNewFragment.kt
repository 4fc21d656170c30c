package ru.gardetra.sbis.design.whats_new.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.whats_new.SbisWhatsNewPlugin
import ru.gardetra.sbis.design.whats_new.WhatsNewResources

/**
 * Экран "Что нового": заголовок, пункты из [SbisWhatsNewPlugin.CustomizationOptions.whatsNewRes] и кнопка
 * закрытия. При закрытии отдаёт результат [RESULT_KEY] родительскому FragmentManager.
 */
class WhatsNewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = Offset.X3L.getDimenPx(context)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                id = WhatsNewResources.ViewIds.whats_new_title
                setText(WhatsNewResources.string.whats_new_fragment_title)
                textSize = 24f
            })
            addView(TextView(context).apply {
                id = WhatsNewResources.ViewIds.whats_new_description_text_id
                val itemsRes = SbisWhatsNewPlugin.customizationOptions.whatsNewRes
                if (itemsRes != 0) setText(itemsRes)
                setPadding(0, padding, 0, padding)
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(Button(context).apply {
                id = WhatsNewResources.ViewIds.whats_new_button_start
                setText(WhatsNewResources.string.whats_new_start_button_title)
                setOnClickListener { close() }
            })
        }
    }

    private fun close() {
        parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf())
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    companion object {
        /** Ключ результата закрытия экрана. */
        const val RESULT_KEY = "SBIS_WHATS_NEW_FRAGMENT_RESULT_KEY"
    }
}
