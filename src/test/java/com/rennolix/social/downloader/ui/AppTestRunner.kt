package com.rennolix.social.downloader.ui

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric's runner, except that the app's own classes in kotlin.jvm.internal (the j_2-style
 * holders) load inside the sandbox like the rest of the app: Robolectric leaves every kotlin.*
 * class to the outer loader, where their Compose parameter types would not be the sandbox's.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration {
        val base = super.createClassLoaderConfig(method)
        fun <T> field(name: String): T = InstrumentationConfiguration::class.java.getDeclaredField(name)
            .apply { isAccessible = true }.get(base) as T
        return object : InstrumentationConfiguration(
            base.classNameTranslations(), field("interceptedMethods"), field("instrumentedPackages"),
            field("instrumentedClasses"), field("classesToNotAcquire"), field("packagesToNotAcquire"),
            field("classesToNotInstrument"), field("packagesToNotInstrument"), field("classesToNotInstrumentRegex"),
        ) {
            override fun shouldAcquire(name: String) =
                Regex("kotlin\\.jvm\\.internal\\.[a-z0-9]+_2(\\$.*)?").matches(name) || super.shouldAcquire(name)
        }
    }
}
