/*
 * Models an attachment that exists as a local file, identified by its name and Uri.
 */
package app.absence.model

import android.net.Uri

class LocalFile(
    override val fileName:String,
    val uri: Uri
) : Attachment(){

    /**
     * Equal only when both name and uri match, so one Uri under two names counts as two files.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalFile) return false

        if (fileName != other.fileName) return false
        if (uri != other.uri) return false

        return true
    }

    /**
     * Combines name then uri like equals does, keeping equal files' hashes equal.
     */
    override fun hashCode(): Int {
        var result = fileName.hashCode()
        result = 31 * result + uri.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocalFile(fileName=$fileName, uri=$uri)"
    }

}
