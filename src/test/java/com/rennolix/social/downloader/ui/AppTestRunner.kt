package com.rennolix.social.downloader.ui

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric's runner, except that the app's own classes in kotlin.jvm.internal (the j_2-style
 * holders) load inside the sandbox like the rest of the app: Robolectric leaves every kotlin.*
 * class to the outer loader, where their Compose parameter types would not be the sandbox's.
 * Each test method runs in a fresh sandbox.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration {
        val base = super.createClassLoaderConfig(method)
        fun <T> field(name: String): T = InstrumentationConfiguration::class.java.getDeclaredField(name)
            .apply { isAccessible = true }.get(base) as T
        return object : AppTestRunnerConfig, InstrumentationConfiguration(
            base.classNameTranslations(), field("interceptedMethods"), field("instrumentedPackages"),
            field("instrumentedClasses"), field("classesToNotAcquire"), field("packagesToNotAcquire"),
            field("classesToNotInstrument"), field("packagesToNotInstrument"), field("classesToNotInstrumentRegex"),
        ) {
            // A sandbox of its own for each test method: the app's statics (DataStore delegates, the
            // database, Compose's snapshot dispatcher) don't carry over from one test to the next.
            override val test = method.method.toGenericString()
            override fun equals(other: Any?) = super.equals(other) && (other as? AppTestRunnerConfig)?.test == test
            override fun hashCode() = super.hashCode() * 31 + test.hashCode()

            override fun shouldAcquire(name: String) =
                Regex("kotlin\\.jvm\\.internal\\.[a-z0-9]+_2(\\$.*)?").matches(name) || super.shouldAcquire(name)
        }
    }
}

/** The test method a sandbox's configuration is for (AppTestRunner). */
private interface AppTestRunnerConfig { val test: String }
