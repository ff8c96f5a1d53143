package app.files.attach

import app.absence.model.AttachedDocument
import app.absence.model.LocalFile

/**
 * A holder for the lists of added and deleted files.
 */
data class UpdatedFiles(
    val added: List<LocalFile>,
    val deleted: List<AttachedDocument>,
)
