/*
 * Declares an empty class with no constructor parameters or members.
 */
package com.mivotro.packet.util

class NativeLibExtractor
