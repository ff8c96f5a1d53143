/*
 * Converts one notification into a LocalizedText holding its id, its Arabic and French messages,
 * its service and its event date as text.
 */
package app.data.mapper;

import java.util.List;

import app.absence.model.LocalizedText;
import app.schedule.NotificationQuery.Notification;

public class ExamSessionMapper implements Mapper<Notification, LocalizedText> {

    @Override
    public LocalizedText map(Notification input) {
        // The event date is kept in the toString form of the value the query returns, not parsed.
        return new LocalizedText (input.getId(), input.getMessageAr(),
                input.getMessageFr(), input.getService(), input.getDateEvenement().toString());
    }

    @Override
    public List mapList(List input) {
        return MappingHelper.mapAll(this, input);
    }
}
