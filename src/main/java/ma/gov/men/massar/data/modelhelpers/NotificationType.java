/*
 * Lists the notification kinds, each paired with a fixed lowercase key from getValue;
 * CAHIER_TEXT's key is "cdt", not its name in lowercase.
 */
package ma.gov.men.massar.data.modelhelpers;

public enum NotificationType {
    ABSENCE("absence"),
    CC("cc"),
    NOTE("note"),
    ETUDIANTS("etudiants"),
    EXAMENS("examens"),
    EDT("edt"),
    HOMEWORK("homework"),
    CAHIER_TEXT("cdt");

    private String value;

    NotificationType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
