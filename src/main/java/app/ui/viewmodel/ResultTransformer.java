/*
 * A single shared, stateless mapping Function that passes each AttachedDocument through
 * FileUtils.toAttachedFile and returns that same object; any other input type fails the cast with
 * ClassCastException.
 */
package app.ui.viewmodel;

import androidx.arch.core.util.Function;

import app.absence.model.AttachedDocument;
import app.attachments.files.FileUtils;

public final class ResultTransformer implements Function {
    public static final ResultTransformer INSTANCE = new ResultTransformer();

    @Override
    public final Object apply(Object input) {
        // The document is processed in place and returned unchanged
        AttachedDocument doc = (AttachedDocument) input;
        FileUtils.toAttachedFile(doc);
        return doc;
    }
}
