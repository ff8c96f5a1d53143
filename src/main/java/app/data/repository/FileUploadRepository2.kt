/*
 * Pushes attachment changes for one entity to the server, copies that entity's files to other
 * entities, and stores the records the server returns in the local attachment DAO. The suspend
 * methods run their remote calls in order and turn any exception into false. The background
 * variants launch them in the view model's scope and pass the Boolean to a Consumer.
 */
package app.data.repository

import androidx.core.util.Consumer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.absence.model.ContextType
import app.data.remote.ApiClientFactory
import app.files.attach.UpdatedFiles
import kotlinx.coroutines.launch
import ma.gov.men.massar.data.database.AppDatabase

class FileUploadRepository2(viewModel: AndroidViewModel) {

    val remoteSource = FileUploadRepository(ApiClientFactory.createApolloClient(viewModel.getApplication()))

    val fileDao = AppDatabase.getInstance(viewModel.getApplication()).attachmentDao()
    /**
     * Work launched here is cancelled when the view model is cleared, so the callback may never
     * fire.
     */
    val coroutineScope = viewModel.viewModelScope


    suspend fun updateAndCopyFiles(
        contextType: ContextType,
        contextId: Int,
        copyToIds: List<Int>,
        updatedFiles: UpdatedFiles,
        copy: Boolean = true
    ): Boolean {

        return try {

            // Copies start only after the source's own files are updated, so a failed update means
            // no copy is attempted.
            if (!updateFiles(contextType, contextId, updatedFiles)) return false

            // If one target throws, the loop stops there: earlier copies remain done and the
            // result is false.
            copyToIds.forEach { copyTo ->

                val copiedFiles = remoteSource.copyFiles(
                    type = contextType,
                    entityIdSource = contextId,
                    entityIdDest = copyTo,
                )

                // The flag only gates the local writes; the remote copy runs either way.
                if (copy) {
                    fileDao.fetchFile(contextType.code, copyTo.toString())
                    fileDao.updateAttachments(copiedFiles)
                }
            }

            true

        } catch (e: Exception) {
            false
        }
    }

    fun updateAndCopyFilesInBackground(
        contextType: ContextType,
        contextId: Int?,
        copyToIds: List<Int>,
        updatedFiles: UpdatedFiles,
        callback: Consumer<Boolean>
    ) {

        // With nothing to update or copy, success is reported at once and no coroutine is
        // launched.
        if (contextId == null && copyToIds.isEmpty()) {
            callback.accept(true)
            return
        }

        // Without a context id, the first copy target serves as the source.
        val (srcId, destIds) = if (contextId != null) {
            Pair(contextId, copyToIds)
        } else {
            // For example, a null context id with copy targets [5, 8, 9] updates 5 and copies it
            // to [8, 9].
            Pair(copyToIds.first(), copyToIds.drop(1))
        }

        coroutineScope.launch {
            callback.accept(
                updateAndCopyFiles(
                    contextType = contextType,
                    contextId = srcId,
                    copyToIds = destIds,
                    updatedFiles = updatedFiles
                )
            )
        }
    }

    suspend fun updateFiles(
        contextType: ContextType,
        contextId: Int,
        updatedFiles: UpdatedFiles,
        copy: Boolean = true
    ): Boolean {

        return try {

            // If adding throws, deletion never runs and the result is false.
            val addedFiles = remoteSource.addFiles(
                type = contextType,
                entityId = contextId,
                files = updatedFiles.added
            )

            val deletedFiles = remoteSource.deleteFiles(
                type = contextType,
                entityId = contextId,
                files = updatedFiles.deleted
            )

            // Local writes happen only after both remote calls have returned.
            if (copy) {
                fileDao.updateAttachments(addedFiles)
                fileDao.insertAttachments(deletedFiles)
            }

            true
        } catch (e: Exception) {
            false
        }
    }

    fun updateFilesInBackground(
        contextType: ContextType,
        contextId: Int,
        updatedFiles: UpdatedFiles,
        callback: Consumer<Boolean>
    ) {
        coroutineScope.launch {
            callback.accept(
                updateFiles(
                    contextType = contextType,
                    contextId = contextId,
                    updatedFiles = updatedFiles
                )
            )
        }
    }

}
