package ru.gardetra.sbis.design.stubview

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.stubview.actionrange.ActionRangeProvider
import ru.gardetra.sbis.design.stubview.actionrange.StringActionRangeProvider
import ru.gardetra.sbis.design.stubview.databinding.StubViewBinding

/**
 * Заглушка пустого экрана или ошибки: изображение, сообщение и детали с кликабельными фрагментами.
 */
class StubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: StubViewBinding

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        binding = StubViewBinding.inflate(LayoutInflater.from(context), this)
        binding.designStubviewDetails.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Текущее содержимое заглушки. */
    var content: StubViewContent? = null
        @JvmName("assignContent")
        set(value) {
            field = value
            value?.let(::applyContent)
        }

    /** Java-форма установки содержимого. */
    fun setContent(content: StubViewContent) {
        this.content = content
    }

    /** Показать типовой случай [case] без действий. */
    fun setCase(case: StubViewCase) {
        content = case.content
    }

    /** Показать изображение [drawable], сообщение и детали с действиями [actions] по фрагментам-строкам. */
    fun applyDrawable(drawable: Drawable?, message: CharSequence, details: String, actions: Map<*, *>) {
        showContent(drawable, message, details, actions.entries.associate { (k, v) -> k.toString() to v })
    }

    /** Показать изображение [icon] (или без него), сообщение и детали с действиями [actions]. */
    fun showContent(icon: Drawable?, message: CharSequence, details: String, actions: Map<String, Any?>) {
        binding.designStubviewViewIcon.removeAllViews()
        binding.designStubviewViewIcon.isVisible = false
        binding.designStubviewImageIcon.setImageDrawable(icon)
        binding.designStubviewImageIcon.isVisible = icon != null
        @Suppress("UNCHECKED_CAST")
        val providers = actions.entries
            .filter { it.value is Function0<*> }
            .associate { StringActionRangeProvider(it.key) as ActionRangeProvider to it.value as () -> Unit }
        setTexts(message, details, providers)
    }

    private fun applyContent(content: StubViewContent) {
        val iconFrame = binding.designStubviewViewIcon
        val image = binding.designStubviewImageIcon
        iconFrame.removeAllViews()
        iconFrame.isVisible = false
        image.isVisible = true
        when (content) {
            is ImageStubContent -> image.setImageDrawable(placeholder(content.imageType.color))
            is ResourceImageStubContent -> if (content.icon != 0) image.setImageResource(content.icon) else image.isVisible = false
            is ResourceAttributeStubContent -> {
                val value = TypedValue()
                if (content.icon != 0 && context.theme.resolveAttribute(content.icon, value, true) && value.resourceId != 0) {
                    image.setImageDrawable(ContextCompat.getDrawable(context, value.resourceId))
                } else image.isVisible = false
            }
            is ViewStubContent -> {
                image.isVisible = false
                (content.icon.parent as? android.view.ViewGroup)?.removeView(content.icon)
                iconFrame.addView(content.icon)
                iconFrame.isVisible = true
            }
            else -> image.isVisible = false
        }
        val message = content.message ?: content.messageRes.takeIf { it != 0 }?.let(context::getString).orEmpty()
        val details = content.details ?: content.detailsRes.takeIf { it != 0 }?.let(context::getString).orEmpty()
        setTexts(message, details, content.actions)
    }

    private fun setTexts(message: CharSequence, details: String, actions: Map<ActionRangeProvider, () -> Unit>) {
        binding.designStubviewMessage.text = message
        binding.designStubviewMessage.isVisible = message.isNotEmpty()
        val spannable = SpannableString(details)
        actions.forEach { (provider, action) ->
            val range = provider.getRange(context, details)
            if (!range.isEmpty()) {
                spannable.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) = action()
                    },
                    range.first, range.last.coerceAtMost(details.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.designStubviewDetails.text = spannable
        binding.designStubviewDetails.isVisible = details.isNotEmpty()
    }

    private fun placeholder(color: Int): Drawable = ShapeDrawable(OvalShape()).apply {
        paint.color = color
        val size = (96 * resources.displayMetrics.density).toInt()
        intrinsicWidth = size
        intrinsicHeight = size
    }
}
