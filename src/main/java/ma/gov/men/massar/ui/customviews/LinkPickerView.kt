/*
 * Shows a list of named links through its inner LinkAdapter, which holds the links in a mutable
 * list and redraws every row after each change. Links can be replaced all at once through the
 * links property, added at the top with addLink, or deleted one by one from a row's delete button
 * when canDelete is true. Tapping a row hands its url to onLinkClick, which opens it only when the
 * view's context is an Activity. The canDelete and customItemBg settings are backed by
 * AtomicValueDelegate over the adapter's own fields. The adapter reads those fields when it binds
 * or creates rows.
 */
package ma.gov.men.massar.ui.customviews

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.Styleables
import app.ids.ViewIds
import app.files.attach.AttachedLink
import app.attachments.files.AtomicValueDelegate
import app.attachments.files.openUrl
import ma.gov.men.massar.eleve.R

class LinkPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {
    private val adapter = LinkAdapter(clickAction = { link -> onLinkClick(link) })
    var canDelete: Boolean by AtomicValueDelegate(adapter::canDelete)
    var customItemBg: Drawable? by AtomicValueDelegate(adapter::itemBackground)

    init {

        setAdapter(adapter)

        setHasFixedSize(true)

        val layoutManager = object : LinearLayoutManager(context) {
            override fun supportsPredictiveItemAnimations(): Boolean = true
        }

        this.layoutManager = layoutManager

        // Index 1 is the item background and index 0 the delete flag, which defaults to true.
        // Without attributes, the adapter keeps its own starting value of true.
        attrs?.let { a ->
            val styleable = context.obtainStyledAttributes(a, Styleables.LinkPickerView)
            customItemBg = styleable.getDrawable(1)
            canDelete = styleable.getBoolean(0, true)
            styleable.recycle()
        }
    }

    class LinkViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        private val nameTV = view.findViewById<TextView>(ViewIds.link_item_name)
        private val urlTV = view.findViewById<TextView>(ViewIds.link_item_url)
        private val container = view.findViewById<FrameLayout>(ViewIds.link_item_container)
        val deleteButton = view.findViewById<ImageButton>(ViewIds.link_item_delete)

        /**
         * This ImageView takes the place of the delete button: exactly one of the two is visible,
         * depending on the delete action.
         */
        val view = view.findViewById<View>(ViewIds.item_view) as ImageView

        /**
         * This is only called when a holder is created, so rows created before customItemBg
         * changes keep the old background.
         */
        fun setContainerBackground(bg: Drawable) {
            container.background = bg
        }

        private class ContainerClickListener(
            private val action: () -> Unit,
        ) : View.OnClickListener {
            override fun onClick(v: View) {
                this.action()
            }
        }

        private class DeleteClickListener(
            private val action: (() -> Unit)?,
        ) : View.OnClickListener {
            override fun onClick(v: View) {
                this.action?.invoke()
            }
        }

        fun bindContainerClick(action: () -> Unit) {
            container.setOnClickListener(
                ContainerClickListener(action),
            )
        }

        fun bindDeleteAction(action: (() -> Unit)?) {
            deleteButton.visibility = if (action != null) View.VISIBLE else View.GONE
            view.visibility = if (action != null) View.GONE else View.VISIBLE
            // A new listener is set on every bind, so a recycled holder never keeps the delete
            // action of the row it showed before.
            deleteButton.setOnClickListener(DeleteClickListener(action))
        }

        fun bindName(name: String) {
            // An empty name hides its TextView instead of leaving a blank line.
            nameTV.visibility = if (name.isNotEmpty()) View.VISIBLE else View.GONE
            nameTV.text = name
        }

        fun bindUrl(url: String) {
            urlTV.text = url
        }
    }

    inner class LinkAdapter(
        val clickAction: (String) -> Unit,
    ) : RecyclerView.Adapter<LinkViewHolder>() {
        val links = mutableListOf<AttachedLink>()
        var itemBackground: Drawable? = null
        var canDelete = true

        init {
            setHasStableIds(true)
        }

        override fun getItemCount(): Int = links.size

        /**
         * Stable ids come from the link's hashCode, so two entries with the same hashCode get the
         * same id.
         */
        override fun getItemId(position: Int): Long = links[position].hashCode().toLong()

        /**
         * New links go to the top. notifyDataSetChanged rebinds every row.
         */
        fun addLinkFirst(link: AttachedLink) {
            links.add(0, link)
            notifyDataSetChanged()
        }

        /**
         * The index must be within the list's range. The delete button supplies it from the
         * holder's current adapter position.
         */
        fun removeLinkAt(index: Int) {
            links.removeAt(index)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(
            holder: LinkViewHolder,
            position: Int,
        ) {
            val link = links[position]
            holder.bindName(link.name)
            holder.bindUrl(link.url)
            // The url is captured when the row is bound; every change to the list triggers a
            // rebind, so the capture follows the list.
            holder.bindContainerClick { clickAction(link.url) }
            if (canDelete) {
                // The position is read when delete is tapped; a row still waiting for its
                // rebind after notifyDataSetChanged has no position and is skipped.
                holder.bindDeleteAction {
                    // The position is read at tap time rather than taken from the bind, because
                    // addLinkFirst shifts the rows. A row bound at position 0 is at index 1 after
                    // one link is added, until it is rebound.
                    val index = holder.adapterPosition
                    if (index != RecyclerView.NO_POSITION) removeLinkAt(index)
                }
            } else {
                holder.bindDeleteAction(action = null)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): LinkViewHolder {
            val view =
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.link_item, parent, false)
            val holder = LinkViewHolder(view)
            // The background is applied only when the holder is created, not on each bind.
            itemBackground?.let { holder.setContainerBackground(it) }
            return holder
        }

        /**
         * The list is cleared before the new links are copied in, so the old entries are all
         * dropped.
         */
        fun replaceLinks(newLinks: List<AttachedLink>) {
            links.clear()
            links.addAll(newLinks)
            notifyDataSetChanged()
        }
    }

    var links: List<AttachedLink>
        get() = adapter.links
        set(links) {
        adapter.replaceLinks(links)
    }

    fun addLink(
        name: String,
        url: String,
    ) {
        // New links go to index 0, so the latest link is shown first.
        adapter.addLinkFirst(AttachedLink(name, url))
    }

    private fun onLinkClick(url: String) {
        // The context is not unwrapped here, unlike findActivity in FilePickerView. If the view's
        // context is only a wrapper around an activity, the click does nothing.
        val activity = context as? Activity ?: return
        openUrl(url, activity)
    }
}
