/*
 * Converts homework resources from GraphQL responses into AttachedLink and back into
 * HomeworkAttachment input, and holds two UI hooks. promptAdd opens AddLinkDialog and passes the
 * picker's addLink as its callback, and openUrl hands a URL to a browser app.
 */
@file:JvmName("LinkUtils")

package app.attachments.files

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.schedule.CreateHomeworkMutation
import app.schedule.HomeWorkQuery
import app.graphql.type.HomeworkAttachment
import app.files.attach.AttachedLink
import ma.gov.men.massar.eleve.R
import ma.gov.men.massar.ui.customviews.LinkPickerView

fun List<HomeWorkQuery.RessourceNumerique>?.fromLinkItems(): List<AttachedLink>? {
    // A null list gives null, not an empty list; a resource with no name or URL throws a
    // NullPointerException through !!.
    return this?.map { AttachedLink(it.nomRessource()!!, it.uRL()!!) }
}

fun List<CreateHomeworkMutation.RessourceNumerique>?.fromLinkResponses(): List<AttachedLink>? {
    return this?.map { AttachedLink(it.nomRessource()!!, it.uRL()!!) }
}

fun List<AttachedLink>.toInput(): List<HomeworkAttachment> {
    return this.map {
        // Each attachment gets id 0 and homework id 0; only the file name and URL come from the
        // link.
        HomeworkAttachment.builder()
                .setHomeworkId(0)
                .setId(0)
                .setFileName(it.name)
                .setUrl(it.url)
                .build()
    }
}

fun LinkPickerView.promptAdd(context: Context?) {
    require(context != null)
    AddLinkDialog(context, this::addLink).show()
}

fun openUrl(url: String, activity: Activity) {
    try {
        // The selector intent targets apps in the browser category; if starting it throws, a toast
        // is shown instead.
        val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER).apply {
            data = Uri.parse(url)
        }
        activity.startActivity(intent)
    } catch (e: Exception) {
        Toast.makeText(activity, activity.getString(R.string.no_app_for_url), Toast.LENGTH_SHORT).show()
    }

}
