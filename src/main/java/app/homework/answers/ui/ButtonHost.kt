/*
 * Gives `BaseAnswerFragment` its submit button, a submit check and the stream of results.
 */
package app.homework.answers.ui

import androidx.lifecycle.LiveData

interface ButtonHost {
    fun isSubmittable(): Boolean

    fun getButton(): ma.gov.men.massar.ui.customviews.MassarButton

    fun getLoadingState(): LiveData<Boolean>
}
