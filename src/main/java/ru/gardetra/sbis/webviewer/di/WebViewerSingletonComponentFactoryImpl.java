/*
 * Builds the web viewer singleton component from a new module and the required external
 * dependency.
 */
package ru.gardetra.sbis.webviewer.di;

import dagger.internal.Preconditions;

import generated.WebViewerSingletonComponentImpl;

import ru.gardetra.sbis.webviewer.contract.WebViewerDependency;

public final class WebViewerSingletonComponentFactoryImpl implements WebViewerSingletonComponent.Factory {
	@Override
	public WebViewerSingletonComponent create(WebViewerDependency webViewerDependency) {
		// A null dependency fails here with an exception before any component is constructed.
		Preconditions.checkNotNull(webViewerDependency);
		return new WebViewerSingletonComponentImpl(new WebViewerSingletonModule(), webViewerDependency);
	}
}
