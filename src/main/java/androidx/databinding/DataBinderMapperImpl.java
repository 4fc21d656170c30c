package androidx.databinding;

/**
 * The app's merged data-binding mapper that {@link DataBindingUtil} loads: the app module's mapper, which brings in
 * the mappers of every module it collects.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Until the app module's mapper (ru.gardetra.sbis.zenronia.DataBinderMapperImpl) compiles, the
    // module mappers that compile are added here directly; each brings the mappers it collects.
    addMapper(new ru.gardetra.sbis.login.lock.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.login.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.auth_social.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.auth_settings.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.settings_screen.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.language.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.barcodereader.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.design.checkbox.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.zenronia.impl.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.application_tools.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.auth_content.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.onboarding_tour.DataBinderMapperImpl());
    addMapper(new ru.gardetra.sbis.permission.DataBinderMapperImpl());
  }
}
