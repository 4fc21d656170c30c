/*
 * Builds a LanguageComponent through a fluent builder that gathers four inputs and passes them to
 * LanguageComponentImpl. Each setter rejects null at once and returns the builder for chaining.
 * build supplies a default LanguageModule when none was set, but fails if the common singleton
 * component, the language dependency or the language service was never given.
 */
package ru.gardetra.sbis.language.di;

import di.components.LanguageComponentImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.toolbox_decl.language.LanguageService;

@DaggerGenerated
public final class DaggerLanguageComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public LanguageModule languageModule;

    public CommonSingletonComponent commonSingletonComponent;

    public LanguageDependency languageDependency;

    public LanguageService languageService;

    public Builder languageModule(LanguageModule languageModule) {
      this.languageModule = Preconditions.checkNotNull(languageModule);
      return this;
    }

    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    public Builder languageDependency(LanguageDependency languageDependency) {
      this.languageDependency = Preconditions.checkNotNull(languageDependency);
      return this;
    }

    public Builder languageService(LanguageService languageService) {
      this.languageService = Preconditions.checkNotNull(languageService);
      return this;
    }

    public LanguageComponent build() {
      if (languageModule == null) {
        // The module is the only input with a no-argument default; the other three must come from
        // the caller.
        this.languageModule = new LanguageModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming the class when the value is
      // still null, so a missing dependency fails here rather than inside the component.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(languageDependency, LanguageDependency.class);
      Preconditions.checkBuilderRequirement(languageService, LanguageService.class);
      return new LanguageComponentImpl(languageModule, commonSingletonComponent, languageDependency, languageService);
    }
  }
}
