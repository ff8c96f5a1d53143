/*
 * Describes an item with a level, an open state and a program switch, identified by a String. The
 * nested Wrapper pairs one such item with a list of attachments and reuses the item's unique id as
 * its own.
 */
package app.homework.model;

import java.util.List;

import app.absence.model.Attachment;
import app.util.UniqueIdentifiable;

public interface LeveledItem extends UniqueIdentifiable<String> {
	int getLevel();
	boolean isOpen();

	class Wrapper implements UniqueIdentifiable<String> {
		public LeveledItem source;
		public List<Attachment> entries;

		@Override
		public String getUniqueId() {
			return source.getUniqueId();
		}

		public Wrapper(LeveledItem source, List<Attachment> entries) {
			this.source = source;
			this.entries = entries;
		}
	}

	boolean isProgram();
}
