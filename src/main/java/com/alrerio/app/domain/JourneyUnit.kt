/*
 * Pairs one unit Content with its list of lesson Content items.
 */
package com.alrerio.app.domain

data class JourneyUnit(val unit: Content, val lessons: List<Content>)
