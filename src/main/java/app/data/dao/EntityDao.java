/*
 * Declares storage operations over several model types: single inserts returning a long and batch
 * inserts returning long arrays, deletes, a count, and LiveData streams for observing what is
 * stored.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.Document;
import app.absence.model.Emolument;
import app.absence.model.Profile2;
import app.absence.model.ReportDocument;
import app.absence.model.Retention;
import app.absence.model.SituationComptable;
import app.absence.model.SituationComptableDetails;

import java.util.List;

public interface EntityDao {
    long insertServerRef(SituationComptable entity);

    long insertClassRef(Emolument entity);

    long insertMatiereRef(Retention entity);

    void deleteServerRefs();

    void deleteStudentLinks();

    void deleteSeanceRefs();

    LiveData<SituationComptableDetails> observeSummary();

    /**
     * Returns one long per element of data, in list order.
     */
    long[] insertStudents(List<Document> data);

    LiveData<List<Document>> observeStudents();

    /**
     * The result arrives through LiveData, so it is delivered asynchronously rather than returned
     * directly.
     */
    LiveData<Integer> countEntities();

    void deleteSummaries();

    long[] insertSeanceRefs(List<Profile2> entities);

    LiveData<List<Profile2>> observeSeanceRefs();

    long insertStudentLink(ReportDocument entity);

    LiveData<ReportDocument> observeStudentLink();
}
