/*
 * Converts lists of AttachedLink to and from JSON with Gson, reading through an array class so
 * elements keep their type.
 */
package app.attachments.files

import app.files.attach.AttachedLink
import com.google.gson.Gson

class LinkSerializer {

    fun toJson2(links: List<AttachedLink>): String {
        return Gson().toJson(links)
    }

    fun fromJson2(json: String): List<AttachedLink> {
        return Gson().fromJson(json, Array<AttachedLink>::class.java).toList()
    }

}
