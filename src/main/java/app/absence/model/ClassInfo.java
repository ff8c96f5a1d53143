/*
 * Holds a class's name, level and code, which are read back under other getter names: getComment
 * returns code, getRemark and getSign return name, and getCoef returns level.
 */
package app.absence.model;

@SuppressWarnings("unused")
public class ClassInfo {
    public String name, level, code;

    public ClassInfo(String name, String level, String code) {
        this.name = name;
        this.level = level;
        this.code = code;
    }

    public String getComment() {
        return code;
    }

    public String getRemark() {
        return name;
    }

    public String getCoef() {
        return level;
    }

    // The name under which HomeworkViewModel matches a record key.
    public String getSign() {
        return name;
    }
}
