/*
 * Reuses a ScheduleItem2 as a closed, seance-level LeveledItem: its level is the inherited period,
 * and its unique id is that period prefixed with "Seance". The description is stored in the
 * inherited room slot and the type id in the capacity slot. The type label is the localized label:
 * the teacher name in right-to-left layouts and the subject otherwise.
 */
package app.homework.model;

import android.content.Context;

import app.absence.model.ScheduleItem2;
import app.util.AppHelper;

public class SeanceItem extends ScheduleItem2 implements LeveledItem {

    public SeanceItem() {
        super();
    }

    @Override
    public boolean isOpen() {
        // Always closed, whereas ProgramItem always reports open.
        return false;
    }

    public SeanceItem(int serialNumber,
                      String id,
                      boolean isEnglish,
                      Integer classCode,
                      String fatherPhone,
                      String motherPhone,
                      int entryOrder) {
        super(serialNumber,
                id,
                isEnglish,
                classCode,
                fatherPhone,
                motherPhone,
                entryOrder);
    }

    @Override
    public int getLevel() {
        return getPeriod();
    }

    public String getLocalizedLabel(Context context) {
        return AppHelper.isRtl(context) ? getTeacherName() : getSubject();
    }

    @Override
    public String getUniqueId() {
        // For example, period 3 gives "Seance3".
        return "Seance"+getPeriod();
    }

    // The cdt_contenu_seance row's contenus and localized type label under the names that CdtAdapter
    // and CdtAffectationLastStepSeanceFragment use.
    public String getDescription() {
        // getDescription and setDescription both use the room slot, so the two stay in step.
        return getRoom();
    }

    public void setDescription(String description) {
        setRoom(description);
    }

    public String getTypeLabel(Context context) {
        return getLocalizedLabel(context);
    }

    @Override
    public boolean isProgram() {
        return false;
    }

    // The idTypeSeance of the chosen p_cdt_type (CdtAffectationFirstStepFragment), read back by getLabel.
    public void setSeanceId(int typeId) {
        // Writes the type id into the inherited capacity slot.
        setCapacity(typeId);
    }
}
