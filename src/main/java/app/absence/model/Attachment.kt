/*
 * Serializable sealed base for attachments, each exposing a file name.
 */
package app.absence.model

import java.io.Serializable

sealed class Attachment : Serializable {
    abstract val fileName:String
}
