/*
 * An injectable singleton that declares no fields or methods.
 */
package com.mivotro.packet.util

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InterstitialAdManager @Inject constructor() {
}
