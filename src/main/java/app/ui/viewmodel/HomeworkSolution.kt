/*
 * Holds one loaded solution; because it is Serializable, its list elements must also serialize.
 */
package app.ui.viewmodel

import app.absence.model.Attachment
import app.files.attach.AttachedLink
import java.io.Serializable

data class HomeworkSolution(
  val id: Int,
  val description: String,
  val links: List<AttachedLink>,
  val files: List<Attachment>,
  val date: String
) : Serializable
