/*
 * A placement test for one language code, holding its ordered PlacementQuestion list.
 */
package com.alrerio.app.domain

data class PlacementTest(val language_code: String, val questions: List<PlacementQuestion>)
