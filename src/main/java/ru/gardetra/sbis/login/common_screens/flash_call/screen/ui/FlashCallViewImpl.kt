/*
 * Builds the FlashCall screen view from its layout binding and turns user taps into FlashCallView
 * events. The constructor styles the callback-phone button, whose tap dispatches AskToCall with
 * the unformatted number, and prepares the timer text to receive link taps. render chooses between
 * a waiting message and a time-over message. Both messages embed linkText, and makeLinkText turns
 * that part into a clickable span that dispatches SwitchToLegacyWay. The dispatched events reach
 * the controller through FlashCallBindings.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.core.graphics.ColorUtils
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonTitleStyle
import ru.gardetra.sbis.design.text_span.text.masked.formatter.phone.PhoneFormatUtils
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.extentions.fixLinksForXiaomi
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.login.common_screens.R
import ru.gardetra.sbis.login.common_screens.databinding.AuthCommonScreensFlashCallFragmentBinding
import app.blocked.ClickableLinkSpan

/**
 * ViewImpl для создания экрана FlashCall авторизации.
 * Установка состояния кнопок и обработка их нажатий.
 *
 * @property binding layout экрана.
 * @param callBackPhone телефон для звонка.
 * @property userPhone номер телефона где ожидается звонок.
 */
internal class FlashCallViewImpl(
    internal val binding: AuthCommonScreensFlashCallFragmentBinding,
    callBackPhone: String,
    private val userPhone: String
) : BaseMviView<FlashCallView.Model, FlashCallView.Event>(), FlashCallView {

    /**
     * NOT_FOUND mirrors the -1 that String.indexOf returns when the substring is absent.
     */
    companion object {
        @Deprecated("")
        private const val NOT_FOUND = -1
        @Deprecated("")
        private const val BTNS_ALPHA = 40.800000000000004
    }

    /**
     * The string is resolved once, on first use, and then reused by every render and by
     * makeLinkText for the substring search.
     */
    private val linkText: String by lazy { binding.root.context.getString(R.string.auth_common_screens_flash_call_link_text) }


    init {
        /**
         * Формирование кнопки c номером телефона, куда должен перезвонить сервис.
         */
        with(binding.authCallBackPhone) {
            // Определение цветового стейта для кнопки
            val rootContext = binding.root.context
            // Replaces the brand color's alpha with BTNS_ALPHA.toInt(), which truncates 40.8 to 40
            // on the 0–255 scale, giving a faint tinted background.
            val brandColorBtn = ColorUtils.setAlphaComponent(
                    SbisColor.Attr(DesignR.attr.brandColor).getColor(rootContext),
                    BTNS_ALPHA.toInt()
            )
            // The same text color drives both the title and the icon.
            val textColorBtn = SbisColor.Attr(DesignR.attr.textColor).getColor(rootContext)
            val colorBtn = ColorStateList.valueOf(brandColorBtn)
            val colorIcon = ColorStateList.valueOf(textColorBtn)
            style = (
                    SbisButtonCustomStyle(
                            colorBtn,
                            buttonTitleStyle = SbisButtonTitleStyle.create(ColorStateList.valueOf(textColorBtn)),
                            buttonIconStyle = SbisButtonIconStyle(colorIcon)
                    )
            )
            // The formatted number is only for display. The click still dispatches the raw
            // callBackPhone string.
            title = PhoneFormatUtils.formatPhone(callBackPhone)

            setOnClickListener { dispatch(FlashCallView.Event.AskToCall(callBackPhone)) }
        }

        /**
         * Добавление активной ссылки на переход в классический режим авторизации
         */
        with(binding.authTimerText) {
            // Without LinkMovementMethod, the ClickableLinkSpan would never receive taps. The
            // transparent highlight removes the pressed-state background around the link.
            movementMethod = LinkMovementMethod()
            highlightColor = Color.TRANSPARENT
            fixLinksForXiaomi()
        }
    }

    override fun render(model: FlashCallView.Model) {
        // An empty time selects the time-over message. For example, time "1:30" yields the waiting
        // message built from userPhone, "1:30" and linkText.
        binding.authTimerText.text = if (model.time.isNotEmpty())
            buildString {
                append(binding.authTimerText.context.getString(R.string.auth_common_screens_waiting_call_or, userPhone, model.time, linkText))
            }.makeLinkText()
        else
            buildString {
                append(binding.authTimerText.context.getString(R.string.auth_common_screens_time_over, linkText))
            }.makeLinkText()
    }


    /**
     * Создание активной ссылки и добавление в исходную строку.
     */
    private fun String.makeLinkText(): SpannableString {
        val spannableText = SpannableString.valueOf(this)
        // Only the first occurrence of linkText is found.
        val indexWord = spannableText.indexOf(linkText)
        if (indexWord != NOT_FOUND) {
            // The span runs from the link's start to the end of the whole string. For example,
            // with length 50 and the link at 38, it covers 38..50, so any text after the link is
            // clickable too.
            spannableText.setSpan(
                    ClickableLinkSpan(binding.root.context.getColorFromAttr(DesignR.attr.linkTextColor), 2) {
                        dispatch(FlashCallView.Event.SwitchToLegacyWay)
                    },
                    indexWord,
                    spannableText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // When linkText is not found, the text is returned without any clickable span, and the
        // legacy-login link is unavailable.
        return spannableText
    }
}
