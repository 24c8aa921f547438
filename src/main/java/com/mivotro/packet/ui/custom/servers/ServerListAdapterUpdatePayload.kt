/*
 * Marker objects passed as change payloads to select partial row rebinds.
 */
package com.mivotro.packet.ui.custom.servers

sealed class ServerListAdapterUpdatePayload {
    data object PingUpdate : ServerListAdapterUpdatePayload()
}
