/*
 * Maps a lowercase file extension to an icon; anything but png, jpg or jpeg gets the unknown icon.
 */
package app.files.attach

import ma.gov.men.massar.eleve.R

fun fileIconForType(type: String): Int = when(type) {
    "png", "jpg", "jpeg" -> R.drawable.ic_file_type_image
    else -> R.drawable.ic_file_type_unknown
}
