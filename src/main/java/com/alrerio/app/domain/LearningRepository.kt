/*
 * Contract for syncing, paging a catalog by kind and query, loading one lesson and finishing
 * content.
 */
package com.alrerio.app.domain

interface LearningRepository {
    suspend fun synchronize()
    suspend fun catalog(kind: String, query: String, cursor: Int = 0): List<Content>
    suspend fun finish(contentId: String): Int
    suspend fun lesson(contentId: String): Content
}
