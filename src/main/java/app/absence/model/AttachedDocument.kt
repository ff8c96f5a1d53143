/*
 * Models a document attached to a context, identified by context id, context type, server id and
 * file name, with value equality over all four fields.
 */
package app.absence.model

class AttachedDocument(
    val contextId: String,
    val contextType: ContextType,
    val serverId: Int,
    override val fileName: String
):Attachment(){

    /**
     * Two documents are equal only when all four constructor fields match, not just when they are
     * the same instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachedDocument) return false

        if (contextId != other.contextId) return false
        if (contextType != other.contextType) return false
        if (serverId != other.serverId) return false
        if (fileName != other.fileName) return false

        return true
    }

    /**
     * Hashes the same four fields that equals compares, using the multiply-by-31 scheme, so equal
     * documents always hash alike.
     */
    override fun hashCode(): Int {
        var result = contextId.hashCode()
        result = 31 * result + contextType.hashCode()
        result = 31 * result + serverId
        result = 31 * result + fileName.hashCode()
        return result
    }

    override fun toString(): String {
        return "AttachedDocument(contextId=$contextId, contextType=$contextType, serverId=$serverId, fileName=$fileName)"
    }


}
