package ru.gardetra.sbis.design.stubview

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.stubview.actionrange.ActionRangeProvider

/**
 * Класс, описывающий контент заглушки, представленный ресурсом типа attribute.
 *
 * @property icon ид ресурса изображения представленного как [Drawable] с помощью атрибута.
 * @property message сообщение, типа [String].
 * @property details описание заглушки, типа [String].
 * @property messageRes ссылка на сообщение типа [StringRes].
 * @property detailsRes ссылка на описание заглушки типа [StringRes].
 * @property actions действие, которое нужно выполнить по нажатию на сообщение.
 *
 * @constructor Конструктор по умолчанию, использующий в качестве аргументов ссылки на ресурсы.
 */
data class ResourceAttributeStubContent(
    @AttrRes
    internal val icon: Int = 0,
    override val message: String? = null,
    override val details: String? = null,
    @StringRes
    override val messageRes: Int = 0,
    @StringRes
    override val detailsRes: Int = 0,
    override val actions: Map<ActionRangeProvider, () -> Unit> = emptyMap()
) : StubViewContent() {

    /**
     * Класс, содержащий вспомогательные методы для создания объектов класса [ResourceAttributeStubContent].
     */
    companion object {
        /**
         * Вспомогательная функция для создания контента заглушки с описанием, сообщением и картинкой
         * атрибута.
         *
         * @param icon картинка заглушки типа [AttrRes].
         * @param message сообщение типа [String].
         * @param details описание заглушки типа [String].
         * @param actions действие, которое нужно выполнить по нажатию на сообщение типа String.
         */
        fun createContent(
            @AttrRes icon: Int = 0,
            message: String? = null,
            details: String,
            actions: Map<String, () -> Unit>
        ) =
            ResourceAttributeStubContent(
                icon,
                message,
                details,
                actions = actions.toRangeProviderStringMap()
            )

        /**
         * Вспомогательная функция для создания контента заглушки с описанием, сообщением и картинкой
         * атрибута.
         *
         * @param icon картинка заглушки типа [AttrRes].
         * @param messageRes ссылка на сообщение типа [StringRes].
         * @param details описание заглушки типа [String].
         * @param actions действие, которое нужно выполнить по нажатию на сообщение типа String.
         */
        fun createContent(
            @AttrRes icon: Int = 0,
            @StringRes messageRes: Int = 0,
            details: String,
            actions: Map<String, () -> Unit>
        ) =
            ResourceAttributeStubContent(
                icon,
                details = details,
                messageRes = messageRes,
                actions = actions.toRangeProviderStringMap()
            )
    }

    /**
     * Конструктор контента заглушки по умолчанию.
     *
     * @param icon картинка заглушки типа [AttrRes].
     * @param message сообщение типа [String].
     * @param details описание заглушки типа [String].
     * @param actions действие, которое нужно выполнить при нажатии на сообщение.
     */
    constructor(
        @AttrRes icon: Int = 0,
        message: String? = null,
        details: String? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        icon,
        message,
        details,
        actions = actions.toRangeProviderIntMap()
    )

    /**
     * Конструктор сообщения заглушки по умолчанию.
     *
     * @param icon картинка заглушки типа [AttrRes].
     * @param messageRes ссылка на сообщение типа [StringRes].
     * @param detailsRes ссылка на описание заглушки типа [StringRes].
     * @param actions действие, которое нужно выполнить при нажатии на сообщение.
     */
    constructor(
        @AttrRes icon: Int = 0,
        @StringRes messageRes: Int = 0,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        icon,
        messageRes = messageRes,
        detailsRes = detailsRes,
        actions = actions.toRangeProviderIntMap()
    )

    /**
     * Конструктор контента заглушки с описанием, сообщением и картинкой ресурса типа attribute по умолчанию.
     *
     * @param icon картинка заглушки.
     * @param message сообщение.
     * @param detailsRes ссылка на описание типа [StringRes].
     * @param actions действие, которое нужно выполнить при нажатии на сообщение.
     */
    constructor(
        @AttrRes icon: Int = 0,
        message: String? = null,
        @StringRes detailsRes: Int = 0,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        icon,
        message,
        detailsRes = detailsRes,
        actions = actions.toRangeProviderIntMap()
    )

    /**
     * Конструктор контента заглушки с описанием, сообщением и картинкой ресурса типа attribute по умолчанию.
     *
     * @param icon картинка заглушки типа [AttrRes].
     * @param messageRes сообщение по ссылке на строковый ресурс типа [StringRes].
     * @param details описание заглушки.
     * @param actions действие, которое нужно выполнить при нажатии на сообщение.
     */
    constructor(
        @AttrRes icon: Int = 0,
        @StringRes messageRes: Int = 0,
        details: String? = null,
        actions: Map<Int, () -> Unit> = emptyMap()
    ) : this(
        icon,
        details = details,
        messageRes = messageRes,
        actions = actions.toRangeProviderIntMap()
    )
}
