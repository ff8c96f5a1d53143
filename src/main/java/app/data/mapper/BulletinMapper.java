/*
 * Builds one BulletinEntry from a bulletins query response, with four report columns: two
 * continuous-control columns (CC1, CC2) and two exam columns. map reads each column, turns its
 * subject list into BulletinMatiere objects through the matching mapXxxMatieres method, and
 * converts averages and notes from Double to Float with toFloat. It then adds the response's
 * primary flag and the year, term, label and details given to the constructor. The exam columns
 * may be missing and then become null, while the two control columns are read without a null
 * check. Each column is built with -1 as its first argument.
 */
package app.data.mapper;

import java.util.ArrayList;
import java.util.List;

import app.absence.model.BulletinEntry;
import app.schedule.BulletinsQuery;
import ma.gov.men.massar.data.modelhelpers.BulletinCol;
import ma.gov.men.massar.data.modelhelpers.BulletinMatiere;

public class BulletinMapper implements Mapper<BulletinsQuery.Data, BulletinEntry> {

    /**
     * These four values come from the caller and are copied unchanged into every BulletinEntry
     * that map builds, so one mapper instance stamps all its entries with the same year, term,
     * label and details.
     */
    public final int year;
    public final int term;
    public final String label;
    public final String details;

    public BulletinMapper(int year, int term, String label, String details) {
        this.year = year;
        this.term = term;
        this.label = label;
        this.details = details;
    }

    /**
     * Keeps null as null, so a missing average or note stays missing instead of turning into 0;
     * for example 12.75 becomes 12.75f.
     */
    public final Float toFloat(Double value) {
        return value == null ? null : value.floatValue();
    }

    /**
     * Precondition: every CC1 subject must have a non-null note, because the note is converted
     * with floatValue directly, and the coefficient is passed through as returned, with no -1
     * substitution.
     */
    public List<BulletinMatiere> mapCc1Matieres(List<BulletinsQuery.Matiere> source) {
        List<BulletinMatiere> target = new ArrayList<>();
        for (BulletinsQuery.Matiere matiere : source) {
            target.add(new BulletinMatiere(
                    matiere.getCdMatiere(),
                    matiere.getCdUnite(),
                    matiere.getCoefficient(),
                    matiere.getLblMatiereAr(),
                    matiere.lblMatiereFr,
                    matiere.getLblUniteAr(),
                    matiere.getLblUniteFr(),
                    matiere.getNote().floatValue()
            ));
        }
        return target;
    }

    // A missing coefficient or note is stored as -1
    public List<BulletinMatiere> mapCc2Matieres(List<BulletinsQuery.Matiere1> source) {
        List<BulletinMatiere> target = new ArrayList<>();
        for (BulletinsQuery.Matiere1 matiere : source) {
            Integer coefficient = matiere.getCoefficient();
            Double note = matiere.getNote();
            // For example, a subject with a null coefficient and a note of 14.5 is stored with
            // coefficient -1 and note 14.5f, while a null note becomes -1F.
            target.add(new BulletinMatiere(
                    matiere.getCdMatiere(),
                    matiere.getCdUnite(),
                    coefficient == null ? -1 : coefficient,
                    matiere.getLblMatiereAr(),
                    matiere.lblMatiereFr,
                    matiere.getLblUniteAr(),
                    matiere.getLblUniteFr(),
                    note == null ? -1F : note.floatValue()
            ));
        }
        return target;
    }

    /**
     * Applies the same -1 substitution as mapCc2Matieres, here to the first exam's subject list.
     */
    public List<BulletinMatiere> mapExam1Matieres(List<BulletinsQuery.Matiere2> source) {
        List<BulletinMatiere> target = new ArrayList<>();
        for (BulletinsQuery.Matiere2 matiere : source) {
            Integer coefficient = matiere.getCoefficient();
            Double note = matiere.getNote();
            target.add(new BulletinMatiere(
                    matiere.getCdMatiere(),
                    matiere.getCdUnite(),
                    coefficient == null ? -1 : coefficient,
                    matiere.getLblMatiereAr(),
                    matiere.lblMatiereFr,
                    matiere.getLblUniteAr(),
                    matiere.getLblUniteFr(),
                    note == null ? -1F : note.floatValue()
            ));
        }
        return target;
    }

    /**
     * Applies the same -1 substitution as mapCc2Matieres, here to the second exam's subject list.
     */
    public List<BulletinMatiere> mapExam2Matieres(List<BulletinsQuery.Matiere3> source) {
        List<BulletinMatiere> target = new ArrayList<>();
        for (BulletinsQuery.Matiere3 matiere : source) {
            Integer coefficient = matiere.getCoefficient();
            Double note = matiere.getNote();
            target.add(new BulletinMatiere(
                    matiere.getCdMatiere(),
                    matiere.getCdUnite(),
                    coefficient == null ? -1 : coefficient,
                    matiere.getLblMatiereAr(),
                    matiere.lblMatiereFr,
                    matiere.getLblUniteAr(),
                    matiere.getLblUniteFr(),
                    note == null ? -1F : note.floatValue()
            ));
        }
        return target;
    }

    @Override
    public BulletinEntry map(BulletinsQuery.Data source) {
        BulletinsQuery.Bulletins bulletins = source.getBulletins();
        BulletinsQuery.BulletinCC1 bulletinCC1 = bulletins.getBulletinCC1();
        BulletinsQuery.BulletinCC2 bulletinCC2 = bulletins.getBulletinCC2();
        BulletinsQuery.BulletinExam1 bulletinExam1 = bulletins.getBulletinExam1();
        BulletinsQuery.BulletinExam2 bulletinExam2 = bulletins.getBulletinExam2();
        // The argument order is CC1, CC2, exam 1, exam 2, then the primary flag and the
        // constructor values. The exam columns use the longer BulletinCol constructor that also
        // carries the Arabic and French bulletin labels.
        return new BulletinEntry(
                new BulletinCol(-1, bulletinCC1.getSessionId(), mapCc1Matieres(bulletinCC1.getMatieres()), toFloat(bulletinCC1.getMoyenne()), toFloat(bulletinCC1.getNote())),
                new BulletinCol(-1, bulletinCC2.getSessionId(), mapCc2Matieres(bulletinCC2.getMatieres()), toFloat(bulletinCC2.getMoyenne()), toFloat(bulletinCC2.getNote())),
                bulletinExam1 == null ? null : new BulletinCol(-1, bulletinExam1.getSessionId(), mapExam1Matieres(bulletinExam1.getMatieres()), toFloat(bulletinExam1.getMoyenne()), toFloat(bulletinExam1.getNote()), bulletinExam1.getLabelBulletinAr(), bulletinExam1.getLabelBulletinFr()),
                bulletinExam2 == null ? null : new BulletinCol(-1, bulletinExam2.getSessionId(), mapExam2Matieres(bulletinExam2.getMatieres()), toFloat(bulletinExam2.getMoyenne()), toFloat(bulletinExam2.getNote()), bulletinExam2.getLabelBulletinAr(), bulletinExam2.getLabelBulletinFr()),
                bulletins.isPrimaire(), year, term, label, details
        );
    }

    /**
     * Produces one BulletinEntry per response, in input order, through MappingHelper.
     */
    @Override
    public List mapList(List source) {
        return MappingHelper.mapAll(this, source);
    }
}
