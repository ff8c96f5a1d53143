/*
 * Declares a live row count, a live list of every Evaluation, and a bulk insert of Evaluation
 * records.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.Evaluation;

import java.util.List;

public abstract class OrientationOpinionDao {

    public abstract LiveData<Integer> countOpinions();

    public abstract LiveData<List<Evaluation>> getAllOpinions();

    public abstract void insertOpinions(List<Evaluation> list);
}
