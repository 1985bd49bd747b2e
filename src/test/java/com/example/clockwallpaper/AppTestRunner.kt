package com.example.clockwallpaper

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric leaves every class under "sun." to the JVM's own class loader, so the calendar
 * view's package, sun.bob.mcalendarview, would not see the host's Android classes. This runner
 * loads that package inside the host too.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration {
        val b = InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        return object : InstrumentationConfiguration(
            b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages, b.instrumentedClasses,
            b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument, b.packagesToNotInstrument,
            b.classesToNotInstrumentRegex
        ) {
            override fun shouldAcquire(name: String) = name.startsWith("sun.bob.") || super.shouldAcquire(name)
        }
    }
}
