/*
 * Checks that MigrationUtils.migrate, with needsMigration set, drops the servers stored before and
 * returns true. A second call then returns null, so the migration runs once.
 */
package com.mivotro.packet.util

import androidx.test.core.app.ApplicationProvider
import app.core.AppCacheHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MigrationUtilsTest {
    @Test
    fun anUpdateDropsTheCachedServersOnce() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppCacheHolder.close()
        // One server is stored first, so the empty list afterwards shows the migration cleared it.
        ConfigImporter.importBatch("trojan://secret@127.0.0.1:443#t", "", true)
        MigrationUtils.needsMigration = true

        assertEquals(true, MigrationUtils.migrate(app))
        assertTrue(AppCacheHolder.getServerGuids().isEmpty())
        assertNull(MigrationUtils.migrate(app))
    }
}
