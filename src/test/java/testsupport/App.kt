package testsupport

import standin.BackendStandIn
import standin.Host

/**
 * Starts the app in a test as its host does: the backend stand-in on this machine (the app's `vszp.backend` setting points
 * at it), then the manifest's providers, whose Initializers start Koin and the rest of the app. Tests run on HostRunner.
 */
object App {
    fun start() {
        System.setProperty("vszp.backend", "http://127.0.0.1:${BackendStandIn.start(0)}/")
        Host.startProviders()
    }

    fun stop() = BackendStandIn.stop()
}
