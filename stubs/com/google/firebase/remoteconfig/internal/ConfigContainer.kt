// Stand-in for firebase-config's ConfigContainer (library not served): one set of config values.
package com.google.firebase.remoteconfig.internal

class ConfigContainer(val configs: Map<String, String>)
