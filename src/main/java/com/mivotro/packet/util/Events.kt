/*
 * Empty marker types nested in Events, none carrying any data.
 */
package com.mivotro.packet.util

class Events {

    class AdStatus

    object DismissDialog

    class TurnOnVPN

    class AdImpression
}
