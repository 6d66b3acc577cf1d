package com.telleza.ce.integrationapi

/**
 * The one setting all backend URLs derive from: the Java system property vszp.backend, by default
 * a server on this machine. It ends with "/", as Retrofit base URLs must.
 */
val backendUrl: String
    get() = System.getProperty("vszp.backend", "http://localhost:8080/")
