/*
 * Holds one evaluation definition: code, title, Arabic and French labels, description, maximum
 * score, weight and a published flag, all fixed by the constructor. getLabel picks the Arabic
 * label when AppHelper.isRtl reports right-to-left for the context, otherwise the French one. The
 * nested EvaluationGroup pairs one evaluation with its attachment list.
 */
package app.absence.model;

import android.content.Context;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.util.AppHelper;

public class Evaluation2 {

    /**
     * maxScore and weight are boxed Integers that may be null, so unboxing them without a check
     * throws NullPointerException.
     */
    public Integer maxScore;
    public Integer weight;
    public String title, description, labelAr, labelFr, code;
    public boolean published;

    /**
     * Argument order is code, title, published, maxScore, labelAr, labelFr, weight, description,
     * which differs from field order, so check positions when calling.
     */
    public Evaluation2(String code,
                       String title,
                       boolean published,
                       Integer maxScore,
                       String labelAr,
                       String labelFr,
                       Integer weight,
                       String description) {
        this.code = code;
        this.title = title;
        this.published = published;
        this.maxScore = maxScore;
        this.labelAr = labelAr;
        this.labelFr = labelFr;
        this.weight = weight;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public Integer getWeight() {
        return weight;
    }

    public String getCode() {
        return code;
    }

    public Integer getMaxScore() {
        return maxScore;
    }

    public String getLabel(Context context) {
        return AppHelper.isRtl(context) ? getLabelAr() : getLabelFr();
    }

    public String getLabelAr() {
        return labelAr;
    }

    public String getLabelFr() {
        return labelFr;
    }

    public boolean isPublished() {
        return published;
    }

    public static class EvaluationGroup {

        public Evaluation2 evaluation;
        public List<Attachment> items;

        /**
         * Both arguments carry NotNull annotations, but this constructor does no runtime check of
         * them.
         */
        public EvaluationGroup(@NotNull Evaluation2 evaluation, @NotNull List<Attachment> items) {
            this.evaluation = evaluation;
            this.items = items;
        }
    }
}
