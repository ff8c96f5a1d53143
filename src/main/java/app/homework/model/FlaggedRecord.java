/*
 * Wraps an ExamResult with a flagged boolean and uses its sequence number as the unique id. The
 * copy constructors read each field of the source through its getters and hand the values to the
 * ExamResult constructor, then set the flag. A few extra getters return stored fields under other
 * names.
 */
package app.homework.model;

import app.absence.model.ExamResult;
import app.util.UniqueIdentifiable;

public class FlaggedRecord extends ExamResult implements UniqueIdentifiable<Integer> {

	public boolean flagged;

	public FlaggedRecord(ExamResult item) {
		this(
				item.getSequence(),
				item.getScore(),
				item.getMaxScore(),
				item.getRemark(),
				item.getWeight(),
				item.getGrade(),
				item.getComment()
		);
	}

	public FlaggedRecord(ExamResult item, boolean flagged) {
		this(item);
		this.flagged = flagged;
	}

	/**
	 * Leaves flagged at false; only the two-argument copy constructor sets it.
	 */
	public FlaggedRecord(int sequence, Integer score, Integer maxScore, String remark, Integer weight, String grade, String comment) {
		super(sequence, score, maxScore, remark, weight, grade, comment);
	}

	@Override
	public Integer getUniqueId() {
		return getSequence();
	}

	public boolean isFlagged() {
		return flagged;
	}


    // The p_cdt_content row's id_content, text, idProgram and idAxe under the names that
    // ProgramViewModel and the CDT programme screens read.
    public int getId() {
        // getId and getUniqueId both return the sequence, so the two ids always agree.
        return getSequence();
    }

    public String getLabel() {
        return getRemark();
    }

    public Integer getProgramId() {
        return getMaxScore();
    }

    public Integer getGroupId() {
        return getScore();
    }
}
