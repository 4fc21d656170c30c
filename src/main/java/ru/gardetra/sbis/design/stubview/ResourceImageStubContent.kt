package ru.gardetra.sbis.design.stubview

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.stubview.actionrange.ActionRangeProvider

/**
 * Класс, описывающий контент заглушки, представленный ресурсом типа drawable.
 *
 * @property icon ид ресурса изображения представленного как [Drawable].
 * @property message сообщение.
 * @property details описание заглушки.
 * @property messageRes ссылка на сообщение типа [StringRes].
 * @property detailsRes ссылка на описание заглушки типа [StringRes].
 * @property actions действие, которое нужно выполнить по нажатию на сообщение.
 *
 * @constructor Конструктор по умолчанию, использующий в качестве аргументов ссылки на ресурсы.
 */
data class ResourceImageStubContent(
    @DrawableRes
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
     * Класс, содержащий вспомогательные методы для создания объектов класса [ResourceImageStubContent].
     */
    companion object {
        /**
         * Вспомогательная функция для создания контента заглушки с описанием, сообщением и картинкой
         * ресурса типа drawable.
         *
         * @param icon идентификатор изображения ресурса типа [DrawableRes].
         * @param message сообщение.
         * @param details описание заглушки.
         * @param actions действие, которое нужно выполнить при нажатии на сообщение.
         */
        fun createContent(
            @DrawableRes icon: Int = 0,
            message: String? = null,
            details: String,
            actions: Map<String, () -> Unit>
        ) =
            ResourceImageStubContent(
                icon,
                message,
                details,
                actions = actions.toRangeProviderStringMap()
            )

        /**
         * Вспомогательная функция для создания контента заглушки с описанием, сообщением и картинкой
         * ресурса типа drawable.
         *
         * @param icon идентификатор изображения ресурса типа [DrawableRes].
         * @param messageRes ссылка на сообщение типа [StringRes].
         * @param details описание заглушки.
         * @param actions действие, которое нужно выполнить при нажатии на сообщение.
         */
        fun createContent(
            @DrawableRes icon: Int = 0,
            @StringRes messageRes: Int = 0,
            details: String,
            actions: Map<String, () -> Unit>
        ) =
            ResourceImageStubContent(
                icon,
                details = details,
                messageRes = messageRes,
                actions = actions.toRangeProviderStringMap()
            )
    }

    /**
     * Конструктор контента заглушки по умолчанию.
     *
     * @param icon идентификатор изображения ресурса типа [DrawableRes].
     * @param message сообщение.
     * @param details описание заглушки.
     * @param actions действие, которое нужно выполнить по нажатию на сообщение.
     */
    constructor(
        @DrawableRes icon: Int = 0,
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
     * @param icon идентификатор изображения ресурса типа [DrawableRes].
     * @param messageRes ссылка на сообщение типа [StringRes].
     * @param detailsRes ссылка на описание заглушки типа [StringRes].
     * @param actions действие, которое нужно выполнить по нажатию на сообщение.
     */
    constructor(
        @DrawableRes icon: Int = 0,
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
     * Конструктор контента заглушки с описанием, сообщением и картинкой ресурса типа drawable по умолчанию.
     *
     * @param icon картинка заглушки.
     * @param message сообщение.
     * @param detailsRes ссылка на описание типа [StringRes].
     * @param actions действие, которое нужно выполнить по нажатию на сообщение.
     */
    constructor(
        @DrawableRes icon: Int = 0,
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
     * Конструктор контента заглушки с описанием, сообщением и картинкой ресурса типа drawable по умолчанию.
     *
     * @param icon картинка заглушки типа [DrawableRes].
     * @param messageRes сообщение по ссылке на строковый ресурс типа [StringRes].
     * @param details описание заглушки.
     * @param actions действие, которое нужно выполнить при нажатии на сообщение.
     */
    constructor(
        @DrawableRes icon: Int = 0,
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
