/*
 * Holds the ConfigDao that callers use to reach the local cache.
 */
package datasources

import dao.ConfigDao

class LocalDataSource(val configDao: ConfigDao)
