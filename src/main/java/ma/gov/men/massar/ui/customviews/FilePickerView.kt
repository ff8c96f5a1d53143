/*
 * Shows a list of attachments through a FileListAdapter and records which previously attached
 * documents the user removed. Assigning fileList loads a new baseline and clears that record,
 * while addFile and removeFile change the adapter's list and redraw every row. updatedFiles then
 * reports the LocalFile entries as new and the removed AttachedDocument entries as deleted. The
 * canDelete setting decides whether the adapter's delete callback exists, and that callback leads
 * into removeFile.
 */
package ma.gov.men.massar.ui.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Consumer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.Styleables
import app.absence.model.AttachedDocument
import app.absence.model.Attachment
import app.absence.model.LocalFile
import app.files.attach.FileListAdapter
import app.files.attach.UpdatedFiles
import app.files.attach.replaceAll
import app.util.findActivity
import app.attachments.files.AtomicValueDelegate
import app.attachments.files.openExternally
import kotlin.properties.Delegates

class FilePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val adapter: FileListAdapter = FileListAdapter()

    private var clickAction: Consumer<Attachment>? by AtomicValueDelegate(adapter::clickAction)
    /**
     * Only AttachedDocument removals are kept here; a LocalFile that is removed just leaves the
     * list, so it never shows up in either half of updatedFiles.
     */
    private val removedFiles = mutableListOf<AttachedDocument>()

    class ClickActionConsumer(
        private val context: Context
    ): Consumer<Attachment> {
        // The cast yields null when the context's activity is not an AppCompatActivity, and that
        // null is still passed to openExternally.
        override fun accept(file: Attachment): Unit {
            val activity = findActivity(context) as? AppCompatActivity
            file.openExternally(activity)
        }
    }

    var customItemBg: Drawable? by AtomicValueDelegate(adapter::customItemBg)

    // Toggles the delete action of the adapter's items
    var canDelete: Boolean by Delegates.observable(true) { _, _, newValue ->
        adapter.onDeleteClick = if (newValue) Consumer<Attachment> { file ->
            removeFile(file)
        } else null
    }

    private fun getNewLocalFiles() = fileList.filterIsInstance<LocalFile>()

    /**
     * A null file is ignored; any other file is appended to the end of the list.
     */
    fun addFile(file: Attachment?) {
        return file?.let {
            adapter.files.add(it)
            adapter.notifyDataSetChanged()
        } ?: Unit
    }

    val updatedFiles: UpdatedFiles get() {
        return UpdatedFiles(getNewLocalFiles(), removedFiles)
    }

    var fileList: List<Attachment>
        get() = adapter.files
        set(value) {
        // Removals are counted against the newly assigned list, so the record of earlier removals
        // is dropped.
        adapter.files.replaceAll(value)
        removedFiles.clear()
        adapter.notifyDataSetChanged()
    }

    fun removeFile(value: Attachment?) {
        value?.let {
            // The attachment is removed from the adapter by the list's equality check, after it
            // has been recorded.
            if (it is AttachedDocument) removedFiles.add(it)
            adapter.files.remove(it)
            adapter.notifyDataSetChanged()
        }
    }

    init {
        setAdapter(adapter)
        layoutManager = object : LinearLayoutManager(context) {
            override fun supportsPredictiveItemAnimations(): Boolean = true
        }

        setHasFixedSize(true)

        // The click action is set before the attributes are read, so it is always in place.
        clickAction = ClickActionConsumer(context)

        attrs?.let { a ->
            val s = context.obtainStyledAttributes(a, Styleables.FilePickerView)
            // The attribute indexes follow the order in Styleables.FilePickerView: index 1 is the
            // item background and index 0 the delete flag, which defaults to true.
            customItemBg = s.getDrawable(1)
            canDelete = s.getBoolean(0, true)
            s.recycle()
        } ?: run {
            // Delegates.observable does not run its callback for the initial value, so without
            // this assignment onDeleteClick would stay unset and no row could be deleted.
            this.canDelete = true
        }
    }
}
