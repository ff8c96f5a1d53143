/*
 * Serializable answer record holding a description, an appreciation and attachments.
 */
package app.ui.viewmodel

import app.absence.model.Attachment
import java.io.Serializable

data class HomeworkAnswer(val id: Int, val description: String, val appreciation: String, val files: List<Attachment>): Serializable
