/*
 * Combines two per-person figures into one live total. The alert count for a code is observed, and
 * each new count is switched to a mapping over the total duration for the same code, adding the
 * two with nulls read as 0.
 */
package app.data.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import ma.gov.men.massar.data.database.AppDatabase;

import app.data.dao.AlertDao;
import app.data.dao.ProgramDao3;

public class CountRepository {
    public AlertDao countDao;
    public ProgramDao3 countDetailDao;

    public CountRepository(Context context) {
        AppDatabase db = AppDatabase.getInstance(context);
        countDao = db.alertDao();
        countDetailDao = db.programDao3();
    }

    private  LiveData sumCount(String classe, Integer count){
        int counts = count == null ? 0 : count;
        // For example, 3 alerts and a total of 5 give 8; no total gives 3.
        LiveData data =Transformations.map(countDetailDao.getTotalDuration(classe), (t->(counts + (t == null ? 0 :t))));
        return data;
    }
    public LiveData<Integer> getCount(String cdePerson){
        LiveData data = countDao.countAlerts(cdePerson);
       return  Transformations.switchMap(data,(c)->sumCount(cdePerson,(Integer) c));
    }

}
