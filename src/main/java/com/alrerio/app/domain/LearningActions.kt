/*
 * Passes each call straight to LearningRepository; complete first rejects a blank id.
 */
package com.alrerio.app.domain

class LearningActions(private val repository: LearningRepository) {
    suspend fun synchronize() { repository.synchronize() }
    suspend fun path(language:String,level:String,season:Int=0)=repository.catalog(language,level,season)
    suspend fun open(id:String)=repository.lesson(id)
    /**
     * A blank id makes require throw IllegalArgumentException before finish is called.
     */
    suspend fun complete(id:String):Int{require(id.isNotBlank());return repository.finish(id)}
}
