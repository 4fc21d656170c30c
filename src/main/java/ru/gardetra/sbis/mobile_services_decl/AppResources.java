package ru.gardetra.sbis.mobile_services_decl;

// CHECKSTYLE:OFF
// Generated code
public final class AppResources {
}
// CHECKSTYLE:ON
