/*
 * Small view and context helpers, each used on its own. They cover read-only text fields, date
 * display, visibility flags, label rows built from a map, finding the Activity behind a Context,
 * and checking that a field is not blank.
 */
@file:JvmName("ViewUtils")

package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.text.InputType
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.ids.ViewIds
import ma.gov.men.massar.eleve.R
import java.util.Date

/**
 * Turning off focus in both modes and using TYPE_NULL stops the field from taking focus or opening
 * the keyboard.
 */
fun EditText.disableEditing() {
    isFocusable = false
    isFocusableInTouchMode = false
    inputType = InputType.TYPE_NULL
}

fun formatDate(raw: String?): String {
    // A null input gives "--". The input pattern is a UTC timestamp with milliseconds and a
    // literal Z, and the output shows the weekday, day, month and year.
    return raw?.let { DateUtils.convertDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "E dd MMM yyyy") } ?: "--"
}

fun visibilityOf(visible: Boolean): Int {
    return if (visible)
        // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
        View.VISIBLE
    else
        View.GONE
}

fun addRows(pairs: MutableMap<String, String>, layout: ViewGroup) {
    for ((name, value) in pairs) {
        // attachToRoot is false so the inflater uses the parent's layout params; the row is then
        // added explicitly. Rows follow the map's iteration order.
        val itemLayout = LayoutInflater.from(layout.context).inflate(
                R.layout.bottom_sheet_row_item, layout, false
        )
        itemLayout.findViewById<TextView>(ViewIds.row_item_title).text = name
        itemLayout.findViewById<TextView>(ViewIds.row_item_content).text = value
        layout.addView(itemLayout)
    }
}

fun findActivity(context: Context?): Activity? {
    var currentCtx = context
    while (currentCtx != null) {
        if (currentCtx is Activity) {
            return currentCtx
        }
        // Walks down the chain of base contexts and returns null as soon as a context is neither
        // an Activity nor a ContextWrapper.
        currentCtx = (currentCtx as? ContextWrapper)?.baseContext ?: return null
    }
    return null
}

fun Date.asInput(): String {
    return DateUtils.parseDateWithPattern(this)
}

/**
 * If keys repeat, the later pair wins.
 */
fun <L, R> List<Pair<L, R>>.toMap(): Map<L, R> = map { it.first to it.second }.toMap()

fun EditText.notBlank(): Boolean {
    // Text with only whitespace counts as blank, so the field gets the error.
    val isNotEmpty = !text.isNullOrBlank()
    if (!isNotEmpty) {
        setError(context.getString(R.string.invalid_input))
    }
    return isNotEmpty
}
