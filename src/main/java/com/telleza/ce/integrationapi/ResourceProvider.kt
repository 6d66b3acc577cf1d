/*
 * Supplies the integer resource ids for the main navigation graph and the old theme.
 */
package com.telleza.ce.integrationapi

interface ResourceProvider{
    fun provideMainNavigationGraph(): Int
    fun provideOldTheme(): Int
}
