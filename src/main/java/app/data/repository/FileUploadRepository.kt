/*
 * Sends attachment mutations through the shared Apollo client and turns their results into
 * AttachedDocument values. Each method builds one mutation from its arguments, suspends on
 * toDeferred().await() until the response arrives, then reads response.data. The add and copy
 * methods map each returned record to an AttachedDocument tagged with a ContextType. They return
 * an empty list when data or the relevant field is null. The delete methods return the caller's
 * own list when the server reports deleted, else an empty list, so callers can detect success by a
 * non-empty result.
 */
package app.data.repository

import app.absence.model.AttachedDocument
import app.absence.model.ContextType
import app.absence.model.LocalFile
import app.schedule.AddFilesProgrammeMutation
import app.schedule.AddHomeworkAnswerFilesMutation
import app.schedule.AddHomeworkFilesMutation
import app.schedule.AddHomeworkSolutionFilesMutation
import app.schedule.CopyHomeworkFilesMutation
import app.schedule.DeleteFilesProgrammeMutation
import app.schedule.DeleteHomeworkAnswerFilesMutation
import app.schedule.DeleteHomeworkFilesMutation
import app.schedule.DeleteHomeworkSolutionFilesMutation
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred

/**
 * Holds no state besides the injected client; every method is a single suspending round trip whose
 * result depends only on its arguments and the response.
 */
class FileUploadRepository(private val apolloClient: ApolloClient) {

    /* ****************************************************************************************
                             ATTACHED DOCUMENT UPLOAD
    **************************************************************************************** */

    suspend fun addFilesHomework(homeworkId: Int, files: kotlin.collections.List<LocalFile>): kotlin.collections.List<AttachedDocument> {
        val response = apolloClient.mutate(AddHomeworkFilesMutation.builder()
            .setFiles(
                files.toDocumentDevoirInput(homeworkId),
            ).build()).toDeferred().await()

        val data = response.data
        // The record's devoirsId becomes the document's owner id as a string. nomDocument!! throws
        // a NullPointerException if any returned record lacks a name, failing the whole call
        // rather than skipping that record.
        return data?.addHomeworkFiles?.let { files -> files.map { file ->
            AttachedDocument(file.devoirsId.toString(), ContextType.HOMEWORK,
                file.id, file.nomDocument!!) }
        } ?: listOf()
    }
    
    suspend fun addFilesHomeworkAnswer(homeworkId: Int, files: kotlin.collections.List<LocalFile>): kotlin.collections.List<AttachedDocument> {
        val response = apolloClient.mutate(
            AddHomeworkAnswerFilesMutation.builder().files(files.toDevoirInputs(homeworkId)).build())
            .toDeferred().await()

        val data = response.data
        // Records are tagged HOMEWORK_ANSWER and keyed by devoirRenduId, so the owner id comes
        // from the response, not from the homeworkId argument.
        return data?.addDevoirsRendusFiles?.let { files -> files.map { file ->
            AttachedDocument(file.devoirRenduId.toString(), ContextType.HOMEWORK_ANSWER,
                file.id, file.nomDocument!!) }
        } ?: listOf()
    }

    suspend fun addFilesHomeworkSolution(programId: Int, files: kotlin.collections.List<LocalFile>): kotlin.collections.List<AttachedDocument> {
        val response = apolloClient.mutate(
            AddHomeworkSolutionFilesMutation.builder().setFiles(files.toSeanceInputs(programId)).build())
            .toDeferred().await()

        val data = response.data
        // Records are tagged HOMEWORK_SOLUTION and keyed by correctionDevoirsId from the response,
        // not by programId.
        return data?.addDevoirsCorrectionFiles?.let { files -> files.map { file ->
            AttachedDocument(file.correctionDevoirsId.toString(), ContextType.HOMEWORK_SOLUTION,
                file.id, file.nomDocument!!) }
        } ?: listOf()
    }

