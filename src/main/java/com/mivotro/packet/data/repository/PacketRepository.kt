/*
 * Declares an empty singleton repository class with no members.
 */
package com.mivotro.packet.data.repository

import javax.inject.Singleton

@Singleton
class PacketRepository
