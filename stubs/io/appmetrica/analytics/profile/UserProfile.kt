// Stand-in for the AppMetrica analytics SDK's user profile (see ../AppMetrica.kt): a profile is the attribute values set.
package io.appmetrica.analytics.profile

class UserProfile private constructor(val attributes: Map<String, Any>) {

    class Builder internal constructor() {
        private val attributes = LinkedHashMap<String, Any>()

        fun apply(update: UserProfileUpdate) = apply { attributes[update.key] = update.value }

        fun build() = UserProfile(attributes.toMap())
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class UserProfileUpdate internal constructor(val key: String, val value: Any)

object Attribute {

    class Custom<T : Any> internal constructor(private val key: String) {
        fun withValue(value: T) = UserProfileUpdate(key, value)
    }

    @JvmStatic
    fun customString(key: String) = Custom<String>(key)

    @JvmStatic
    fun customNumber(key: String) = Custom<Double>(key)

    @JvmStatic
    fun customBoolean(key: String) = Custom<Boolean>(key)
}
