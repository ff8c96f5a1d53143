/*
 * One orientation choice with an int key, French and Arabic labels, an order and an
 * OrientationStatus, identified by its key. localizedLabel picks a label by layout direction,
 * while the plain getters return the stored labels as they are.
 */
package app.homework.model;

import android.content.Context;

import java.util.Objects;

import ma.gov.men.massar.data.modelhelpers.OrientationStatus;

import app.util.AppHelper;
import app.util.UniqueIdentifiable;

public class OrientationRow implements UniqueIdentifiable<Integer> {
	public int key;
	public String labelFr;
	public String labelAr;
	public int order;
	public OrientationStatus status;

	public OrientationRow(int key, String labelFr, String labelAr, int order, OrientationStatus status) {
		this.key = key;
		this.labelFr = labelFr;
		this.labelAr = labelAr;
		this.order = order;
		this.status = status;
	}

	public String getLabelFr() {
		return labelFr;
	}

	public String getLabelAr() {
		return labelAr;
	}

	public int getOrder() {
		return order;
	}

	public int getKey() {
		return key;
	}

	public OrientationStatus getStatus() {
		return status;
	}

	@Override
	public Integer getUniqueId() {
		return key;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		OrientationRow that = (OrientationRow) o;
		// labelAr is left out of both equals and hashCode, so two rows that differ only in the
		// Arabic label count as equal; both methods use the same four fields, which keeps them
		// consistent.
		return key == that.key &&
				order == that.order &&
				Objects.equals(labelFr, that.labelFr) &&
				status == that.status;
	}

	@Override
	public int hashCode() {
		return Objects.hash(key, labelFr, order, status);
	}

	public String localizedLabel(Context context) {
		// Falls back to French whenever the Arabic label is null or empty, whatever the direction;
		// for example, labelAr set to an empty string in a right-to-left layout still returns
		// labelFr.
		if (labelAr == null || labelAr.isEmpty()) {
			return labelFr;
		} else {
			return AppHelper.isRtl(context) ? labelAr : labelFr;
		}
	}



	// The Arabic label when the layout is right-to-left, the French one otherwise
	// (OrientationSummaryActivity).
	public String getLocalizedLabel() {
		// Returns labelAr as stored, with no direction check and no fallback;
		// localizedLabel(Context) is the method that makes the choice.
		return labelAr;
	}

	public String getLabel() {
		return labelFr;
	}
}
