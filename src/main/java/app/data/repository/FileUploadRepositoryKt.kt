/*
 * Routes add, copy and delete requests for attachments to the FileUploadRepository operation that
 * matches the context type, and turns attachment lists into the GraphQL document inputs those
 * operations send. Seances and programme seances share one program call that also receives the
 * type, while homework, answers and solutions each have their own call. Each mapper copies the
 * file name and the owning entity id into every input, then sets either base64 content or an
 * existing server id, depending on whether the attachment is local or already attached.
 */
package app.data.repository

import app.absence.model.AttachedDocument
import app.absence.model.Attachment
import app.absence.model.ContextType
import app.absence.model.LocalFile
import app.attachments.files.asBase64
import app.graphql.type.CorrectionDevoirsDocumentInput
import app.graphql.type.DevoirRenduDocumentInput
import app.graphql.type.DevoirsDocumentInput
import app.graphql.type.FileAttachment
import ma.gov.men.massar.MassarApp

/**
 * Because this when is an expression with no else branch, adding a ContextType value forces a new
 * branch here before the code compiles.
 */
suspend fun FileUploadRepository.addFiles(type: ContextType, entityId: Int, files: List<LocalFile>): List<AttachedDocument> {
    return when (type) {
        ContextType.HOMEWORK -> addFilesHomework(entityId, files)
        ContextType.SEANCE, ContextType.PROGRAMME_SEANCE -> addFilesProgram(type, entityId, files)
        ContextType.HOMEWORK_ANSWER -> addFilesHomeworkAnswer(entityId, files)
        ContextType.HOMEWORK_SOLUTION -> addFilesHomeworkSolution(entityId, files)
    }
}

/**
 * Only HOMEWORK can be copied; any other type throws IllegalStateException from error() before the
 * repository is called.
 */
suspend fun FileUploadRepository.copyFiles(type: ContextType, entityIdSource: Int, entityIdDest: Int): List<AttachedDocument> {
    return when (type) {
        ContextType.HOMEWORK -> copyFilesHomework(entityIdSource, entityIdDest)
        else -> error("Copy operation is unsupported for $type")
    }
}

/**
 * Mirrors addFiles branch for branch, so each type is removed through the same kind of repository
 * call that added its files.
 */
suspend fun FileUploadRepository.deleteFiles(type: ContextType, entityId: Int, files: List<AttachedDocument>): List<AttachedDocument> {
    return when (type) {
        ContextType.HOMEWORK -> deleteFilesHomework(entityId, files)
        ContextType.SEANCE, ContextType.PROGRAMME_SEANCE -> deleteFilesProgram(type, entityId, files)
        ContextType.HOMEWORK_ANSWER -> deleteFilesHomeworkAnswer(entityId, files)
        ContextType.HOMEWORK_SOLUTION -> deleteFilesHomeworkSolution(entityId, files)
    }
}

// Local files are sent as base64 content, already uploaded documents by their server id.
fun List<Attachment>.toContenusSeanceDocumentInput(entityId: Int): List<FileAttachment> = map { file ->
    FileAttachment.builder().apply {
        nomFichier(file.fileName)
        idContenu(entityId)
        when (file) {
            is LocalFile -> flux(file.asBase64(MassarApp.getAppContext()))
            is AttachedDocument -> idFichier(file.serverId)
        }
    }.build()
}

fun List<Attachment>.toDevoirInputs(entityId: Int): List<DevoirRenduDocumentInput> =
    map { attachment ->
        DevoirRenduDocumentInput.builder().apply {
            nomDocument(attachment.fileName)
            devoirRenduId(entityId)
            // An attachment that is neither subtype gets only its name and entity id, with no
            // content and no server id.
            when (attachment) {
                is LocalFile -> flux(attachment.asBase64(MassarApp.getAppContext()))
                is AttachedDocument -> id(attachment.serverId)
            }
        }.build()
    }

fun List<Attachment>.toSeanceInputs(entityId: Int): List<CorrectionDevoirsDocumentInput> =
    map { attachment ->
        CorrectionDevoirsDocumentInput.builder().apply {
            nomDocument(attachment.fileName)
            correctionDevoirsId(entityId)
            when (attachment) {
                is LocalFile -> flux(attachment.asBase64(MassarApp.getAppContext()))
                is AttachedDocument -> id(attachment.serverId)
            }
        }.build()
    }

fun List<Attachment>.toDocumentDevoirInput(entityId: Int): List<DevoirsDocumentInput> = map {
    DevoirsDocumentInput.builder().apply {
        nomDocument(it.fileName)
        devoirsId(entityId)
        when (it) {
            is LocalFile -> flux(it.asBase64(MassarApp.getAppContext()))
            is AttachedDocument -> id(it.serverId)
        }
    }.build()
}
