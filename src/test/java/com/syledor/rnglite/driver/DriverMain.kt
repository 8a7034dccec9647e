package com.syledor.rnglite.driver

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * The start command: runs the app under Robolectric from the manifest's launcher, with the
 * backend stand-in up, and takes a user's steps from standard input (see DriverTest).
 */
object DriverMain {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        System.setProperty("rnglite.drive", "true")
        val result = JUnitCore.runClasses(DriverTest::class.java)
        result.failures.forEach { println("FAILED: ${it.message}\n${it.trace}") }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
