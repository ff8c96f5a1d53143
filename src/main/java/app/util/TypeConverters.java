/*
 * Room column converters. BulletinCol values and attachment lists are stored as Gson JSON strings,
 * dates as text through DateUtils, IncomingNotificationType and AcademicYear as their integer
 * values, and NotificationType as its string value. Null maps to null in both directions for every
 * pair except IncomingNotificationType, whose integer side cannot be null.
 */
package app.util;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.List;

import app.homework.model.Attachment;
import ma.gov.men.massar.data.modelhelpers.BulletinCol;
import ma.gov.men.massar.data.modelhelpers.IncomingNotificationType;
import ma.gov.men.massar.data.modelhelpers.NotificationType;

public class TypeConverters {
    @TypeConverter
    public String bulletinColToJson(BulletinCol value) {
        if (value == null) return null;
        Gson gson = new Gson();
        return gson.toJson(value, BulletinCol.class);
    }

    @TypeConverter
    public BulletinCol jsonToBulletinCol(String value) {
        if (value == null) return null;
        Gson gson = new Gson();
        return gson.fromJson(value, BulletinCol.class);

    }

    @TypeConverter
    public String listToJson(List<Attachment> value) {
        if (value == null) return null;
        Gson gson = new Gson();
        // The TypeToken keeps the Attachment element type, which erasure would otherwise lose, so
        // Gson rebuilds Attachment objects instead of generic maps.
        return gson.toJson(value, new TypeToken<List<Attachment>>(){}.getType());
    }

    @TypeConverter
    public List<Attachment> jsonToList(String value) {
        if (value == null) return null;
        Gson gson = new Gson();
        return gson.fromJson(value, new TypeToken<List<Attachment>>(){}.getType());

    }

    @TypeConverter
    public static Date toDate(String value) {
        return value == null ? null : DateUtils.parseDate(value);
    }

    @TypeConverter
    public static String dateToString(Date date) {
        return date == null ? null : DateUtils.formatDate(date);
    }


    @TypeConverter
    public static IncomingNotificationType toIncomingNotificationType(int value) {
        // Linear search by value; an integer with no matching constant becomes null.
        for (IncomingNotificationType type : IncomingNotificationType.values()) {
            if (type.getValue() == value)
                return type;
        }
        return null;
    }

    @TypeConverter
    public static int incomingTypeToInt(IncomingNotificationType incomingNotificationType) {
        // A null type throws NullPointerException here.
        return incomingNotificationType.getValue();
    }
    @TypeConverter
    public static String notificationTypeToString(NotificationType type) {
        return type == null ? null : type.getValue();
    }

    @TypeConverter
    public static NotificationType toNotificationType(String value) {
        // valueOf throws IllegalArgumentException when the uppercased text names no constant, so
        // stored text must uppercase to a constant name.
        return value == null ? null : NotificationType.valueOf(value.toUpperCase());
    }

    @TypeConverter
    public static AcademicYear toLevel(Integer value) {
        // Out-of-range values such as 0 or 6 return null without scanning; in range, the constant
        // whose getValue equals the value is returned, or null if none matches.
        if (value == null || value < 1 || value > 5) {
            return null;
        }
        for (AcademicYear level : AcademicYear.values()) {
            if (level.getValue() == value) {
                return level;
            }
        }
        return null;
    }

    @TypeConverter
    public static Integer toInteger(AcademicYear academicYear) {
        return academicYear == null ? null : academicYear.getValue();
    }
}
