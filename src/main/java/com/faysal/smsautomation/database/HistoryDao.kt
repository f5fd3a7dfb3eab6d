/*
 * Room access to the history table: saving a number, asking whether a number is already saved, and
 * watching all rows.
 */
package com.faysal.smsautomation.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface HistoryDao {
    @Insert
    suspend fun insert(history: History)

    @Query("SELECT EXISTS(SELECT 1 FROM history WHERE phone_number = :phoneNumber)")
    suspend fun isNumberExist(phoneNumber: String): Boolean

    @Query("SELECT * FROM history ORDER BY id DESC")
    fun getAllHistoryLiveData(): LiveData<List<History>>
}
