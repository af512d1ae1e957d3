package com.alrerio.app.data

import androidx.room.EntityInsertAdapter

/** Room insert adapter of one of the two tables; bind receives that table's entity. */
abstract class InsertAdapter : EntityInsertAdapter<Any>()
