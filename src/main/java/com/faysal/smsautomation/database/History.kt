package com.faysal.smsautomation.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A phone number used in an earlier request, offered again as a suggestion. */
@Entity(tableName = "history")
data class History(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val phone_number: String
)
