/*
 * Names standard stub cases, each with an image type, a message string resource and an optional
 * details resource. getContent builds an ImageStubContent through its resource constructor,
 * optionally replacing the message resource and adding actions keyed by string resource ids.
 */
package ru.gardetra.sbis.design.stubview

import androidx.annotation.StringRes

/** Типовые случаи заглушки: изображение, сообщение и детали. */
enum class StubViewCase(
    val imageType: StubViewImageType,
    @StringRes val messageRes: Int,
    @StringRes val detailsRes: Int = 0
) {
    /**
     * With no details given, detailsRes stays 0 and StubView shows no details text.
     */
    AUTH_SOCIAL(StubViewImageType.AUTH_SOCIAL, R.string.design_stub_view_auth_social_message),
    NO_FILTER_RESULTS(
        StubViewImageType.NOT_FOUND,
        R.string.design_stub_view_no_filter_results_message,
        R.string.design_stub_view_no_filter_results_details
    ),
    RESTART_APP(StubViewImageType.RESTART_APP, R.string.design_stub_view_restart_app_message),
    SBIS_ERROR(
        StubViewImageType.ERROR,
        R.string.design_stub_view_sbis_error_message,
        R.string.design_stub_view_sbis_error_details
    );

    /** Содержимое без действий. */
    val content: ImageStubContent get() = getContent()

    /** Содержимое с действиями [actions] по фрагментам деталей и сообщением [title]. */
    fun getContent(actions: Map<Int, () -> Unit> = emptyMap(), @StringRes title: Int = messageRes): ImageStubContent =
        ImageStubContent(imageType, title, detailsRes, actions)
}
