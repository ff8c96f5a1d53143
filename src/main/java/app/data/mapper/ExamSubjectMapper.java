/*
 * Flattens the students-per-group payload into two lists returned as an Android Pair. The first
 * list has one ClassInfo per group, tagged with the id of the class that contains it. The second
 * has one NamedCount link for each pairing of group and student id.
 */
package app.data.mapper;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import app.absence.model.ClassInfo;
import app.absence.model.NamedCount;
import app.schedule.ElevesParGroupeQuery.Data;
import app.schedule.ElevesParGroupeQuery.ElevesParGroupe;
import app.schedule.ElevesParGroupeQuery.Groupe;

public class ExamSubjectMapper implements Mapper<Data,
        Pair<List<ClassInfo>, List<NamedCount>>> {
    @Override
    public Pair<List<ClassInfo>, List<NamedCount>> map(Data input) {

        List<ClassInfo> infoList = new ArrayList<>();
        List<NamedCount> namedCountList = new ArrayList<>();

        List<ElevesParGroupe> elevesParGroupe = input.elevesParGroupe();

        for (int i = 0; i <elevesParGroupe.size(); i++)
        {

            List<Groupe> groupeList = elevesParGroupe.get(i).groupes();

            for (int j = 0; j< groupeList.size(); j++){


                Groupe group = groupeList.get(j);


                // The class id comes from the enclosing class entry, not from the group.
                infoList.add(new ClassInfo(group.groupId(),
                        group.label(),
                        elevesParGroupe.get(i).classId()));





                // A group listing students 5 and 9 adds two links, (groupId, 5) and (groupId, 9).
                // A group with an empty id list still gets its ClassInfo but adds no links.
                for (int k =0;k<group.eleveIds().size();k++) {
                    // The cast requires each id element to be an Integer; any other type throws
                    // ClassCastException.
                    Integer eleveId = (Integer) group.eleveIds().get(k);
                    namedCountList.add(new NamedCount(group.groupId(), eleveId));
                }
            }



        }

        return Pair.create(infoList,namedCountList);
    }

    @Override
    public List mapList(List input) {
        return MappingHelper.mapAll(this, input);
    }
}
