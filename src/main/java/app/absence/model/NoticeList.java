/*
 * Serializable wrapper whose notices list holds Absence objects; the list is null until assigned.
 */
package app.absence.model;

import java.io.Serializable;
import java.util.List;

public class NoticeList implements Serializable {

    public List<Absence> notices;
}
