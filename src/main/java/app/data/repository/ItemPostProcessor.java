package app.data.repository;

import androidx.arch.core.util.Function;

import app.absence.model.AttachedDocument;
import app.absence.model.Attachment;
import app.attachments.files.FileUtils;

/**
 * Reusable function, shared through instance, that runs FileUtils.toAttachedFile on each document
 * and returns the same object it received.
 */
public final class ItemPostProcessor implements Function<AttachedDocument, Attachment> {
	public static final ItemPostProcessor instance = new ItemPostProcessor();

	@Override
	public final AttachedDocument apply(AttachedDocument input) {
		FileUtils.toAttachedFile(input);
		return input;
	}
}
