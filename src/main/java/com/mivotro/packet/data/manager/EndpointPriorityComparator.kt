/*
 * Orders endpoints by priority with compareValues, so a sort puts lower priority values first.
 */
package com.mivotro.packet.data.manager

import com.mivotro.packet.models.ResponseEndpoint

class EndpointPriorityComparator : Comparator<ResponseEndpoint> {
    override fun compare(
        first: ResponseEndpoint,
        second: ResponseEndpoint,
    ): Int = compareValues(first.priority, second.priority)
}
