/*
 * Captures List<Subscription> as a runtime type so Gson can parse stored subscriptions.
 */
package com.mivotro.packet.data.database

import com.google.gson.reflect.TypeToken
import com.mivotro.packet.models.Subscription

class SubscriptionListType : TypeToken<List<Subscription>>()
