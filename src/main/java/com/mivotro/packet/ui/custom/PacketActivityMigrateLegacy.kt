/*
 * Asks the migration manager once, on the calling thread, whether migration is needed; the
 * launched main-dispatcher coroutine only branches on that stored result.
 */
package com.mivotro.packet.ui.custom

import com.mivotro.packet.handler.MigrateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun launchLegacyMigration(scope: CoroutineScope) {
    val needMigration = MigrateManager.needsMigration()
    scope.launch(Dispatchers.Main) {
        if (needMigration) {
            // No main-thread work is done for either result.
        }
    }
}
