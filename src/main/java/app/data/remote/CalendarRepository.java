/*
 * Requests session schedules for one calendar month, either for a list of class codes or for one
 * teacher id. Each method turns the month into a start and end date through DateUtils, builds the
 * matching query, enqueues it on the Apollo client and returns a fresh LiveData at once.
 * ResponseCallback later posts the response or the failure into that LiveData.
 */
package app.data.remote;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Date;
import java.util.List;

import com.apollographql.apollo.ApolloClient;

import ma.gov.men.massar.data.modelhelpers.ApiResponse;

import org.threeten.bp.YearMonth;

import app.schedule.SeancesByClassesQuery;
import app.schedule.SeancesQuery;
import app.util.DateUtils;

public class CalendarRepository extends BaseRepository {

    public CalendarRepository(ApolloClient apolloClient, Context context) {
        super(apolloClient);

    }

    /**
     * The returned LiveData holds no value until ResponseCallback posts. Each call gets its own
     * instance, so loading two months side by side keeps their results apart.
     */
    public LiveData<ApiResponse<SeancesByClassesQuery.Data>> fetchForMonths(List<String> classCodes, YearMonth month) {
        MutableLiveData<ApiResponse<SeancesByClassesQuery.Data>> liveData = new MutableLiveData<>();

        Date monthDateStart = DateUtils.getMonthRange(month).first;
        Date monthDateEnd = DateUtils.getMonthRange(month).second;

        SeancesByClassesQuery.Builder seanceQueryBuilder = SeancesByClassesQuery.builder();
        seanceQueryBuilder.setDateDebut(monthDateStart);
        seanceQueryBuilder.setDateFin(monthDateEnd);
        seanceQueryBuilder.setIdClasses(classCodes);
        apolloClient.query(seanceQueryBuilder.build()).enqueue(new ResponseCallback<>(liveData));
        return liveData;
    }

    /**
     * Same flow as fetchForMonths, but the query is filtered by the teacher id instead of by class
     * codes.
     */
    public LiveData<ApiResponse<SeancesQuery.SeancesData>> fetchByMonth(int prof, YearMonth month) {
        MutableLiveData<ApiResponse<SeancesQuery.SeancesData>> liveData = new MutableLiveData<>();

        Date monthDateStart = DateUtils.getMonthRange(month).first;
        Date monthDateEnd = DateUtils.getMonthRange(month).second;

        SeancesQuery.Builder SeancesQueryBuilder = SeancesQuery.builder();
        SeancesQueryBuilder.dateDebut(monthDateStart);
        SeancesQueryBuilder.dateFin(monthDateEnd);
        SeancesQueryBuilder.idProf(prof);
        apolloClient.query(SeancesQueryBuilder.build()).enqueue(new ResponseCallback<>(liveData));
        return liveData;
    }


}
