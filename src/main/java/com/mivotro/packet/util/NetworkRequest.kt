/*
 * Sealed request states that take a type parameter but carry no payload fields.
 */
package com.mivotro.packet.util

sealed class NetworkRequest<T> {
    class Success<T> : NetworkRequest<T>()
    class Error<T> : NetworkRequest<T>()
    class Loading<T> : NetworkRequest<T>()
}
