/*
 * Two public ints pairing a student id with a controls count, both 0 until assigned.
 */
package ma.gov.men.massar.data.modelhelpers;

public class StudentWithControlsCount {
    public int studentId;
    public int controlsCount;
}
