package ru.gardetra.sbis.design.theme.res

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.android_ext_decl.UniversalStringResource
import ru.gardetra.sbis.design.SbisMobileIcon
import java.io.Serializable

/**
 * Представление разных типов строк в Платформе
 */
sealed interface PlatformSbisString : SbisString {

    /**
     * Строка из ресурсов
     *
     * @property stringRes - ID ресурса строки
     */
    data class Res(@StringRes val stringRes: Int) : PlatformSbisString, Serializable {
        override fun getCharSequence(context: Context): String = context.getString(stringRes)
    }

    /**
     * Строка из ресурсов с аргументами
     *
     * @property stringRes - ID ресурса строки
     * @property args - аргументы для форматирования строки
     */
    data class ResWithArgs(@StringRes val stringRes: Int, val args: Array<out Any?>?) : PlatformSbisString {
        override fun getCharSequence(context: Context): String {
            val formatArgs = args
            // Null args use the overload without format arguments.
            return if (formatArgs != null) {
                context.getString(stringRes, *formatArgs)
            } else {
                context.getString(stringRes)
            }
        }

        /**
         * Overridden because a data class compares array properties by reference. Here args are
         * compared element by element, so two instances built from separate but equal arrays are
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A null other also fails this check, so the cast below never sees null.
            if (other?.javaClass != ResWithArgs::class.java) return false
            other as ResWithArgs
            if (stringRes != other.stringRes) return false
            if (args != null) {
                if (other.args == null) return false
                if (!(args contentEquals other.args)) return false
            } else if (other.args != null) return false
            return true
        }

        /**
         * Must stay consistent with equals, so it uses the content hash of args, or 0 when args is
         * null. For example, stringRes 5 with null args hashes to 155.
         */
        override fun hashCode(): Int = 31 * stringRes + (args?.contentHashCode() ?: 0)

        /**
         * contentToString prints the array elements, and prints "null" when args is null.
         */
        override fun toString(): String = "ResWithArgs(stringRes=$stringRes, args=${args.contentToString()})"
    }

    /**
     * Значение в виде строки
     *
     * @property string - строка
     */
    data class Value(val string: String) : PlatformSbisString, Serializable {

        override fun getCharSequence(context: Context): String = string
    }

    /**
     * Значение в виде [CharSequence]
     *
     * @property charSequence - [CharSequence]
     */
    @Parcelize
    data class CharSequence(val charSequence: kotlin.CharSequence) : PlatformSbisString, Parcelable {

        override fun getCharSequence(context: Context): kotlin.CharSequence {
            return charSequence
        }
    }

    /**
     * Шрифтовая иконка
     *
     * @property icon - иконка из шрифтовой иконки
     *
     * @see SbisMobileIcon
     */
    data class Icon(val icon: SbisMobileIcon.Icon) : PlatformSbisString {
        override fun getCharSequence(context: Context): String = icon.character.toString()
    }

    /**
     * Строка из ресурсов с возможностью подстановки
     *
     * @property stringRes - ID ресурса строки
     */
    data class SubstitutableRes(@StringRes val stringRes: Int) : PlatformSbisString, Serializable {
        /**
         * ID_NULL (0) gives an empty string without calling the provider.
         */
        override fun getCharSequence(context: Context): String = if (stringRes != ResourcesCompat.ID_NULL) {
            val resource = SubstitutableStringResource(stringRes)
            StringResourceProvider.current.getStringWithSubstitutions(context, resource)
        } else {
            ""
        }
    }

    /**
     * Универсальная строка из ресурсов
     *
     * @property stringRes - ID ресурса строки
     */
    data class UniveralRes(@StringRes val stringRes: Int) : PlatformSbisString, Serializable {
        /**
         * ID_NULL (0) gives an empty string without calling the provider.
         */
        override fun getCharSequence(context: Context): String = if (stringRes != ResourcesCompat.ID_NULL) {
            val resource = UniversalStringResource(stringRes)
            StringResourceProvider.current.getString(context, resource)
        } else {
            ""
        }
    }
}
