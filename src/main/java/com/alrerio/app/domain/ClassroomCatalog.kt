/*
 * Holds a list of classroom videos; by default the list is empty.
 */
package com.alrerio.app.domain

data class ClassroomCatalog(val items: List<ClassroomVideo> = emptyList())
