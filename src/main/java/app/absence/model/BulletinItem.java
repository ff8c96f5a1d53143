/*
 * Carries one bulletin entry: code, name, Arabic and French labels and descriptions, teacher,
 * mark, coefficient, credits, remark, sign, title, ordinal, category, section, period, comment and
 * a validated flag. Values arrive only through the nineteen-argument constructor and are read back
 * through plain getters. The class defines no equals, so two instances compare by identity. Mark
 * and coef are kept as strings, so any numeric use needs parsing by the caller.
 */
package app.absence.model;

@SuppressWarnings("unused")
public class BulletinItem {
    /**
     * code2 and name2 hold the constructor's code and name arguments, and getCode and getName read
     * them back.
     */
    public String
            code2,
            name2,
            labelAr,
            labelFr,
            descAr,
            descFr,
            teacher,
            mark,
            coef,
            remark,
            sign,
            title,
            category,
            section,
            period,
            comment;


    /**
     * credits and ordinal are the only numeric values; mark and coef stay as text.
     */
    public int credits, ordinal;
    public boolean validated;

    /**
     * Argument order differs from field order: credits comes between coef and remark, and ordinal
     * between title and category. Positional callers must follow this list, because many
     * neighbouring parameters are strings and a swap still compiles.
     */
    public BulletinItem(String code,
                        String name,
                        String labelAr,
                        String labelFr,
                        String descAr,
                        String descFr,
                        String teacher,
                        String mark,
                        String coef,
                        int credits,
                        String remark,
                        String sign,
                        String title,
                        int ordinal,
                        String category,
                        String section,
                        String period,
                        String comment,
                        boolean validated) {
        this.code2 = code;
        this.name2 = name;
        this.labelAr = labelAr;
        this.labelFr = labelFr;
        this.descAr = descAr;
        this.descFr = descFr;
        this.teacher = teacher;
        this.mark = mark;
        this.coef = coef;
        this.credits = credits;
        this.remark = remark;
        this.sign = sign;
        this.title = title;
        this.ordinal = ordinal;
        this.category = category;
        this.section = section;
        this.period = period;
        this.comment = comment;
        this.validated = validated;
    }

    public String getTitle() {
        return title;
    }

    public String getComment() {
        return comment;
    }

    public String getCategory() {
        return category;
    }

    public String getMark() {
        return mark;
    }

    public String getRemark() {
        return remark;
    }

    public String getCoef() {
        return coef;
    }

    public String getSign() {
        return sign;
    }

    /**
     * Returns code2, the value passed as code.
     */
    public String getCode() {
        return code2;
    }

    public String getLabelAr() {
        return labelAr;
    }

    public String getLabelFr() {
        return labelFr;
    }

    /**
     * Returns name2, the value passed as name.
     */
    public String getName() {
        return name2;
    }

    public String getPeriod() {
        return period;
    }

    public String getTeacher() {
        return teacher;
    }

    public int getCredits() {
        return credits;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public String getDescAr() {
        return descAr;
    }

    public String getDescFr() {
        return descFr;
    }

    public String getSection() {
        return section;
    }

    public boolean isValidated() {
        return validated;
    }
}
