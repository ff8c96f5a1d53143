/*
 * Declares a bulk insert of SeanceProgram rows and a live list of those sharing one cahierTextid.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.SeanceProgram;

import java.util.List;

public interface SeanceProgramDao {

    void insertPrograms(List<SeanceProgram> programs);

    LiveData<List<SeanceProgram>> getProgramsByCahierId(String cahierTextid);
}
