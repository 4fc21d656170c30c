package ru.gardetra.sbis.mobile_services_google;

// CHECKSTYLE:OFF
// Generated code
public final class AppResources {
}
// CHECKSTYLE:ON
