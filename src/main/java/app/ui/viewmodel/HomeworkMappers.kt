/*
 * Converts solution query results into link and attachment models. It also turns attached links
 * into HomeworkCorrection objects for sending.
 */
package app.ui.viewmodel

import app.absence.model.AttachedDocument
import app.absence.model.Attachment
import app.absence.model.ContextType
import app.files.attach.AttachedLink
import app.graphql.type.HomeworkCorrection
import app.schedule.GetHomeworkSolutionQuery

fun List<GetHomeworkSolutionQuery.RessourcesNumerique>.toLinkList(): List<AttachedLink> {
  // A null name or url becomes an empty string.
  return map { AttachedLink(it.nomRessource.orEmpty(), it.url.orEmpty()) }
}

fun List<GetHomeworkSolutionQuery.Document>.toFileModelList(): List<Attachment> = map {
  AttachedDocument(
    it.correctionDevoirsId.toString(),
    ContextType.HOMEWORK_SOLUTION,
    it.id,
    it.nomDocument.orEmpty()
  )
}

fun List<AttachedLink>.toLinkProtoList(): List<HomeworkCorrection> = map {
  HomeworkCorrection.builder().apply {
    // Both ids are fixed at 0 for every entry; only the name and url come from the link.
    setCorrectionDevoirsId(0)
    setId(0)
    setNomRessource(it.name)
    setUrl(it.url)
  }.build()
}
