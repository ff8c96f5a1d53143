/*
 * Builds ControlContinu records in ExamStatus.NEW state for a code, an id string and a session
 * number that are all fixed at construction. It accepts either full ControlCc items or
 * ControlFragment items.
 */
package app.data.mapper;

import java.util.List;

import ma.gov.men.massar.data.modelhelpers.ExamStatus;

import app.absence.model.ControlContinu;
import app.schedule.ControlCc;
import app.schedule.ControlFragment;

public class ExamRecordMapper implements Mapper<ControlCc, ControlContinu> {


    /**
     * ClassInputMapper passes the subject or sub-subject code here.
     */
    public String  groupCode;
    /**
     * ClassInputMapper passes the class id here.
     */
    public String groupName;
    public int session;


    public ExamRecordMapper( String groupCode, String groupName, int session) {

        this.groupCode = groupCode;
        this.groupName = groupName;
        this.session = session;
    }

    /**
     * Same as map, except that the id comes from getIdControleContinu on a fragment. The last
     * argument is groupName + groupCode, e.g. "12" and "MATH" give "12MATH".
     */
    public ControlContinu convertItem(ControlFragment input) {


        return new ControlContinu(input.getIdControleContinu(), session, groupCode,
                input.getLblCcAr(), input.getLblCcFr(), groupName, ExamStatus.NEW, groupName + groupCode);
    }

    @Override
    public ControlContinu map(ControlCc input) {


        return new ControlContinu(input.getIdControl(), session, groupCode,
                    input.getLblCcAr(), input.getLblCcFr(), groupName, ExamStatus.NEW, groupName + groupCode);
    }

    @Override
    public List mapList(List input) {
        return MappingHelper.mapAll(this, input);
    }

}
