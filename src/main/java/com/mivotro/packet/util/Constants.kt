/*
 * Declares an empty Constants class that has no members.
 */
package com.mivotro.packet.util

class Constants
