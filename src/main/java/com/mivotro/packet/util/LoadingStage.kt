/*
 * A closed set of loading states, where only Processing carries a progress value.
 */
package com.mivotro.packet.util

sealed class LoadingStage {
    object Preparing : LoadingStage()
    data class Fetching(val message: String) : LoadingStage()
    data class Processing(val message: String, val progress: Int) : LoadingStage()
}
