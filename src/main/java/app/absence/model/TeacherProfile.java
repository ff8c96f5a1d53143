/*
 * Pairs a numeric teacher id with an image path. Only the path has a setter, though both fields
 * are public.
 */
package app.absence.model;

import java.io.Serializable;

public class TeacherProfile implements Serializable {

    public long teacherId;

    public String imagePath;

    public TeacherProfile(long teacherId, String imagePath) {
        this.teacherId = teacherId;
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public String toString() {
        // Includes both fields and prints the path in quotes.
        return "TeacherProfile{" +
                "teacherId=" + teacherId +
                ", imagePath='" + imagePath + '\'' +
                '}';
    }
}
