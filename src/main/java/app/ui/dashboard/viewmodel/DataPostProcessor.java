/*
 * Mapping function for the attachment query in DashboardViewModel: it casts each element to
 * AttachedDocument, passes it to FileUtils.toAttachedFile and returns the same object.
 */
package app.ui.dashboard.viewmodel;

import androidx.arch.core.util.Function;

import app.absence.model.AttachedDocument;
import app.attachments.files.FileUtils;

public final class DataPostProcessor implements Function {

    public static final DataPostProcessor INSTANCE = new DataPostProcessor();

    @Override
    public final Object apply(Object p1) {
        AttachedDocument sequenceDbQuery = (AttachedDocument) p1;
        FileUtils.toAttachedFile(sequenceDbQuery);
        return sequenceDbQuery;
    }
}
