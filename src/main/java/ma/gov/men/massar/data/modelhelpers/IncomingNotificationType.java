package ma.gov.men.massar.data.modelhelpers;

/**
 * Codes are not contiguous: 11 is CDT_AJOUTEE, declared last, and 12, 13, 15 and 16 have no
 * constant.
 */
public enum IncomingNotificationType {
    /**
     * Type de notification associé à l'ajout d'une nouvelle note
     */
    NOTE_AJOUTEE(1),
    /**
     * Type de notification associé à la modification d'une note existante.
     */
    NOTE_MODIFIEE(2),
    /**
     * Type de notification associé à la création d'un nouveau contrôle
     * continu.
     */
    CONTROLE_CONTINU_AJOUTE(3),
    /**
     * Type de notification associé à la mise à jour d’un contrôle continu.
     */
    CONTROLE_CONTINU_MODIFIE(4),
    /**
     * Type de notification associé à la suppression d’un contrôle continu.
     */
    CONTROLE_CONTINU_SUPPRIME(5),
    /**
     * Type de notification associé à l’ajout d’une absence.
     */
    ABSENCE_AJOUTE(6),
    /**
     * Type de notification associé à la modification d’une absence
     */
    ABSENCE_MODIFIEE(7),
    /**
     * Type de notification associé à l’ajout d’un travail à domicile.
     */
    DEVOIR_AJOUTE(8),
    /**
     * Type de notification associé à la modification d’un travail à domicile.
     */
    DEVOIR_MODIFIE(9),
    /**
     * Type de notification associé à la suppression d’un travail à domicile.
     */
    DEVOIR_SUPPRIME(10),
    /**
     * Type de notification associé à l’ajout d’une appreciation d’un travail à domicile.
     */
    DEVOIR_APPRECIATION_AJOUTE(14),
    /**
     * Type de notification associé à l’ajout d’une correction de travail
     * à domicile.
     */
    DEVOIR_CORRECTION_AJOUTE(17),
    /**
     * Type de notification associé à la mise à jour d’une correction de travail
     * à domicile.
     */
    DEVOIR_CORRECTION_MODIFIE(18),
    /**
     * Type de notification associé à la suppression d’une correction de
     * travail à domicile.
     */
    DEVOIR_CORRECTION_SUPPRIME(19),
    /**
     * Type de notification associé à l'ajout d'un cahier de texte.
     */
    CDT_AJOUTEE(11);

    private int value;

    IncomingNotificationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * The switch maps by numeric value, not by constant, so a new constant needs its value added
     * here to avoid the default.
     */
    public NotificationType toStandardType(){
        switch(value) {
            case 1: //NOTE_AJOUTEE
            case 2: //NOTE_MODIFIEE
                return NotificationType.NOTE;
            case 3: //CONTROLE_CONTINU_AJOUTE
            case 4: //CONTROLE_CONTINU_MODIFIE
            case 5: //CONTROLE_CONTINU_SUPPRIME
                return NotificationType.CC;
            case 6: //ABSENCE_AJOUTE
            case 7: //ABSENCE_MODIFIEE
                return NotificationType.ABSENCE;
            // All seven homework codes, 8 to 10, 14 and 17 to 19, map to HOMEWORK.
            case 8: //DEVOIR_AJOUTE
            case 9: //DEVOIR_MODIFIE
            case 10://DEVOIR_SUPPRIME
            case 14://DEVOIR_APPRECIATION_AJOUTE
            case 17://DEVOIR_CORRECTION_AJOUTE
            case 18://DEVOIR_CORRECTION_MODIFIE
            case 19://DEVOIR_CORRECTION_SUPPRIME
                return NotificationType.HOMEWORK;
            // default shares the branch of 11, so any value without its own case, such as a new
            // code, gets CAHIER_TEXT.
            default:
            case 11: //CDT_AJOUTEE
                return NotificationType.CAHIER_TEXT;
        }
    }
}