    suspend fun addFilesProgram(type: ContextType, id: Int, files: kotlin.collections.List<LocalFile>): kotlin.collections.List<AttachedDocument> {
        // The same type value selects typeFiles in the request and tags every returned document,
        // so results carry the caller's context rather than a fixed one.
        val response = apolloClient.mutate(AddFilesProgrammeMutation.builder().run {
            files(files.toContenusSeanceDocumentInput(id))
            typeFiles(type.code)
            build() }).toDeferred().await()

        val data = response.data
        // Both idFichier and nomFichier are forced non-null, so a record missing either throws
        // instead of being dropped.
        return data?.addFilesProgramme?.let { files -> files.map { file ->
            AttachedDocument(file.idContenu.toString(), type, file.idFichier!!, file.nomFichier!!) }
        } ?: listOf()
    }

    /* ****************************************************************************************
                              HOMEWORK COPY & DELETE OPERATIONS
    **************************************************************************************** */

    suspend fun copyFilesHomework(sourceId: Int, destId: Int): kotlin.collections.List<AttachedDocument> {
        // Copy the files of one homework to another and get the resulting documents
        val response = apolloClient.mutate(CopyHomeworkFilesMutation.builder().run {
            setFromHomeworkId(sourceId)
            setToHomworkId(destId)
            build()}).toDeferred().await()

        val data = response.data
        // Copied documents are tagged HOMEWORK and keyed by each record's devoirsId. A null copy
        // result or a null documents list yields an empty list.
        return data?.copyFilesHomwork?.documents?.let { files ->
            files.map { file ->
            AttachedDocument(file.devoirsId.toString(), ContextType.HOMEWORK,
                file.id, file.nomDocument!!) }} ?: listOf()
    }

    suspend fun deleteFilesHomework(homeworkId: Int, files: kotlin.collections.List<AttachedDocument>): kotlin.collections.List<AttachedDocument> {
        val response = apolloClient.mutate(DeleteHomeworkFilesMutation.builder()
            .setFiles(files.toDocumentDevoirInput(homeworkId))
            .build()).toDeferred().await()

        val data = response.data
        // The flag is compared with true, so null data or a null flag counts as failure. On
        // success the input list itself is returned, not a server echo: deleting two documents
        // returns those same two.
        return if (data?.deleted == true) files else listOf()
    }

    suspend fun deleteFilesHomeworkAnswer(homeworkId: Int, files: kotlin.collections.List<AttachedDocument>): kotlin.collections.List<AttachedDocument> {
        val response = apolloClient.mutate( DeleteHomeworkAnswerFilesMutation.builder()
            .setFiles(files.toDevoirInputs(homeworkId))
            .build()).toDeferred().await()

        val data = response.data
        // Success is judged the same way as in deleteFilesHomework: only an explicit true returns
        // the input list.
        return if (data?.deleted == true) files else listOf()
    }

    suspend fun deleteFilesHomeworkSolution(programId: Int, files: kotlin.collections.List<AttachedDocument>): kotlin.collections.List<AttachedDocument> {
        val response = apolloClient.mutate(DeleteHomeworkSolutionFilesMutation.builder()
            .files(files.toSeanceInputs(programId))
            .build()).toDeferred().await()

        val data = response.data
        return if (data?.deleted == true) files else listOf()
    }

    suspend fun deleteFilesProgram(type: ContextType, id: Int, files: kotlin.collections.List<AttachedDocument>): kotlin.collections.List<AttachedDocument> {
        val response = apolloClient.mutate(DeleteFilesProgrammeMutation.builder()
            .files(files.toContenusSeanceDocumentInput(id))
            .typeFiles(type.code)
            .build()).toDeferred().await()

        val data = response.data
        // type.code is sent as typeFiles, in the same way as in addFilesProgram, while the result
        // still depends only on the deleted flag.
        return if (data?.deleted == true) files else listOf()
    }
}
