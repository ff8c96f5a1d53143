package app.data.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.absence.model.ScheduleItem2;
import app.absence.model.ScoredLabel;
import app.homework.model.SeanceItem;

public interface ProgramDao3 {

    void insertAll(List<ScheduleItem2> items);

    void deleteAll();

    void updateAll(List<ScheduleItem2> items);

    void insertCrossRefs(List<ScoredLabel> crossRefs);

    void deleteById(int  programId);

     /**
      * Returns an observable Integer for the given seanceId, not an immediate result.
      */
     LiveData<Integer> getTotalDuration(String seanceId);

     LiveData<List<SeanceItem>> getProgramContents(String seanceId);

}
