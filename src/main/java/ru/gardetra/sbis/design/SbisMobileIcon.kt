package ru.gardetra.sbis.design

import android.graphics.Typeface
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.typeface.ITypeface
import com.mikepenz.iconics.typeface.IconicsHolder

/** Иконки шрифта приложения: каждая - один символ, рисуемый шрифтом [TypefaceManager.getSbisMobileIconTypeface]. */
class SbisMobileIcon {

    enum class Icon(override val character: Char) : IIcon {
        smi_ArrowNarrowRight('\u2192'),
        smi_CallButtons('\u260E'),
        smi_ConnectionPeriod('\u25F7'),
        smi_ElectronicSignature('\u270D'),
        smi_Erase('\u232B'),
        smi_ExitSms('\u21E6'),
        smi_Google('G'),
        smi_Languages('\u2691'),
        smi_Mail('\u2709'),
        smi_PhoneCell('\u260F'),
        smi_PrivacyPolicy('\u00A7'),
        smi_Safety('\u271A'),
        smi_Score('\u2605'),
        smi_Theme('\u25D0'),
        smi_WiFiNone('\u2298'),
        smi_alert('\u26A0'),
        smi_arrowBack('\u2190'),
        smi_checked('\u2713'),
        smi_envelope('\u2709'),
        smi_flash('\u26A1'),
        smi_folderContour('\u25AD'),
        smi_lock('\u25A3'),
        smi_menu('\u2630'),
        smi_navBarClose('\u2715'),
        smi_noflash('\u2297'),
        smi_phoneRing('\u260E'),
        smi_settings('\u2699'),
        smi_unread('\u25CF');

        /** Шрифт иконки для iconics. */
        override val typeface: ITypeface
            get() = SbisMobileIconFont

        /** Символ иконки строкой. */
        fun asString(): String = character.toString()

        override fun toString(): String = asString()
    }
}

/** Шрифт иконок [SbisMobileIcon] для iconics: гарнитура [TypefaceManager.getSbisMobileIconTypeface]. */
object SbisMobileIconFont : ITypeface {
    override val rawTypeface: Typeface
        get() = TypefaceManager.getSbisMobileIconTypeface(IconicsHolder.applicationContext)
    override val fontRes: Int = 0
    override val characters: Map<String, Char> by lazy { SbisMobileIcon.Icon.values().associate { it.name to it.character } }
    override val mappingPrefix: String = "smi"
    override val fontName: String = "SbisMobileIcon"
    override val version: String = "1"
    override val iconCount: Int
        get() = characters.size
    override val icons: List<String>
        get() = characters.keys.toList()
    override val author: String = ""
    override val url: String = ""
    override val description: String = ""
    override val license: String = ""
    override val licenseUrl: String = ""
    override fun getIcon(key: String): IIcon = SbisMobileIcon.Icon.valueOf(key)
}
