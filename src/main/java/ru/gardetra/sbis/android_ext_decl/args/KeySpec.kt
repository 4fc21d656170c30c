/*
 * Describes a typed argument as one key plus rules for writing and reading it in both a Bundle and
 * Intent extras. KeySpecImpl builds a nullable spec from four functions: writing null removes the
 * key, and reading an absent key returns null without calling the reader. nonNull wraps such a
 * spec so that a missing value throws IllegalStateException on read. The companion factories
 * combine the two, and only string stays nullable.
 */
package ru.gardetra.sbis.android_ext_decl.args

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally

/**
 * Описание аргумента: ключ и способ записи/чтения значения в [Bundle] и [Intent].
 */
interface KeySpec<T> {

    val key: String

    fun put(bundle: Bundle, value: T)

    fun get(bundle: Bundle): T

    fun put(intent: Intent, value: T)

    fun get(intent: Intent): T

    companion object {

        /**
         * Wrapped in nonNull like long, boolean and both Parcelable factories, so a missing key
         * throws on read instead of falling back to a getter default.
         */
        fun int(key: String): KeySpec<Int> =
            KeySpecImpl<Int>(key, BundlePutIntFunction, BundleGetIntFunction, IntentPutIntExtraFunction, IntentGetIntExtraFunction).nonNull()

        fun long(key: String): KeySpec<Long> =
            KeySpecImpl<Long>(key, BundlePutLongFunction, BundleGetLongFunction, { k, v -> putExtra(k, v) }, { i, k -> i.getLongExtra(k, 0L) }).nonNull()

        fun boolean(key: String): KeySpec<Boolean> =
            KeySpecImpl<Boolean>(key, BundlePutBooleanFunction, BundleGetBooleanFunction, IntentPutBooleanExtraFunction, IntentGetBooleanExtraFunction).nonNull()

        fun string(key: String): KeySpec<String?> =
            KeySpecImpl<String>(key, BundlePutStringFunction, BundleGetStringFunction, IntentPutStringExtraFunction, IntentGetStringExtraFunction)

        /**
         * Reified so that T::class.java reaches the version-aware reader; an Intent with no extras
         * makes the reader yield null, which nonNull turns into an exception.
         */
        inline fun <reified T : Parcelable> parcelable(key: String): KeySpec<T> =
            KeySpecImpl<T>(
                key,
                { k, v -> putParcelable(k, v) },
                { b, k -> b.getParcelableUniversally(k, T::class.java) },
                { k, v -> putExtra(k, v) },
                { i, k -> i.extras?.getParcelableUniversally(k, T::class.java) },
            ).nonNull()

        /**
         * Each write copies the list into a new ArrayList, because the Bundle and Intent
         * array-list methods take that type.
         */
        inline fun <reified T : Parcelable> parcelableList(key: String): KeySpec<List<T>> =
            KeySpecImpl<List<T>>(
                key,
                { k, v -> putParcelableArrayList(k, ArrayList(v)) },
                { b, k -> b.getParcelableListUniversally(k, T::class.java) },
                { k, v -> putParcelableArrayListExtra(k, ArrayList(v)) },
                { i, k -> i.extras?.getParcelableListUniversally(k, T::class.java) },
            ).nonNull()
    }
}

/**
 * [KeySpec] из функций записи и чтения; отсутствующее значение читается как null.
 */
class KeySpecImpl<T : Any>(
    override val key: String,
    private val bundlePut: Bundle.(String, T) -> Unit,
    private val bundleGet: (Bundle, String) -> T?,
    private val intentPut: Intent.(String, T) -> Unit,
    private val intentGet: (Intent, String) -> T?,
) : KeySpec<T?> {

    /**
     * Writing null removes the key, so a later get returns null rather than an older value.
     */
    override fun put(bundle: Bundle, value: T?) {
        if (value == null) bundle.remove(key) else bundle.bundlePut(key, value)
    }

    /**
     * For an absent key bundleGet is never called; for a present key its result is returned, and
     * that result can itself be null.
     */
    override fun get(bundle: Bundle): T? = if (bundle.containsKey(key)) bundleGet(bundle, key) else null

    override fun put(intent: Intent, value: T?) {
        if (value == null) intent.removeExtra(key) else intent.intentPut(key, value)
    }

    override fun get(intent: Intent): T? = if (intent.hasExtra(key)) intentGet(intent, key) else null
}

/**
 * Аргумент, который обязан присутствовать: чтение отсутствующего значения бросает [IllegalStateException].
 */
fun <T : Any> nonNull(spec: KeySpec<T?>): KeySpec<T> = object : KeySpec<T> {
    override val key: String get() = spec.key
    override fun put(bundle: Bundle, value: T) = spec.put(bundle, value)
    // For example, if key "id" is missing from the Bundle, this throws IllegalStateException with
    // the message "No argument for key id"; the Intent read says "No extra" instead.
    override fun get(bundle: Bundle): T = checkNotNull(spec.get(bundle)) { "No argument for key ${spec.key}" }
    override fun put(intent: Intent, value: T) = spec.put(intent, value)
    override fun get(intent: Intent): T = checkNotNull(spec.get(intent)) { "No extra for key ${spec.key}" }
}

/**
 * PublishedApi lets the public inline factories call this internal function. From API 33
 * (Tiramisu) the class-checked overload is used; earlier versions fall back to the untyped one.
 */
@PublishedApi
internal fun <T : Parcelable> Bundle.getParcelableListUniversally(key: String, clazz: Class<T>): List<T>? =
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList(key)
    }

/** Ключ аргумента [Parcelable], см. [KeySpec.Companion.parcelable]. */
inline fun <reified T : Parcelable> parcelable(key: String): KeySpec<T> = KeySpec.parcelable(key)

/** Ключ аргумента со списком [Parcelable], см. [KeySpec.Companion.parcelableList]. */
inline fun <reified T : Parcelable> parcelableList(key: String): KeySpec<List<T>> = KeySpec.parcelableList(key)
