/*
 * Shows a dialog that collects a link name and URL and passes both strings to onDone only after
 * validation succeeds. The done button runs validateInputs, which checks the name first and stops
 * at the first field that fails, marking that field with an error. The link must be non-empty and
 * match Android's Patterns.WEB_URL. On success the dialog reads both fields, calls onDone and then
 * dismisses itself.
 */
package app.attachments.files

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.widget.EditText
import android.widget.TextView
import app.ids.ViewIds
import androidx.appcompat.app.AlertDialog
import ma.gov.men.massar.eleve.R

class AddLinkDialog(context: Context, val onDone: (String, String) -> Unit) : AlertDialog(context) {


    override fun onCreate(savedInstanceState: Bundle?) {
        window?.setBackgroundDrawableResource(R.drawable.dialog_bg)
        setContentView(R.layout.add_link_dialog)

        // When validation fails the dialog stays open, so the user can correct the field that
        // shows the error.
        findViewById<TextView>(ViewIds.link_add_done)!!.setOnClickListener {
            if (validateInputs()) {
                val name = findViewById<EditText>(ViewIds.link_add_name)!!
                val link = findViewById<EditText>(ViewIds.link_add_link)!!
                onDone(name.text.toString(), link.text.toString())
                dismiss()
            }
        }
    }

    /**
     * Returns early on an empty name, so the link field is then neither checked nor marked. For
     * example, an empty name and an empty link give false, and only the name shows an error.
     */
    fun validateInputs(): Boolean {
        val nameValid = findViewById<EditText>(ViewIds.link_add_name)!!.text.isNotEmpty()
        if (!nameValid) {
            findViewById<EditText>(ViewIds.link_add_name)!!.error = context.getString(R.string.invalid_input)
            return false
        }
        // The emptiness check runs first, so an empty link fails before the URL pattern is tried.
        val linkValid = findViewById<EditText>(ViewIds.link_add_link)!!.text.isNotEmpty()
                && Patterns.WEB_URL.matcher(findViewById<EditText>(ViewIds.link_add_link)!!.text).matches()
        if (!linkValid) {
            findViewById<EditText>(ViewIds.link_add_link)!!.error = context.getString(R.string.invalid_input)
        }

        return linkValid
    }
}
