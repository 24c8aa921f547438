package com.mivotro.packet.dto

/** A geo-asset download link: the file name it is kept under (remarks) and its URL. */
data class AssetUrlItem(
    var remarks: String = "",
    var url: String = ""
)
