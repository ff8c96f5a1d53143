/*
 * Converts between ContextType constants and their integer codes.
 */
package app.absence.model

class ContextTypeMapper{

    /**
     * A code with no matching constant throws NoSuchElementException from first.
     */
    fun findByCode(code:Int):ContextType
        = ContextType.values().first { it.code == code }

    fun toCode(fileType: ContextType)
        = fileType.code

}
