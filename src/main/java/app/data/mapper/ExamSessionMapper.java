package app.data.mapper;

import java.util.List;

import app.absence.model.LocalizedText;
import app.schedule.NotificationQuery.Notification2;

public class ExamSessionMapper implements Mapper<Notification2, LocalizedText> {

    @Override
    public LocalizedText convert(Notification2 input) {
        // getDateEvenement() must be non-null. Its toString() text is stored as is, not parsed.
        return new LocalizedText (input.getId(), input.getMessageAr(),
                input.getMessageFr(), input.getService(), input.getDateEvenement().toString());
    }

    @Override
    public List map(List input) {
        return MappingHelper.mapAll(this, input);
    }
}
