/*
 * Room data-access interface for AttachedDocument rows in the ATTACHED_DOCUMENT table, looked up
 * by context id and type or by server id. Both insert methods replace a stored row whose key
 * conflicts with an incoming one.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.absence.model.AttachedDocument

@Dao
interface AttachmentDao {
    /**
     * contextType is the integer code, so callers pass ContextTypeMapper.toCode, e.g. 1 for
     * SEANCE.
     */
    @Transaction
    @Query("SELECT * FROM `ATTACHED_DOCUMENT` WHERE CONTEXT_ID = :contextId AND CONTEXT_TYPE = :contextType")
    fun loadAttachments(contextId: String?, contextType: Int): List<AttachedDocument>

    @Transaction
    @Query("SELECT * FROM `ATTACHED_DOCUMENT` WHERE SERVER_ID = :serverId LIMIT 1")
    fun removeByServerId(serverId: Int)

    /**
     * Suspends and writes the whole list in one transaction; rows with conflicting keys are
     * replaced rather than failing.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAttachments(attachments: List<AttachedDocument>)

    @Transaction
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAttachments(attachments: List<AttachedDocument>)

    @Transaction
    @Query("SELECT FILE_NAME from `ATTACHED_DOCUMENT` WHERE SERVER_ID = :serverId AND CONTEXT_ID = :contextId LIMIT 1")
    suspend fun fetchFile(serverId: Int, contextId: String)

    /**
     * Same replace-on-conflict insert as insertAttachments, but not suspending, so it runs on the
     * calling thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun cacheAttachments(attachments: List<AttachedDocument>)
}
