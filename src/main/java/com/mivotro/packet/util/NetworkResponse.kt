/*
 * An open generic base class that declares no members.
 */
package com.mivotro.packet.util

open class NetworkResponse<T> {

}
