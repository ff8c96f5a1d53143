/*
 * Holds a named URL link, with a random Long id unless one is given.
 */
package app.files.attach

import kotlin.random.Random

data class AttachedLink(
    val name: String,
    val url: String,
    val id: Long = Random.nextLong(),
)
