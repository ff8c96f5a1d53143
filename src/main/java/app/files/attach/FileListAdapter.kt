/*
 * Shows attachments in a RecyclerView, one row per entry of the public files list.
 * onCreateViewHolder inflates a row and applies the optional shared background. onBindViewHolder
 * then sets the name and type icon and ties both callbacks to that row's attachment. A non-null
 * onDeleteClick puts bound rows in delete mode, and clickAction fires on a tap anywhere on the
 * row. Nothing here calls notify methods, so whoever edits files must do so.
 */
package app.files.attach

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.util.Consumer
import androidx.recyclerview.widget.RecyclerView
import app.absence.model.Attachment
import app.attachments.files.extension
import app.ids.ViewIds
import ma.gov.men.massar.eleve.R

class FileListAdapter : RecyclerView.Adapter<FileListAdapter.FileViewHolder>() {

    /**
     * Callers edit this backing list directly, for example with replaceAll. Changes show only
     * after the caller notifies the adapter.
     */
    val files: MutableList<Attachment> = ArrayList()

    /**
     * This is read only when a holder is created, so rows that already exist keep their old
     * background.
     */
    var customItemBg: Drawable? = null

     var onDeleteClick: Consumer<Attachment>? = null
     var clickAction: Consumer<Attachment>? = null

    init {
        // Stable ids let RecyclerView match rows to items by getItemId across data changes.
        setHasStableIds(true)
    }

    override fun getItemCount() = files.size

    /**
     * The id is the attachment's hashCode widened to Long.
     */
    override fun getItemId(position: Int): Long = files[position].hashCode().toLong()

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val att = files[position]
        holder.filename.text = att.fileName
        // Callbacks are read on every bind, so a new value shows only on rows bound after it is
        // set.
        holder.bindDeleteClick(onDeleteClick, att)
        holder.bindItemClick(clickAction, att)
        holder.preview.setImageResource(fileIconForType(att.extension))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val item = inflater.inflate(R.layout.file_item, parent, false)
        return FileViewHolder(item).also {
            customItemBg?.let(it::setContainerBackground)
        }
    }

    class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val preview: ImageView = itemView.findViewById(ViewIds.file_preview)
        val filename: TextView = itemView.findViewById(ViewIds.filename)
        val itemRoot: View = itemView.findViewById<ImageView>(ViewIds.item_view)
        val container: View = itemView.findViewById<FrameLayout>(ViewIds.file_item_container)
        val deleteButton: ImageButton = itemView.findViewById(R.id.delete_file_button)

        fun setContainerBackground(bg: Drawable) {
            container.background = bg
        }

        fun bindItemClick(onClick: Consumer<Attachment>?, file: Attachment) {
            // The listener is replaced on each bind, so a recycled holder reports its current
            // attachment.
            itemView.setOnClickListener { onClick?.accept(file) }
        }

        // Delete button is shown only when a delete action is set; otherwise the item view icon is shown
        fun bindDeleteClick(onClick: Consumer<Attachment>?, file: Attachment) {
            deleteButton.visibility = if (onClick == null) View.GONE else View.VISIBLE
            itemRoot.visibility = if (onClick == null) View.VISIBLE else View.GONE
            deleteButton.setOnClickListener { onClick?.accept(file) }
        }
    }
}
