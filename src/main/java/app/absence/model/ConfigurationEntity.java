package app.absence.model;

/**
 * Row of the configuration table: one value under its key.
 */
public class ConfigurationEntity {

    public String key;

    public String value;

    public ConfigurationEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * The value of the DateSysteme setting, read as the server's date.
     */
    public String getSystemDate() {
        return value;
    }

    public String getStartDate() {
        return value;
    }
}
