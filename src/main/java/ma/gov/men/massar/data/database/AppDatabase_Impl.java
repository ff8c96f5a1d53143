/*
 * Builds, checks, opens and empties one SQLite schema of 48 tables and one view, and hands out
 * lazily built access objects bound to this database. createOpenHelper wraps a RoomOpenHelper
 * delegate. On a new file the delegate runs createAllTables, and on a destructive migration it
 * runs dropAllTables. After migrations, onValidateSchema compares every table and the view with
 * what the live file reports. onOpen switches SQLite foreign keys on and starts the invalidation
 * tracker, whose table list from createInvalidationTracker decides which writes reach observers.
 * clearAllTables empties every table in one transaction, and each accessor at the end creates its
 * implementation once under the instance lock and then returns that same object.
 */
package ma.gov.men.massar.data.database;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.data.dao.AbsenceDao;
import app.data.dao.AbsenceDaoImpl;
import app.data.dao.AttachmentDao;
import app.data.dao.AttachedDocumentDaoImpl;
import app.data.dao.CdtAxeDao;
import app.data.dao.BulletinDao;
import app.data.dao.GradeDao;
import app.data.dao.CahierTextDaoImpl;
import app.data.dao.AlertDao;
import app.data.dao.ProgramDaoImpl3;
import app.data.dao.ProgramDao3;
import app.data.dao.SeanceContentDao;
import app.data.dao.ClassDao;
import app.data.dao.ClassDao2;
import app.data.dao.Emolument;
import app.data.dao.ConfigurationDaoImpl;
import app.data.dao.RecordDao;
import app.data.dao.ControlDaoImpl;
import app.data.dao.CursusDao;
import app.data.dao.CursusDaoImpl;
import app.data.dao.TaskDao;
import app.data.dao.EdtDaoImpl;
import app.data.dao.ClassInfoDao;
import app.data.dao.ExamHolidayDao;
import app.data.dao.ContentDao;
import app.data.dao.AbsenceStudentRefDaoImpl;
import app.data.dao.GroupSummaryDao;
import app.data.dao.GroupStudentDaoImpl;
import app.data.dao.LookupDao;
import app.data.dao.GroupDaoImpl;
import app.data.dao.StudentQueryDao;
import app.data.dao.StudentDaoImpl2;
import app.data.dao.AbstractStudentDao;
import app.data.dao.HomeworkDaoImpl;
import app.data.dao.RecordUpsertDao;
import app.data.dao.HomeworkStudentDao;
import app.data.dao.NotificationDao;
import app.data.dao.NotificationDaoImpl;
import app.data.dao.StudentNotificationDao;
import app.data.dao.StudentNotificationDaoImpl;
import app.data.dao.MatiereDao;
import app.data.dao.MatiereDaoImpl;
import app.data.dao.ScheduleEntryDao;
import app.data.dao.NoteDaoImpl;
import app.data.dao.OrientationOpinionDao;
import app.data.dao.OrientationOpinionDaoImpl;
import app.data.dao.NoteDao;
import app.data.dao.OrientationStudentDaoImpl;
import app.data.dao.CdtAxeDao2;
import app.data.dao.CdtAxeDaoImpl;
import app.data.dao.ItemDao2;
import app.data.dao.ContentDaoImpl;
import app.data.dao.DomainDao;
import app.data.dao.DomainDaoImpl;
import app.data.dao.SeanceDao;
import app.data.dao.EtapeDaoImpl;
import app.data.dao.ProgramDao;
import app.data.dao.ProgramDaoImpl;
import app.data.dao.ProgramLinkDao;
import app.data.dao.CdtTypeDaoImpl;
import app.data.dao.CdtTypeWriteDao;
import app.data.dao.UniteDao;
import app.data.dao.ScoreDao;
import app.data.dao.ProgramDaoImpl2;
import app.data.dao.ProgramDao2;
import app.data.dao.ScheduleControlDaoImpl;
import app.data.dao.ScheduleDao;
import app.data.dao.SeanceContentDaoImpl;
import app.data.dao.ItemDao;
import app.data.dao.SeanceDaoImpl;
import app.data.dao.SeanceProgramDao;
import app.data.dao.SeanceProgramDaoImpl;
import app.data.dao.ScheduleDao2;
import app.data.dao.StudentNoteDaoImpl;
import app.data.dao.LessonDao;
import app.data.dao.StudentDaoImpl;
import app.data.dao.ProgramDao4;
import app.data.dao.TaskDaoImpl;
import app.data.dao.EntityDao;
import app.data.dao.SituationDaoImpl;

/**
 * Each field below caches the object returned by one accessor method at the end of the class.
 * Every field starts null and is set at most once, inside synchronized (this). The declared field
 * type and the class stored in it often carry unrelated names, so the accessor body, not the field
 * name, tells which implementation a caller gets.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile lets the unlocked first read in recordDao() see an instance fully built by another
     * thread. recordDao() stores a ControlDaoImpl here.
     */
    public volatile RecordDao recordDao;
    /**
     * Filled by notificationDao() with a NotificationDaoImpl on first use. It stays null until
     * then.
     */
    public volatile NotificationDao notificationDao;
    /**
     * Holds the StudentDaoImpl that lessonDao() creates. The field type is LessonDao, so callers
     * only see that interface.
     */
    public volatile LessonDao lessonDao;
    /**
     * Set by matiereDao() to a MatiereDaoImpl the first time it is called.
     */
    public volatile MatiereDao matiereDao;
    /**
     * groupSummaryDao() stores a GroupStudentDaoImpl here.
     */
    public volatile GroupSummaryDao groupSummaryDao;
    /**
     * programDao3() places a SeanceContentDao instance in this ProgramDao3 field.
     */
    public volatile ProgramDao3 programDao3;
    /**
     * Cache for studentNotificationDao(), which builds a StudentNotificationDaoImpl.
     */
    public volatile StudentNotificationDao studentNotificationDao;
    /**
     * cdtAxeDao() fills this CdtAxeDao field with a BulletinDao.
     */
    public volatile CdtAxeDao cdtAxeDao;
    /**
     * classInfoDao() fills this with an ExamHolidayDao.
     */
    public volatile ClassInfoDao classInfoDao;
    /**
     * scoreDao() keeps a ProgramDaoImpl2 here.
     */
    public volatile ScoreDao scoreDao;
    /**
     * contentDao() keeps an AbsenceStudentRefDaoImpl here.
     */
    public volatile ContentDao contentDao;
    /**
     * taskDao() caches an EdtDaoImpl in this TaskDao field.
     */
    public volatile TaskDao taskDao;
    /**
     * scheduleDao2() caches a StudentNoteDaoImpl here.
     */
    public volatile ScheduleDao2 scheduleDao2;
    /**
     * gradeDao() caches a CahierTextDaoImpl here.
     */
    public volatile GradeDao gradeDao;
    /**
     * programDao2() stores a ScheduleControlDaoImpl here.
     */
    public volatile ProgramDao2 programDao2;
    /**
     * itemDao() stores a SeanceDaoImpl here.
     */
    public volatile ItemDao itemDao;
    /**
     * alertDao() stores a ProgramDaoImpl3 here.
     */
    public volatile AlertDao alertDao;
    /**
     * scheduleEntryDao() puts a NoteDaoImpl in this field.
     */
    public volatile ScheduleEntryDao scheduleEntryDao;
    /**
     * orientationOpinionDao() puts an OrientationOpinionDaoImpl here.
     */
    public volatile OrientationOpinionDao orientationOpinionDao;
    /**
     * classDao() puts a ClassDao2 here.
     */
    public volatile ClassDao classDao;
    /**
     * The field is typed Emolument. configurationDao() assigns it a ConfigurationDaoImpl.
     */
    public volatile Emolument configurationDao;
    /**
     * noteDao() assigns an OrientationStudentDaoImpl to this NoteDao field.
     */
    public volatile NoteDao noteDao;
    /**
     * programLinkDao() assigns a CdtTypeDaoImpl here.
     */
    public volatile ProgramLinkDao programLinkDao;
    /**
     * itemDao2() assigns a ContentDaoImpl here.
     */
    public volatile ItemDao2 itemDao2;
    /**
     * cdtAxeDao2() assigns a CdtAxeDaoImpl here.
     */
    public volatile CdtAxeDao2 cdtAxeDao2;
    /**
     * seanceDao() assigns an EtapeDaoImpl to this SeanceDao field.
     */
    public volatile SeanceDao seanceDao;
    /**
     * domainDao() assigns a DomainDaoImpl here.
     */
    public volatile DomainDao domainDao;
    /**
     * programDao() assigns a ProgramDaoImpl here.
     */
    public volatile ProgramDao programDao;
    /**
     * scheduleDao() assigns a SeanceContentDaoImpl here.
     */
    public volatile ScheduleDao scheduleDao;
    /**
     * abstractStudentDao() assigns a HomeworkDaoImpl here.
     */
    public volatile AbstractStudentDao abstractStudentDao;
    /**
     * absenceDao() assigns an AbsenceDaoImpl here.
     */
    public volatile AbsenceDao absenceDao;
    /**
     * attachmentDao() assigns an AttachedDocumentDaoImpl here.
     */
    public volatile AttachmentDao attachmentDao;
    /**
     * cursusDao() assigns a CursusDaoImpl here.
     */
    public volatile CursusDao cursusDao;
    /**
     * lookupDao() assigns a GroupDaoImpl here.
     */
    public volatile LookupDao lookupDao;
    /**
     * studentQueryDao() assigns a StudentDaoImpl2 here.
     */
    public volatile StudentQueryDao studentQueryDao;
    /**
     * cdtTypeWriteDao() assigns a UniteDao here.
     */
    public volatile CdtTypeWriteDao cdtTypeWriteDao;
    /**
     * programDao4() assigns a TaskDaoImpl here.
     */
    public volatile ProgramDao4 programDao4;
    /**
     * seanceProgramDao() assigns a SeanceProgramDaoImpl here.
     */
    public volatile SeanceProgramDao seanceProgramDao;
    /**
     * recordUpsertDao() assigns a HomeworkStudentDao here.
     */
    public volatile RecordUpsertDao recordUpsertDao;
    /**
     * entityDao() assigns a SituationDaoImpl here.
     */
    public volatile EntityDao entityDao;

    /**
     * Names the tables whose writes the InvalidationTracker watches, so observable queries rerun
     * when one of those tables changes. A table left out of this list would never notify its
     * observers, even though it exists in the file.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No table here is an FTS table, so no shadow table needs to map to a content table and
        // the map stays empty.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        // Maps each view to the base tables it reads. Observers of the view are then told about
        // writes to those tables, because the view itself is never written.
        HashMap<String, Set<String>> viewTables = new HashMap<>(1);
        HashSet<String> hashSet = new HashSet<>(2);
        hashSet.add("students");
        hashSet.add("notes");
        // The set must hold every table that the view's SELECT joins. Adding a table to that
        // SELECT means adding it to this set, or changes to that table will not refresh queries on
        // the view.
        viewTables.put("studentsandnotes", hashSet);
        // This list names the same 48 tables, in the same order, that createAllTables creates,
        // dropAllTables drops and clearAllTables empties. A new entity table has to be added to
        // all four lists.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "seance", "homeworks", "absences", "classes", "task_table", "students", "HomeworkStudentCrossRef", "teacher_table", "familySituation", "familySituationInfo", "AbsenceStudentCrossRef", "controles", "notes", "matiere", "MatiereControleContinueCrossRef", "MatiereStudentCrossRef", "exams", "holidays", "edt", "notifications", "cursus_scolaire", "student_notifications", "configuration", "seance_content", "seance_program", "cahier_text", "bulletins", "programs", "orientation_avis", "orientation_student", "groups", "GroupStudentCrossRef", "Schedule_controls", "situations_comptables", "AttachedDocuments", "p_cdt_content", "p_cdt_domaine", "p_cdt_etape", "p_cdt_unite", "p_cdt_program", "p_cdt_type", "p_cdt_axe", "cdt_seance_cross_ref", "cdt_program_cross_ref", "cdt_contenu_program", "cdt_contenu_seance", "sc_retenus", "sc_emoluments");
    }

    /**
     * Returns the platform open helper for the configured file, with a RoomOpenHelper as its
     * callback. The integer given to the delegate is the schema version that RoomOpenHelper
     * compares with the file's stored version to choose between creating, migrating or simply
     * opening.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two strings that close this call are the identity hash and the legacy hash, which
        // RoomOpenHelper checks against room_master_table when opening. The first string must
        // equal the value that createAllTables writes into that table.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(47) {
            // Runs on a file that has no schema yet, and again after dropAllTables during a
            // destructive rebuild. Every table statement uses IF NOT EXISTS. The view statement
            // does not, so it relies on the view being absent, which dropAllTables ensures first.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Keyed by the text seance_id. Apart from the key, isGroupe is the only NOT NULL
                // column, so every insert must supply it, while idStatus may be null. This table
                // is the parent of cdt_seance_cross_ref and cdt_program_cross_ref, whose link rows
                // are removed by cascade when a seance row is deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `seance` (`seance_id` TEXT NOT NULL, `cdClasse` TEXT, `cdMatire` TEXT, `nefStat` TEXT, `dateDebut` TEXT, `dateFin` TEXT, `idClasse` TEXT, `idEdtTask` TEXT, `idenseignant` TEXT, `labelMatiereAR` TEXT, `labelMatiereFR` TEXT, `nomEnseignantAR` TEXT, `nomEnseignantFR` TEXT, `idGroupe` TEXT, `cdGroupe` TEXT, `isGroupe` INTEGER NOT NULL, `idStatus` INTEGER, PRIMARY KEY(`seance_id`))");
                // Uses a text id key. pourClasse, isDraft and rendre are NOT NULL integers, so no
                // row can leave them empty. Deleting a homework removes its
                // HomeworkStudentCrossRef rows through the cascade declared on that table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `homeworks` (`id` TEXT NOT NULL, `classeId` TEXT, `groupId` TEXT, `cdMatiere` TEXT, `datePublicationDevoir` TEXT, `dateDebutSeanceRecuperation` TEXT, `dateFinSeanceRecuperation` TEXT, `description` TEXT, `idenseignant` TEXT, `id_Task_Recuperation` TEXT, `pourClasse` INTEGER NOT NULL, `isDraft` INTEGER NOT NULL, `rendre` INTEGER NOT NULL, `links` TEXT, PRIMARY KEY(`id`))");
                // absenceId is the key, and AbsenceStudentCrossRef rows carry the same value, but
                // no foreign key ties the two tables, so deleting an absence leaves its link rows
                // in place. idenseignant is INTEGER NOT NULL here, but TEXT in seance and
                // homeworks.
                db.execSQL("CREATE TABLE IF NOT EXISTS `absences` (`absenceId` INTEGER NOT NULL, `cdMatiere` TEXT, `classeId` TEXT, `dateDebutSeance` TEXT, `dateFinSeance` TEXT, `id_Task` TEXT, `idenseignant` INTEGER NOT NULL, `error` INTEGER NOT NULL, `justified` INTEGER NOT NULL, PRIMARY KEY(`absenceId`))");
                // The primary key is combine_key, not id, so one id may appear on several rows as
                // long as each row has its own combine_key. id, cd_matiere, hashedId and the four
                // integer flag columns are all NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `classes` (`combine_key` TEXT NOT NULL, `id` TEXT NOT NULL, `cd_matiere` TEXT NOT NULL, `hashedId` INTEGER NOT NULL, `label` TEXT, `nefstat` TEXT, `labelMatiereFr` TEXT, `labelMatiereAr` TEXT, `programProgress` INTEGER NOT NULL, `orientationDraft` INTEGER NOT NULL, `saisieOriontation` INTEGER NOT NULL, `isPrimaire` INTEGER NOT NULL, PRIMARY KEY(`combine_key`))");
                // Keyed by seance_id, so it holds at most one row per seance_id value. There is no
                // foreign key to seance, so these rows survive when the matching seance row is
                // deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `task_table` (`seance_id` TEXT NOT NULL, `messageAR` TEXT, `messageFR` TEXT, `actionType` TEXT, `eventDate` TEXT, PRIMARY KEY(`seance_id`))");
                // id is a local AUTOINCREMENT key, so SQLite never reuses the id of a deleted row.
                // Other tables refer to students by serverId instead, and the unique index below
                // is what allows that. serverId, hashedId and genre are NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `students` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `hashedId` INTEGER NOT NULL, `classId` TEXT, `nameAr` TEXT, `nameFr` TEXT, `prenomAr` TEXT, `prenomFr` TEXT, `photoUrl` TEXT, `nefstat` TEXT, `cdEtab` TEXT, `genre` INTEGER NOT NULL, `dateNaissance` TEXT)");
                // SQLite accepts a foreign key only when the parent column is a primary key or
                // carries a unique index. This index lets HomeworkStudentCrossRef, notes,
                // MatiereStudentCrossRef and orientation_student point at serverId. It also makes
                // a second row with the same serverId collide with the first.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_students_serverId` ON `students` (`serverId`)");
                // A non-unique index for lookups by classId. Many students share one classId, and
                // null classId values are allowed.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_students_classId` ON `students` (`classId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `HomeworkStudentCrossRef` (`homework_id` TEXT NOT NULL, `student_id` INTEGER NOT NULL, `homework_details_id` INTEGER NOT NULL, `homework_fait` INTEGER NOT NULL, `homework_seen` INTEGER NOT NULL, `seen_date` TEXT, `done_date` TEXT, PRIMARY KEY(`homework_id`, `student_id`), FOREIGN KEY(`homework_id`) REFERENCES `homeworks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`student_id`) REFERENCES `students`(`serverId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // onValidateSchema expects exactly these two index names and columns, so renaming
                // or dropping either index makes the schema check fail.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_HomeworkStudentCrossRef_homework_id` ON `HomeworkStudentCrossRef` (`homework_id`)");
                // student_id is the second key column, so the primary key cannot serve lookups by
                // student alone. This index does, including the lookups that cascade deletes from
                // students need.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_HomeworkStudentCrossRef_student_id` ON `HomeworkStudentCrossRef` (`student_id`)");
                // An autoincrement teacherId followed by 30 nullable TEXT columns. No foreign key
                // points at this table, although situations_comptables stores a teacherId value of
                // its own.
                db.execSQL("CREATE TABLE IF NOT EXISTS `teacher_table` (`teacherId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `affectation_Ar` TEXT, `affectation_Fr` TEXT, `anc_Adm` TEXT, `anc_Grade` TEXT, `anc_Echellon` TEXT, `cd_Etab` TEXT, `cin` TEXT, `code_SAF` TEXT, `dateNaissance` TEXT, `date_Position` TEXT, `date_REc` TEXT, `delegation_Ar` TEXT, `delegation_Fr` TEXT, `echellon` TEXT, `fonction_Ar` TEXT, `fonction_Fr` TEXT, `grade_Ar` TEXT, `grade_Fr` TEXT, `nomComplet_Ar` TEXT, `nomComplet_Fr` TEXT, `nom_Etab_Ar` TEXT, `nom_Etab_Fr` TEXT, `position_Ar` TEXT, `position_Fr` TEXT, `poste_Budg` TEXT, `ppr` TEXT, `region_Ar` TEXT, `region_Fr` TEXT, `sexe` TEXT, `situation_Familiale` TEXT)");
                // spouseId is NOT NULL but has no foreign key, so SQLite never checks its value
                // against another table. The column name sitaution must keep this exact spelling,
                // because validation compares names exactly.
                db.execSQL("CREATE TABLE IF NOT EXISTS `familySituation` (`family_situation_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateSituation` TEXT, `nomConjoint` TEXT, `sitaution` TEXT, `spouseId` INTEGER NOT NULL)");
                // parentId is a NOT NULL integer with no foreign key, so nothing cascades here
                // when the row it names is removed elsewhere.
                db.execSQL("CREATE TABLE IF NOT EXISTS `familySituationInfo` (`family_situation_info_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateNaissance` TEXT, `lienjuridrique` TEXT, `nomConjoint` TEXT, `nomEnfant` TEXT, `sitaution` TEXT, `parentId` INTEGER NOT NULL)");
                // The composite key (absenceId, serverId) rejects a duplicate link. No foreign
                // keys are declared, so links are neither checked on insert nor removed when an
                // absence or a student is deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AbsenceStudentCrossRef` (`absenceId` INTEGER NOT NULL, `serverId` INTEGER NOT NULL, PRIMARY KEY(`absenceId`, `serverId`))");
                // absenceId already leads the primary key, but this separate index is still part
                // of the schema that onValidateSchema requires.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_AbsenceStudentCrossRef_absenceId` ON `AbsenceStudentCrossRef` (`absenceId`)");
                // Serves lookups of a student's absences by serverId, which the composite key
                // cannot do because serverId is its second column.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_AbsenceStudentCrossRef_serverId` ON `AbsenceStudentCrossRef` (`serverId`)");
                // id is the local autoincrement key that notes and MatiereControleContinueCrossRef
                // reference. controlId, sessionId and graphQlId are NOT NULL but not unique, so
                // several rows may share a controlId. average and percentageDone are NOT NULL
                // REAL, so a row needs numbers even before any note exists.
                db.execSQL("CREATE TABLE IF NOT EXISTS `controles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `controlId` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `cd_matiere` TEXT, `labelAr` TEXT, `labelFr` TEXT, `classId` TEXT, `status` INTEGER, `average` REAL NOT NULL, `dateDebut` TEXT, `dateFin` TEXT, `graphQlId` INTEGER NOT NULL, `percentageDone` REAL NOT NULL, `labelMatierAr` TEXT, `labelMatierFr` TEXT, `isVerr` INTEGER NOT NULL, `combine_key` TEXT)");
                // The key (control_id, student_id) gives each student at most one note per
                // controles row. The text id is nullable and not unique. control_id points at
                // controles.id, not at controlId, and student_id points at students.serverId;
                // deleting either parent deletes the note.
                db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`id` TEXT, `value` REAL NOT NULL, `control_id` INTEGER NOT NULL, `student_id` INTEGER NOT NULL, `dateModification` TEXT, PRIMARY KEY(`control_id`, `student_id`), FOREIGN KEY(`control_id`) REFERENCES `controles`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`student_id`) REFERENCES `students`(`serverId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Index on the first key column, used for joins and for cascades from controles.
                // onValidateSchema expects it by this name.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_notes_control_id` ON `notes` (`control_id`)");
                // Needed for per-student lookups and for cascades from students, since student_id
                // is only the second key column.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_notes_student_id` ON `notes` (`student_id`)");
                // Keyed by the text cdMatiere, the value both cross-reference tables below point
                // at. While foreign keys are on, a matiere row must exist before any link to it
                // can be inserted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `matiere` (`cdMatiere` TEXT NOT NULL, `labelAr` TEXT, `labelFr` TEXT, PRIMARY KEY(`cdMatiere`))");
                // Links a matiere row to a controles row through the controles local id. The pair
                // is the key, and deleting either side removes the link.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MatiereControleContinueCrossRef` (`cdMatiere` TEXT NOT NULL, `ControleId` INTEGER NOT NULL, PRIMARY KEY(`cdMatiere`, `ControleId`), FOREIGN KEY(`cdMatiere`) REFERENCES `matiere`(`cdMatiere`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`ControleId`) REFERENCES `controles`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // One index per foreign key column, matching the pair that validation expects.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_MatiereControleContinueCrossRef_cdMatiere` ON `MatiereControleContinueCrossRef` (`cdMatiere`)");
                // The column name ControleId keeps its capital C both here and in the index and
                // validation names.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_MatiereControleContinueCrossRef_ControleId` ON `MatiereControleContinueCrossRef` (`ControleId`)");
                // The key is (cdMatiere, studentId), so idSession is not part of a row's identity.
                // A second row for the same pair with another idSession collides with the first
                // instead of being added. studentId refers to students.serverId with cascade
                // delete.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MatiereStudentCrossRef` (`cdMatiere` TEXT NOT NULL, `studentId` INTEGER NOT NULL, `idSession` INTEGER NOT NULL, PRIMARY KEY(`cdMatiere`, `studentId`), FOREIGN KEY(`cdMatiere`) REFERENCES `matiere`(`cdMatiere`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`studentId`) REFERENCES `students`(`serverId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Index on cdMatiere, the parent column for the matiere cascade.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_MatiereStudentCrossRef_cdMatiere` ON `MatiereStudentCrossRef` (`cdMatiere`)");
                // Index on studentId, used when a student's deletion cascades here.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_MatiereStudentCrossRef_studentId` ON `MatiereStudentCrossRef` (`studentId`)");
                // An autoincrement id and nullable text columns only. No key from another table
                // points here and no foreign key leaves it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `exams` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cdCycle` TEXT, `dateDebut` TEXT, `dateFin` TEXT, `libelleExamenAr` TEXT, `libelleExamenFr` TEXT, `nefstat` TEXT)");
                // idJourFerie is NOT NULL but not unique, so the same idJourFerie can appear on
                // several rows, each with its own autoincrement id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `holidays` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateDebut` TEXT, `dateFin` TEXT, `idJourFerie` INTEGER NOT NULL, `libelleJourFerie` TEXT)");
                // Keyed by the text edt_id. jourDeSemaine, idenseignant and isGroupe are NOT NULL
                // integers. No foreign key links this table to seance, classes or groups.
                db.execSQL("CREATE TABLE IF NOT EXISTS `edt` (`edt_id` TEXT NOT NULL, `idClasse` TEXT, `ensNomComplet_Ar` TEXT, `ensNomComplet_Fr` TEXT, `labelMatiereAR` TEXT, `labelMatiereFR` TEXT, `idMatire` TEXT, `dateDebut` TEXT, `dateFin` TEXT, `jourDeSemaine` INTEGER NOT NULL, `dateDebutValidation` TEXT, `dateFinValidation` TEXT, `cdClasse` TEXT, `idenseignant` INTEGER NOT NULL, `cdSalle` TEXT, `salle` TEXT, `idGroupe` TEXT, `cdGroupe` TEXT, `isGroupe` INTEGER NOT NULL, PRIMARY KEY(`edt_id`))");
                // Autoincrement id. isRead is a NOT NULL integer, so each row stores an explicit
                // read state.
                db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createdAt` TEXT, `isRead` INTEGER NOT NULL, `body` TEXT, `type` TEXT)");
                // Text id key. idEleve, nbrEleves and idanneeScolaire are NOT NULL, while
                // moyenneGen and idResultat may be null, so a missing average is stored as null
                // rather than as 0. idEleve has no foreign key to students.
                db.execSQL("CREATE TABLE IF NOT EXISTS `cursus_scolaire` (`id` TEXT NOT NULL, `idEleve` INTEGER NOT NULL, `anneeScolaire` TEXT, `nefstatAr` TEXT, `nefstatFr` TEXT, `moyenneGen` REAL, `idResultat` INTEGER, `resultatAr` TEXT, `resultatFr` TEXT, `etabAr` TEXT, `etabFr` TEXT, `nbrEleves` INTEGER NOT NULL, `cycleAr` TEXT, `cycleFr` TEXT, `cycleId` TEXT, `nefstat` TEXT, `cdEtab` TEXT, `idClass` TEXT, `idanneeScolaire` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Carries the same id, createdAt, isRead, body and type columns as notifications,
                // after the student-specific ones. AUTOINCREMENT keeps a separate id sequence for
                // this table. studentId is NOT NULL but is not a foreign key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `student_notifications` (`studentId` INTEGER NOT NULL, `notifType` INTEGER, `devoirId` TEXT, `dateDebutSeance` TEXT, `dateFinSeance` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createdAt` TEXT, `isRead` INTEGER NOT NULL, `body` TEXT, `type` TEXT)");
                // A key and value store keyed by the text key column. value may be null, and
                // writing an existing key collides with that key's row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `configuration` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
                // cahierTextid references cahier_text.id with cascade, so deleting a cahier_text
                // row deletes its seance_content rows. A null cahierTextid is not checked. The
                // parent table is created a few statements later, which SQLite allows because it
                // resolves parent tables only when rows change.
                db.execSQL("CREATE TABLE IF NOT EXISTS `seance_content` (`id` TEXT NOT NULL, `contenus` TEXT, `documents` INTEGER NOT NULL, `idTypeSeance` INTEGER, `typeSeanceAr` TEXT, `typeSeanceFr` TEXT, `duration` INTEGER, `cahierTextid` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`cahierTextid`) REFERENCES `cahier_text`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Index on the foreign key column, so cascades from cahier_text find child rows
                // without a full scan.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_seance_content_cahierTextid` ON `seance_content` (`cahierTextid`)");
                // Holds the same kind of columns as cdt_contenu_program, plus a nullable
                // cahierTextid that cascades from cahier_text, so its rows vanish together with
                // their cahier_text row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `seance_program` (`id` TEXT NOT NULL, `axeProgramme` TEXT, `contenus` TEXT, `contenusProgramme` TEXT, `domaine` TEXT, `etapeDescription` TEXT, `etapeLabel` TEXT, `idAxe` INTEGER, `idDomaine` INTEGER, `idEtape` INTEGER, `idPrograme` TEXT, `idUnite` INTEGER, `programe` TEXT, `unite` TEXT, `duration` INTEGER, `cahierTextid` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`cahierTextid`) REFERENCES `cahier_text`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Index on cahierTextid that cascades from cahier_text use; validation requires it
                // by this name.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_seance_program_cahierTextid` ON `seance_program` (`cahierTextid`)");
                // Parent of seance_content and seance_program. Deleting a row here cascades to
                // both tables while foreign keys are on.
                db.execSQL("CREATE TABLE IF NOT EXISTS `cahier_text` (`id` TEXT NOT NULL, `dateDebut` TEXT, `dateFin` TEXT, `cdMatiere` TEXT, `idClass` TEXT, PRIMARY KEY(`id`))");
                // Autoincrement id. idAnnee, idEleve and isPrimaire are NOT NULL, while avgTotal
                // and idResultat may be null. cc1, cc2, exam1 and exam2 are TEXT columns, so their
                // values are stored as strings.
                db.execSQL("CREATE TABLE IF NOT EXISTS `bulletins` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idAnnee` INTEGER NOT NULL, `idEleve` INTEGER NOT NULL, `nefstat` TEXT, `idClasse` TEXT, `cc1` TEXT, `cc2` TEXT, `exam1` TEXT, `exam2` TEXT, `isPrimaire` INTEGER NOT NULL, `avgTotal` REAL, `idResultat` INTEGER, `resultatAr` TEXT, `resultatFr` TEXT)");
                // Autoincrement programId. unitId and done are NOT NULL integers, and weeks is one
                // text value. No foreign key links this table to classes.
                db.execSQL("CREATE TABLE IF NOT EXISTS `programs` (`programId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `classId` TEXT, `unitId` INTEGER NOT NULL, `unitLabel` TEXT, `programContent` TEXT, `done` INTEGER NOT NULL, `weeks` TEXT)");
                // Keyed by id_avis. orientation_student.idAvis may hold these ids, but no foreign
                // key enforces that.
                db.execSQL("CREATE TABLE IF NOT EXISTS `orientation_avis` (`id_avis` INTEGER NOT NULL, `lblAvisAr` TEXT, `lblAvisFr` TEXT, PRIMARY KEY(`id_avis`))");
                // The autoincrement id is the only key, so several rows for the same id_eleve,
                // idClasse and cdMatiere can coexist. id_eleve refers to students.serverId, and
                // the rows are removed when that student is deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `orientation_student` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idClasse` TEXT, `cdMatiere` TEXT, `idAvis` INTEGER, `id_eleve` INTEGER NOT NULL, FOREIGN KEY(`id_eleve`) REFERENCES `students`(`serverId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Index on id_eleve, used by the students cascade and by per-student queries.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_orientation_student_id_eleve` ON `orientation_student` (`id_eleve`)");
                // Text groupId key. classId is nullable and has no foreign key to classes.
                db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`groupId` TEXT NOT NULL, `groupLabel` TEXT, `classId` TEXT, PRIMARY KEY(`groupId`))");
                // The composite key (groupId, serverId) keeps membership pairs unique. No foreign
                // keys are declared, so removing a group or a student leaves these rows behind.
                db.execSQL("CREATE TABLE IF NOT EXISTS `GroupStudentCrossRef` (`groupId` TEXT NOT NULL, `serverId` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `serverId`))");
                // Index for listing the members of a group.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_GroupStudentCrossRef_groupId` ON `GroupStudentCrossRef` (`groupId`)");
                // Index for listing the groups of a student, since serverId is the second key
                // column.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_GroupStudentCrossRef_serverId` ON `GroupStudentCrossRef` (`serverId`)");
                // INTEGER id key. cdMatiere, classId, groupId and both date columns are nullable
                // TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Schedule_controls` (`id` INTEGER NOT NULL, `cdMatiere` TEXT, `classId` TEXT, `groupId` TEXT, `dateDebut` TEXT, `dateFin` TEXT, PRIMARY KEY(`id`))");
                // The autoincrement id_sc is the parent key for sc_retenus and sc_emoluments.
                // pairs is a single TEXT column, so whatever it holds is kept as one string.
                db.execSQL("CREATE TABLE IF NOT EXISTS `situations_comptables` (`id_sc` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teacherId` INTEGER NOT NULL, `pairs` TEXT)");
                // The key is ordered (contextType, contextId, serverId) even though the columns
                // are declared in another order. All four columns, fileName included, are NOT
                // NULL, so every row carries a file name.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AttachedDocuments` (`contextId` TEXT NOT NULL, `contextType` INTEGER NOT NULL, `serverId` INTEGER NOT NULL, `fileName` TEXT NOT NULL, PRIMARY KEY(`contextType`, `contextId`, `serverId`))");
                // Keyed by id_content. idAxe and idProgram are nullable integers with no foreign
                // keys, so their values are not checked against p_cdt_axe or p_cdt_program.
                db.execSQL("CREATE TABLE IF NOT EXISTS `p_cdt_content` (`id_content` INTEGER NOT NULL, `idAxe` INTEGER, `idProgram` INTEGER, `text` TEXT, `cdMatiere` TEXT, `nefstat` TEXT, `numSemaine` INTEGER, PRIMARY KEY(`id_content`))");
                // Keyed by id_domain. It holds a libelle and the cdMatiere and nefstat columns
                // that this group of p_cdt tables shares.
                db.execSQL("CREATE TABLE IF NOT EXISTS `p_cdt_domaine` (`id_domain` INTEGER NOT NULL, `libelle` TEXT, `cdMatiere` TEXT, `nefstat` TEXT, PRIMARY KEY(`id_domain`))");
                // idUnite is NOT NULL here, but it has no foreign key to p_cdt_unite.
                db.execSQL("CREATE TABLE IF NOT EXISTS `p_cdt_etape` (`id_etape` INTEGER NOT NULL, `idUnite` INTEGER NOT NULL, `libelle` TEXT, `cdMatiere` TEXT, `nefstat` TEXT, PRIMARY KEY(`id_etape`))");
                // Keyed by id_unite, the value that p_cdt_etape.idUnite and p_cdt_program.idUnite
                // hold without enforcement.
                db.execSQL("CREATE TABLE IF NOT EXISTS `p_cdt_unite` (`id_unite` INTEGER NOT NULL, `libelle` TEXT, `cdMatiere` TEXT, `nefstat` TEXT, PRIMARY KEY(`id_unite`))");
                // idDomaine and idUnite are both nullable, and neither has a foreign key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `p_cdt_program` (`id_program` INTEGER NOT NULL, `idDomaine` INTEGER, `idUnite` INTEGER, `libelle` TEXT, `cdMatiere` TEXT, `nefstat` TEXT, PRIMARY KEY(`id_program`))");
                // The key is a text id, while idType is a separate NOT NULL integer, so the same
                // idType may appear on several rows with different ids. isProgram is NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `p_cdt_type` (`id` TEXT NOT NULL, `idType` INTEGER NOT NULL, `labelAr` TEXT, `labelFr` TEXT, `isProgram` INTEGER NOT NULL, `cdMatiere` TEXT, `nefstat` TEXT, PRIMARY KEY(`id`))");
                // idProgram is NOT NULL here, while p_cdt_content allows null in its idProgram.
                db.execSQL("CREATE TABLE IF NOT EXISTS `p_cdt_axe` (`id_axe` INTEGER NOT NULL, `idProgram` INTEGER NOT NULL, `libelle` TEXT, `cdMatiere` TEXT, `nefstat` TEXT, PRIMARY KEY(`id_axe`))");
                // Joins seance rows to cdt_contenu_seance rows. The pair is the key, and deleting
                // either parent removes the link, but a cdt_contenu_seance row stays when its
                // seance is deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `cdt_seance_cross_ref` (`seance_id` TEXT NOT NULL, `cdt_content_seance_id` INTEGER NOT NULL, PRIMARY KEY(`seance_id`, `cdt_content_seance_id`), FOREIGN KEY(`seance_id`) REFERENCES `seance`(`seance_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`cdt_content_seance_id`) REFERENCES `cdt_contenu_seance`(`cdt_content_seance_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Index for finding the content links of a seance.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_cdt_seance_cross_ref_seance_id` ON `cdt_seance_cross_ref` (`seance_id`)");
                // Index for finding which seances use a given content row.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_cdt_seance_cross_ref_cdt_content_seance_id` ON `cdt_seance_cross_ref` (`cdt_content_seance_id`)");
                // The same shape as cdt_seance_cross_ref, pointing at cdt_contenu_program instead.
                // Deleting a seance removes only these links.
                db.execSQL("CREATE TABLE IF NOT EXISTS `cdt_program_cross_ref` (`seance_id` TEXT NOT NULL, `cdt_content_program_id` INTEGER NOT NULL, PRIMARY KEY(`seance_id`, `cdt_content_program_id`), FOREIGN KEY(`seance_id`) REFERENCES `seance`(`seance_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`cdt_content_program_id`) REFERENCES `cdt_contenu_program`(`cdt_content_program_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Index on seance_id for per-seance lookups and cascades.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_cdt_program_cross_ref_seance_id` ON `cdt_program_cross_ref` (`seance_id`)");
                // Index on cdt_content_program_id for cascades from cdt_contenu_program.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_cdt_program_cross_ref_cdt_content_program_id` ON `cdt_program_cross_ref` (`cdt_content_program_id`)");
                // cdt_content_program_id is the key that cdt_program_cross_ref references.
                // idContenuProgram and isFinished are NOT NULL. The other columns are the same as
                // those of seance_program, without cahierTextid.
                db.execSQL("CREATE TABLE IF NOT EXISTS `cdt_contenu_program` (`cdt_content_program_id` INTEGER NOT NULL, `idContenuProgram` INTEGER NOT NULL, `axeProgramme` TEXT, `contenus` TEXT, `contenusProgramme` TEXT, `domaine` TEXT, `etapeDescription` TEXT, `etapeLabel` TEXT, `idAxe` INTEGER, `idDomaine` INTEGER, `idEtape` INTEGER, `idPrograme` TEXT, `duration` INTEGER, `idUnite` INTEGER, `programe` TEXT, `unite` TEXT, `isFinished` INTEGER NOT NULL, PRIMARY KEY(`cdt_content_program_id`))");
                // Like seance_content, but keyed by an integer and without cahierTextid. Here
                // duration is NOT NULL, while seance_content allows null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `cdt_contenu_seance` (`cdt_content_seance_id` INTEGER NOT NULL, `contenus` TEXT, `documents` INTEGER NOT NULL, `idTypeSeance` INTEGER, `typeSeanceAr` TEXT, `typeSeanceFr` TEXT, `duration` INTEGER NOT NULL, PRIMARY KEY(`cdt_content_seance_id`))");
                // Child of situations_comptables through id_fk_sc with cascade, so removing a
                // situations_comptables row removes its rows here.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sc_retenus` (`id_retenu` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_fk_sc` INTEGER NOT NULL, `pairs` TEXT, FOREIGN KEY(`id_fk_sc`) REFERENCES `situations_comptables`(`id_sc`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Index on id_fk_sc for the cascade and for per-situation lookups.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_sc_retenus_id_fk_sc` ON `sc_retenus` (`id_fk_sc`)");
                // The same shape and cascade as sc_retenus, under the same parent.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sc_emoluments` (`id_emolument` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_fk_sc` INTEGER NOT NULL, `pairs` TEXT, FOREIGN KEY(`id_fk_sc`) REFERENCES `situations_comptables`(`id_sc`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Index on id_fk_sc, mirroring the one on sc_retenus.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_sc_emoluments_id_fk_sc` ON `sc_emoluments` (`id_fk_sc`)");
                // An inner join, so students without notes, and notes whose student_id matches no
                // serverId, stay out of the view. A student with three notes gives three rows.
                // Note columns get a note_ prefix so they do not clash with student columns pulled
                // in by se.*, such as id.
                db.execSQL("CREATE VIEW `StudentsAndNotes` AS SELECT se.*, nt.id as note_id, nt.value as note_value, nt.control_id as note_control_id, nt.student_id as note_student_id FROM students AS se INNER JOIN notes as nt ON se.serverId = nt.student_id");
                // The bookkeeping table in which RoomOpenHelper keeps one row holding the schema
                // identity string.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 is replaced on every run, so the table keeps exactly one row. The stored
                // string equals the identity hash passed to RoomOpenHelper above, which tells
                // later opens that the file matches this schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a1c196a825040099f42c63ea166244ea')");
            }

            // Called for a destructive rebuild. It drops every table and the view, then tells each
            // registered callback through onDestructiveMigration, after which RoomOpenHelper runs
            // createAllTables again.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // IF EXISTS lets this run on a file in which some of these tables were never
                // created.
                db.execSQL("DROP TABLE IF EXISTS `seance`");
                db.execSQL("DROP TABLE IF EXISTS `homeworks`");
                db.execSQL("DROP TABLE IF EXISTS `absences`");
                db.execSQL("DROP TABLE IF EXISTS `classes`");
                db.execSQL("DROP TABLE IF EXISTS `task_table`");
                db.execSQL("DROP TABLE IF EXISTS `students`");
                db.execSQL("DROP TABLE IF EXISTS `HomeworkStudentCrossRef`");
                db.execSQL("DROP TABLE IF EXISTS `teacher_table`");
                db.execSQL("DROP TABLE IF EXISTS `familySituation`");
                db.execSQL("DROP TABLE IF EXISTS `familySituationInfo`");
                db.execSQL("DROP TABLE IF EXISTS `AbsenceStudentCrossRef`");
                db.execSQL("DROP TABLE IF EXISTS `controles`");
                db.execSQL("DROP TABLE IF EXISTS `notes`");
                db.execSQL("DROP TABLE IF EXISTS `matiere`");
                db.execSQL("DROP TABLE IF EXISTS `MatiereControleContinueCrossRef`");
                db.execSQL("DROP TABLE IF EXISTS `MatiereStudentCrossRef`");
                db.execSQL("DROP TABLE IF EXISTS `exams`");
                db.execSQL("DROP TABLE IF EXISTS `holidays`");
                db.execSQL("DROP TABLE IF EXISTS `edt`");
                db.execSQL("DROP TABLE IF EXISTS `notifications`");
                db.execSQL("DROP TABLE IF EXISTS `cursus_scolaire`");
                db.execSQL("DROP TABLE IF EXISTS `student_notifications`");
                db.execSQL("DROP TABLE IF EXISTS `configuration`");
                db.execSQL("DROP TABLE IF EXISTS `seance_content`");
                db.execSQL("DROP TABLE IF EXISTS `seance_program`");
                db.execSQL("DROP TABLE IF EXISTS `cahier_text`");
                db.execSQL("DROP TABLE IF EXISTS `bulletins`");
                db.execSQL("DROP TABLE IF EXISTS `programs`");
                db.execSQL("DROP TABLE IF EXISTS `orientation_avis`");
                db.execSQL("DROP TABLE IF EXISTS `orientation_student`");
                db.execSQL("DROP TABLE IF EXISTS `groups`");
                db.execSQL("DROP TABLE IF EXISTS `GroupStudentCrossRef`");
                db.execSQL("DROP TABLE IF EXISTS `Schedule_controls`");
                db.execSQL("DROP TABLE IF EXISTS `situations_comptables`");
                db.execSQL("DROP TABLE IF EXISTS `AttachedDocuments`");
                db.execSQL("DROP TABLE IF EXISTS `p_cdt_content`");
                db.execSQL("DROP TABLE IF EXISTS `p_cdt_domaine`");
                db.execSQL("DROP TABLE IF EXISTS `p_cdt_etape`");
                db.execSQL("DROP TABLE IF EXISTS `p_cdt_unite`");
                db.execSQL("DROP TABLE IF EXISTS `p_cdt_program`");
                db.execSQL("DROP TABLE IF EXISTS `p_cdt_type`");
                db.execSQL("DROP TABLE IF EXISTS `p_cdt_axe`");
                db.execSQL("DROP TABLE IF EXISTS `cdt_seance_cross_ref`");
                db.execSQL("DROP TABLE IF EXISTS `cdt_program_cross_ref`");
                db.execSQL("DROP TABLE IF EXISTS `cdt_contenu_program`");
                db.execSQL("DROP TABLE IF EXISTS `cdt_contenu_seance`");
                db.execSQL("DROP TABLE IF EXISTS `sc_retenus`");
                db.execSQL("DROP TABLE IF EXISTS `sc_emoluments`");
                // The view holds no data of its own. Dropping it here lets the CREATE VIEW in
                // createAllTables, which has no IF NOT EXISTS, succeed on the rebuild.
                db.execSQL("DROP VIEW IF EXISTS `StudentsAndNotes`");
                // mCallbacks is null when no callback was registered, so the check avoids a
                // NullPointerException.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    // The size is read once and callbacks are called in list order, each with the
                    // same connection.
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        AppDatabase_Impl.this.mCallbacks.get(i2).onDestructiveMigration(db);
                    }
                }
            }

            // Runs after createAllTables on a new file and only forwards to registered callbacks,
            // in order. At that point every table exists, so a callback can insert starting rows.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // The same null guard and loop as in dropAllTables.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        AppDatabase_Impl.this.mCallbacks.get(i2).onCreate(db);
                    }
                }
            }

            // Runs on every open, after any create or migration step. The order of the steps below
            // matters.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stored first, so the database object already uses this connection while the
                // tracker and the callbacks below run.
                AppDatabase_Impl.this.mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                // Callbacks run last and see a connection with foreign keys on.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        AppDatabase_Impl.this.mCallbacks.get(i2).onOpen(db);
                    }
                }
            }

            // Left empty because no step is needed after migrations in this schema.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Runs before migration steps are applied.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes any FTS content-sync triggers left in the file. None of the tables
                // declared in createAllTables is an FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares each expected table, then the view, with what the live file reports, and
            // stops at the first mismatch. The failing result carries the table name, the entity
            // class named in the text and both descriptions, for RoomOpenHelper to report. Only a
            // full pass returns a valid result.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // TableInfo.Column takes the name, the declared type, a NOT NULL flag, the
                // position in the primary key (0 when outside it), a default value (null here) and
                // a last argument kept at 1 for every column. For seance, seance_id has key
                // position 1 and isGroupe is the only other NOT NULL column.
                HashMap<String, TableInfo.Column> columnsSeance = new HashMap<>(17);
                columnsSeance.put("seance_id", new TableInfo.Column("seance_id", "TEXT", true, 1, null, 1));
                columnsSeance.put("cdClasse", new TableInfo.Column("cdClasse", "TEXT", false, 0, null, 1));
                columnsSeance.put("cdMatire", new TableInfo.Column("cdMatire", "TEXT", false, 0, null, 1));
                columnsSeance.put("nefStat", new TableInfo.Column("nefStat", "TEXT", false, 0, null, 1));
                columnsSeance.put("dateDebut", new TableInfo.Column("dateDebut", "TEXT", false, 0, null, 1));
                columnsSeance.put("dateFin", new TableInfo.Column("dateFin", "TEXT", false, 0, null, 1));
                columnsSeance.put("idClasse", new TableInfo.Column("idClasse", "TEXT", false, 0, null, 1));
                columnsSeance.put("idEdtTask", new TableInfo.Column("idEdtTask", "TEXT", false, 0, null, 1));
                columnsSeance.put("idenseignant", new TableInfo.Column("idenseignant", "TEXT", false, 0, null, 1));
                columnsSeance.put("labelMatiereAR", new TableInfo.Column("labelMatiereAR", "TEXT", false, 0, null, 1));
                columnsSeance.put("labelMatiereFR", new TableInfo.Column("labelMatiereFR", "TEXT", false, 0, null, 1));
                columnsSeance.put("nomEnseignantAR", new TableInfo.Column("nomEnseignantAR", "TEXT", false, 0, null, 1));
                columnsSeance.put("nomEnseignantFR", new TableInfo.Column("nomEnseignantFR", "TEXT", false, 0, null, 1));
                columnsSeance.put("idGroupe", new TableInfo.Column("idGroupe", "TEXT", false, 0, null, 1));
                columnsSeance.put("cdGroupe", new TableInfo.Column("cdGroupe", "TEXT", false, 0, null, 1));
                columnsSeance.put("isGroupe", new TableInfo.Column("isGroupe", "INTEGER", true, 0, null, 1));
                columnsSeance.put("idStatus", new TableInfo.Column("idStatus", "INTEGER", false, 0, null, 1));
                // Empty sets mean seance is expected to have no foreign keys and no indices.
                TableInfo infoSeance = new TableInfo("seance", columnsSeance, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingSeance = TableInfo.read(db, "seance");
                // Equality covers the columns, foreign keys and indices. A table missing from the
                // file reads back with no columns and also fails here.
                if (!infoSeance.equals(existingSeance)) {
                    // Returning here skips all later tables, so one run reports only the first
                    // mismatching table.
                    return new RoomOpenHelper.ValidationResult(false, "seance(ma.gov.men.massar.data.entities.SeanceTable).\n Expected:\n" + infoSeance + "\n Found:\n" + existingSeance);
                }
                // Fourteen columns, of which only id, pourClasse, isDraft and rendre are NOT NULL.
                // A column whose NOT NULL flag differs between the file and this map fails the
                // check.
                HashMap<String, TableInfo.Column> columnsHomeworks = new HashMap<>(14);
                columnsHomeworks.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsHomeworks.put("classeId", new TableInfo.Column("classeId", "TEXT", false, 0, null, 1));
                columnsHomeworks.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, 1));
                columnsHomeworks.put("cdMatiere", new TableInfo.Column("cdMatiere", "TEXT", false, 0, null, 1));
                columnsHomeworks.put("datePublicationDevoir", new TableInfo.Column("datePublicationDevoir", "TEXT", false, 0, null, 1));
                columnsHomeworks.put("dateDebutSeanceRecuperation", new TableInfo.Column("dateDebutSeanceRecuperation", "TEXT", false, 0, null, 1));
                columnsHomeworks.put("dateFinSeanceRecuperation", new TableInfo.Column("dateFinSeanceRecuperation", "TEXT", false, 0, null, 1));
                columnsHomeworks.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                columnsHomeworks.put("idenseignant", new TableInfo.Column("idenseignant", "TEXT", false, 0, null, 1));
                columnsHomeworks.put("id_Task_Recuperation", new TableInfo.Column("id_Task_Recuperation", "TEXT", false, 0, null, 1));
                columnsHomeworks.put("pourClasse", new TableInfo.Column("pourClasse", "INTEGER", true, 0, null, 1));
                columnsHomeworks.put("isDraft", new TableInfo.Column("isDraft", "INTEGER", true, 0, null, 1));
                columnsHomeworks.put("rendre", new TableInfo.Column("rendre", "INTEGER", true, 0, null, 1));
                columnsHomeworks.put("links", new TableInfo.Column("links", "TEXT", false, 0, null, 1));
                TableInfo infoHomeworks = new TableInfo("homeworks", columnsHomeworks, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingHomeworks = TableInfo.read(db, "homeworks");
                if (!infoHomeworks.equals(existingHomeworks)) {
                    return new RoomOpenHelper.ValidationResult(false, "homeworks(ma.gov.men.massar.data.entities.Homework).\n Expected:\n" + infoHomeworks + "\n Found:\n" + existingHomeworks);
                }
                // Types are compared by affinity, so declaring idenseignant as TEXT in the file
                // would fail here. The message names the Absence class.
                HashMap<String, TableInfo.Column> columnsAbsences = new HashMap<>(9);
                columnsAbsences.put("absenceId", new TableInfo.Column("absenceId", "INTEGER", true, 1, null, 1));
                columnsAbsences.put("cdMatiere", new TableInfo.Column("cdMatiere", "TEXT", false, 0, null, 1));
                columnsAbsences.put("classeId", new TableInfo.Column("classeId", "TEXT", false, 0, null, 1));
                columnsAbsences.put("dateDebutSeance", new TableInfo.Column("dateDebutSeance", "TEXT", false, 0, null, 1));
                columnsAbsences.put("dateFinSeance", new TableInfo.Column("dateFinSeance", "TEXT", false, 0, null, 1));
                columnsAbsences.put("id_Task", new TableInfo.Column("id_Task", "TEXT", false, 0, null, 1));
                columnsAbsences.put("idenseignant", new TableInfo.Column("idenseignant", "INTEGER", true, 0, null, 1));
                columnsAbsences.put("error", new TableInfo.Column("error", "INTEGER", true, 0, null, 1));
                columnsAbsences.put("justified", new TableInfo.Column("justified", "INTEGER", true, 0, null, 1));
                TableInfo infoAbsences = new TableInfo("absences", columnsAbsences, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingAbsences = TableInfo.read(db, "absences");
                if (!infoAbsences.equals(existingAbsences)) {
                    return new RoomOpenHelper.ValidationResult(false, "absences(ma.gov.men.massar.data.entities.Absence).\n Expected:\n" + infoAbsences + "\n Found:\n" + existingAbsences);
                }
                // Only combine_key has key position 1. id and cd_matiere are NOT NULL but have
                // position 0, so they are plain columns in the expected schema.
                HashMap<String, TableInfo.Column> columnsClasses = new HashMap<>(12);
                columnsClasses.put("combine_key", new TableInfo.Column("combine_key", "TEXT", true, 1, null, 1));
                columnsClasses.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
                columnsClasses.put("cd_matiere", new TableInfo.Column("cd_matiere", "TEXT", true, 0, null, 1));
                columnsClasses.put("hashedId", new TableInfo.Column("hashedId", "INTEGER", true, 0, null, 1));
                columnsClasses.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                columnsClasses.put("nefstat", new TableInfo.Column("nefstat", "TEXT", false, 0, null, 1));
                columnsClasses.put("labelMatiereFr", new TableInfo.Column("labelMatiereFr", "TEXT", false, 0, null, 1));
                columnsClasses.put("labelMatiereAr", new TableInfo.Column("labelMatiereAr", "TEXT", false, 0, null, 1));
                columnsClasses.put("programProgress", new TableInfo.Column("programProgress", "INTEGER", true, 0, null, 1));
                columnsClasses.put("orientationDraft", new TableInfo.Column("orientationDraft", "INTEGER", true, 0, null, 1));
                columnsClasses.put("saisieOriontation", new TableInfo.Column("saisieOriontation", "INTEGER", true, 0, null, 1));
                columnsClasses.put("isPrimaire", new TableInfo.Column("isPrimaire", "INTEGER", true, 0, null, 1));
                TableInfo infoClasses = new TableInfo("classes", columnsClasses, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingClasses = TableInfo.read(db, "classes");
                if (!infoClasses.equals(existingClasses)) {
                    return new RoomOpenHelper.ValidationResult(false, "classes(ma.gov.men.massar.data.entities.ClassModel).\n Expected:\n" + infoClasses + "\n Found:\n" + existingClasses);
                }
                // Five columns, with seance_id as the text key and no foreign key to seance.
                HashMap<String, TableInfo.Column> columnsTaskTable = new HashMap<>(5);
                columnsTaskTable.put("seance_id", new TableInfo.Column("seance_id", "TEXT", true, 1, null, 1));
                columnsTaskTable.put("messageAR", new TableInfo.Column("messageAR", "TEXT", false, 0, null, 1));
                columnsTaskTable.put("messageFR", new TableInfo.Column("messageFR", "TEXT", false, 0, null, 1));
                columnsTaskTable.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0, null, 1));
                columnsTaskTable.put("eventDate", new TableInfo.Column("eventDate", "TEXT", false, 0, null, 1));
                TableInfo infoTaskTable = new TableInfo("task_table", columnsTaskTable, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingTaskTable = TableInfo.read(db, "task_table");
                if (!infoTaskTable.equals(existingTaskTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "task_table(ma.gov.men.massar.data.entities.Task).\n Expected:\n" + infoTaskTable + "\n Found:\n" + existingTaskTable);
                }
                // The only table checked with a unique index. Both indices must match in name,
                // uniqueness flag and column list.
                HashMap<String, TableInfo.Column> columnsStudents = new HashMap<>(13);
                // An AUTOINCREMENT key reads back simply as key position 1, because the
                // AUTOINCREMENT keyword is not among the compared fields.
                columnsStudents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsStudents.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, null, 1));
                columnsStudents.put("hashedId", new TableInfo.Column("hashedId", "INTEGER", true, 0, null, 1));
                columnsStudents.put("classId", new TableInfo.Column("classId", "TEXT", false, 0, null, 1));
                columnsStudents.put("nameAr", new TableInfo.Column("nameAr", "TEXT", false, 0, null, 1));
                columnsStudents.put("nameFr", new TableInfo.Column("nameFr", "TEXT", false, 0, null, 1));
                columnsStudents.put("prenomAr", new TableInfo.Column("prenomAr", "TEXT", false, 0, null, 1));
                columnsStudents.put("prenomFr", new TableInfo.Column("prenomFr", "TEXT", false, 0, null, 1));
                columnsStudents.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", false, 0, null, 1));
                columnsStudents.put("nefstat", new TableInfo.Column("nefstat", "TEXT", false, 0, null, 1));
                columnsStudents.put("cdEtab", new TableInfo.Column("cdEtab", "TEXT", false, 0, null, 1));
                columnsStudents.put("genre", new TableInfo.Column("genre", "INTEGER", true, 0, null, 1));
                columnsStudents.put("dateNaissance", new TableInfo.Column("dateNaissance", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysStudents = new HashSet<>(0);
                HashSet<TableInfo.Index> indicesStudents = new HashSet<>(2);
                // true marks the index unique. A plain index on serverId with the same name would
                // still fail equals.
                indicesStudents.add(new TableInfo.Index("index_students_serverId", true, Arrays.asList("serverId")));
                indicesStudents.add(new TableInfo.Index("index_students_classId", false, Arrays.asList("classId")));
                TableInfo infoStudents = new TableInfo("students", columnsStudents, foreignKeysStudents, indicesStudents);
                TableInfo existingStudents = TableInfo.read(db, "students");
                if (!infoStudents.equals(existingStudents)) {
                    return new RoomOpenHelper.ValidationResult(false, "students(ma.gov.men.massar.data.entities.Student).\n Expected:\n" + infoStudents + "\n Found:\n" + existingStudents);
                }
                // homework_id and student_id have key positions 1 and 2, matching PRIMARY
                // KEY(homework_id, student_id). Swapping the numbers would describe the opposite
                // key order and fail.
                HashMap<String, TableInfo.Column> columnsHomeworkStudentCrossRef = new HashMap<>(7);
                columnsHomeworkStudentCrossRef.put("homework_id", new TableInfo.Column("homework_id", "TEXT", true, 1, null, 1));
                columnsHomeworkStudentCrossRef.put("student_id", new TableInfo.Column("student_id", "INTEGER", true, 2, null, 1));
                columnsHomeworkStudentCrossRef.put("homework_details_id", new TableInfo.Column("homework_details_id", "INTEGER", true, 0, null, 1));
                columnsHomeworkStudentCrossRef.put("homework_fait", new TableInfo.Column("homework_fait", "INTEGER", true, 0, null, 1));
                columnsHomeworkStudentCrossRef.put("homework_seen", new TableInfo.Column("homework_seen", "INTEGER", true, 0, null, 1));
                columnsHomeworkStudentCrossRef.put("seen_date", new TableInfo.Column("seen_date", "TEXT", false, 0, null, 1));
                columnsHomeworkStudentCrossRef.put("done_date", new TableInfo.Column("done_date", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysHomeworkStudentCrossRef = new HashSet<>(2);
                // ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE
                // action, the child columns and the parent columns. Here homework_id maps to
                // homeworks.id with CASCADE on delete.
                foreignKeysHomeworkStudentCrossRef.add(new TableInfo.ForeignKey("homeworks", "CASCADE", "NO ACTION", Arrays.asList("homework_id"), Arrays.asList("id")));
                // The parent column is serverId, not students.id, matching the REFERENCES clause
                // in createAllTables.
                foreignKeysHomeworkStudentCrossRef.add(new TableInfo.ForeignKey("students", "CASCADE", "NO ACTION", Arrays.asList("student_id"), Arrays.asList("serverId")));
                HashSet<TableInfo.Index> indicesHomeworkStudentCrossRef = new HashSet<>(2);
                indicesHomeworkStudentCrossRef.add(new TableInfo.Index("index_HomeworkStudentCrossRef_homework_id", false, Arrays.asList("homework_id")));
                indicesHomeworkStudentCrossRef.add(new TableInfo.Index("index_HomeworkStudentCrossRef_student_id", false, Arrays.asList("student_id")));
                TableInfo infoHomeworkStudentCrossRef = new TableInfo("HomeworkStudentCrossRef", columnsHomeworkStudentCrossRef, foreignKeysHomeworkStudentCrossRef, indicesHomeworkStudentCrossRef);
                TableInfo existingHomeworkStudentCrossRef = TableInfo.read(db, "HomeworkStudentCrossRef");
                if (!infoHomeworkStudentCrossRef.equals(existingHomeworkStudentCrossRef)) {
                    return new RoomOpenHelper.ValidationResult(false, "HomeworkStudentCrossRef(ma.gov.men.massar.data.entities.HomeworkStudentCrossRef).\n Expected:\n" + infoHomeworkStudentCrossRef + "\n Found:\n" + existingHomeworkStudentCrossRef);
                }
                // The largest check: 31 columns, all nullable TEXT except the key, with no foreign
                // keys and no indices.
                HashMap<String, TableInfo.Column> columnsTeacherTable = new HashMap<>(31);
                columnsTeacherTable.put("teacherId", new TableInfo.Column("teacherId", "INTEGER", true, 1, null, 1));
                columnsTeacherTable.put("affectation_Ar", new TableInfo.Column("affectation_Ar", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("affectation_Fr", new TableInfo.Column("affectation_Fr", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("anc_Adm", new TableInfo.Column("anc_Adm", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("anc_Grade", new TableInfo.Column("anc_Grade", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("anc_Echellon", new TableInfo.Column("anc_Echellon", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("cd_Etab", new TableInfo.Column("cd_Etab", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("cin", new TableInfo.Column("cin", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("code_SAF", new TableInfo.Column("code_SAF", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("dateNaissance", new TableInfo.Column("dateNaissance", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("date_Position", new TableInfo.Column("date_Position", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("date_REc", new TableInfo.Column("date_REc", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("delegation_Ar", new TableInfo.Column("delegation_Ar", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("delegation_Fr", new TableInfo.Column("delegation_Fr", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("echellon", new TableInfo.Column("echellon", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("fonction_Ar", new TableInfo.Column("fonction_Ar", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("fonction_Fr", new TableInfo.Column("fonction_Fr", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("grade_Ar", new TableInfo.Column("grade_Ar", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("grade_Fr", new TableInfo.Column("grade_Fr", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("nomComplet_Ar", new TableInfo.Column("nomComplet_Ar", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("nomComplet_Fr", new TableInfo.Column("nomComplet_Fr", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("nom_Etab_Ar", new TableInfo.Column("nom_Etab_Ar", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("nom_Etab_Fr", new TableInfo.Column("nom_Etab_Fr", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("position_Ar", new TableInfo.Column("position_Ar", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("position_Fr", new TableInfo.Column("position_Fr", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("poste_Budg", new TableInfo.Column("poste_Budg", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("ppr", new TableInfo.Column("ppr", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("region_Ar", new TableInfo.Column("region_Ar", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("region_Fr", new TableInfo.Column("region_Fr", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("sexe", new TableInfo.Column("sexe", "TEXT", false, 0, null, 1));
                columnsTeacherTable.put("situation_Familiale", new TableInfo.Column("situation_Familiale", "TEXT", false, 0, null, 1));
                TableInfo infoTeacherTable = new TableInfo("teacher_table", columnsTeacherTable, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingTeacherTable = TableInfo.read(db, "teacher_table");
                if (!infoTeacherTable.equals(existingTeacherTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "teacher_table(ma.gov.men.massar.data.entities.Teacher).\n Expected:\n" + infoTeacherTable + "\n Found:\n" + existingTeacherTable);
                }
                // sitaution is matched by its exact name, so the spelling here and in the CREATE
                // statement must stay identical.
                HashMap<String, TableInfo.Column> columnsFamilySituation = new HashMap<>(5);
                columnsFamilySituation.put("family_situation_id", new TableInfo.Column("family_situation_id", "INTEGER", true, 1, null, 1));
                columnsFamilySituation.put("dateSituation", new TableInfo.Column("dateSituation", "TEXT", false, 0, null, 1));
                columnsFamilySituation.put("nomConjoint", new TableInfo.Column("nomConjoint", "TEXT", false, 0, null, 1));
                columnsFamilySituation.put("sitaution", new TableInfo.Column("sitaution", "TEXT", false, 0, null, 1));
                columnsFamilySituation.put("spouseId", new TableInfo.Column("spouseId", "INTEGER", true, 0, null, 1));
                TableInfo infoFamilySituation = new TableInfo("familySituation", columnsFamilySituation, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingFamilySituation = TableInfo.read(db, "familySituation");
                if (!infoFamilySituation.equals(existingFamilySituation)) {
                    return new RoomOpenHelper.ValidationResult(false, "familySituation(ma.gov.men.massar.data.entities.FamilySituation).\n Expected:\n" + infoFamilySituation + "\n Found:\n" + existingFamilySituation);
                }
                // Besides the key, parentId is the only NOT NULL column expected.
                HashMap<String, TableInfo.Column> columnsFamilySituationInfo = new HashMap<>(7);
                columnsFamilySituationInfo.put("family_situation_info_id", new TableInfo.Column("family_situation_info_id", "INTEGER", true, 1, null, 1));
                columnsFamilySituationInfo.put("dateNaissance", new TableInfo.Column("dateNaissance", "TEXT", false, 0, null, 1));
                columnsFamilySituationInfo.put("lienjuridrique", new TableInfo.Column("lienjuridrique", "TEXT", false, 0, null, 1));
                columnsFamilySituationInfo.put("nomConjoint", new TableInfo.Column("nomConjoint", "TEXT", false, 0, null, 1));
                columnsFamilySituationInfo.put("nomEnfant", new TableInfo.Column("nomEnfant", "TEXT", false, 0, null, 1));
                columnsFamilySituationInfo.put("sitaution", new TableInfo.Column("sitaution", "TEXT", false, 0, null, 1));
                columnsFamilySituationInfo.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, 1));
                TableInfo infoFamilySituationInfo = new TableInfo("familySituationInfo", columnsFamilySituationInfo, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingFamilySituationInfo = TableInfo.read(db, "familySituationInfo");
                if (!infoFamilySituationInfo.equals(existingFamilySituationInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "familySituationInfo(ma.gov.men.massar.data.entities.FamilySituationInfo).\n Expected:\n" + infoFamilySituationInfo + "\n Found:\n" + existingFamilySituationInfo);
                }
                // Expects two key columns and two indices but an empty foreign key set, so a
                // foreign key added to the live table would fail the check.
                HashMap<String, TableInfo.Column> columnsAbsenceStudentCrossRef = new HashMap<>(2);
                columnsAbsenceStudentCrossRef.put("absenceId", new TableInfo.Column("absenceId", "INTEGER", true, 1, null, 1));
                columnsAbsenceStudentCrossRef.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 2, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysAbsenceStudentCrossRef = new HashSet<>(0);
                HashSet<TableInfo.Index> indicesAbsenceStudentCrossRef = new HashSet<>(2);
                indicesAbsenceStudentCrossRef.add(new TableInfo.Index("index_AbsenceStudentCrossRef_absenceId", false, Arrays.asList("absenceId")));
                indicesAbsenceStudentCrossRef.add(new TableInfo.Index("index_AbsenceStudentCrossRef_serverId", false, Arrays.asList("serverId")));
                TableInfo infoAbsenceStudentCrossRef = new TableInfo("AbsenceStudentCrossRef", columnsAbsenceStudentCrossRef, foreignKeysAbsenceStudentCrossRef, indicesAbsenceStudentCrossRef);
                TableInfo existingAbsenceStudentCrossRef = TableInfo.read(db, "AbsenceStudentCrossRef");
                if (!infoAbsenceStudentCrossRef.equals(existingAbsenceStudentCrossRef)) {
                    return new RoomOpenHelper.ValidationResult(false, "AbsenceStudentCrossRef(ma.gov.men.massar.data.entities.AbsenceStudentCrossRef).\n Expected:\n" + infoAbsenceStudentCrossRef + "\n Found:\n" + existingAbsenceStudentCrossRef);
                }
                // average and percentageDone are expected as REAL NOT NULL. status and combine_key
                // must read back as nullable.
                HashMap<String, TableInfo.Column> columnsControles = new HashMap<>(17);
                columnsControles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsControles.put("controlId", new TableInfo.Column("controlId", "INTEGER", true, 0, null, 1));
                columnsControles.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 0, null, 1));
                columnsControles.put("cd_matiere", new TableInfo.Column("cd_matiere", "TEXT", false, 0, null, 1));
                columnsControles.put("labelAr", new TableInfo.Column("labelAr", "TEXT", false, 0, null, 1));
                columnsControles.put("labelFr", new TableInfo.Column("labelFr", "TEXT", false, 0, null, 1));
                columnsControles.put("classId", new TableInfo.Column("classId", "TEXT", false, 0, null, 1));
                columnsControles.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
                columnsControles.put("average", new TableInfo.Column("average", "REAL", true, 0, null, 1));
                columnsControles.put("dateDebut", new TableInfo.Column("dateDebut", "TEXT", false, 0, null, 1));
                columnsControles.put("dateFin", new TableInfo.Column("dateFin", "TEXT", false, 0, null, 1));
                columnsControles.put("graphQlId", new TableInfo.Column("graphQlId", "INTEGER", true, 0, null, 1));
                columnsControles.put("percentageDone", new TableInfo.Column("percentageDone", "REAL", true, 0, null, 1));
                columnsControles.put("labelMatierAr", new TableInfo.Column("labelMatierAr", "TEXT", false, 0, null, 1));
                columnsControles.put("labelMatierFr", new TableInfo.Column("labelMatierFr", "TEXT", false, 0, null, 1));
                columnsControles.put("isVerr", new TableInfo.Column("isVerr", "INTEGER", true, 0, null, 1));
                columnsControles.put("combine_key", new TableInfo.Column("combine_key", "TEXT", false, 0, null, 1));
                TableInfo infoControles = new TableInfo("controles", columnsControles, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingControles = TableInfo.read(db, "controles");
                if (!infoControles.equals(existingControles)) {
                    return new RoomOpenHelper.ValidationResult(false, "controles(ma.gov.men.massar.data.entities.ControlContinu).\n Expected:\n" + infoControles + "\n Found:\n" + existingControles);
                }
                // id is TEXT, nullable and outside the key, while control_id and student_id hold
                // key positions 1 and 2.
                HashMap<String, TableInfo.Column> columnsNotes = new HashMap<>(5);
                columnsNotes.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
                columnsNotes.put("value", new TableInfo.Column("value", "REAL", true, 0, null, 1));
                columnsNotes.put("control_id", new TableInfo.Column("control_id", "INTEGER", true, 1, null, 1));
                columnsNotes.put("student_id", new TableInfo.Column("student_id", "INTEGER", true, 2, null, 1));
                columnsNotes.put("dateModification", new TableInfo.Column("dateModification", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysNotes = new HashSet<>(2);
                // Both foreign keys must match with CASCADE on delete, and control_id must point
                // at controles.id.
                foreignKeysNotes.add(new TableInfo.ForeignKey("controles", "CASCADE", "NO ACTION", Arrays.asList("control_id"), Arrays.asList("id")));
                foreignKeysNotes.add(new TableInfo.ForeignKey("students", "CASCADE", "NO ACTION", Arrays.asList("student_id"), Arrays.asList("serverId")));
                HashSet<TableInfo.Index> indicesNotes = new HashSet<>(2);
                indicesNotes.add(new TableInfo.Index("index_notes_control_id", false, Arrays.asList("control_id")));
                indicesNotes.add(new TableInfo.Index("index_notes_student_id", false, Arrays.asList("student_id")));
                TableInfo infoNotes = new TableInfo("notes", columnsNotes, foreignKeysNotes, indicesNotes);
                TableInfo existingNotes = TableInfo.read(db, "notes");
                if (!infoNotes.equals(existingNotes)) {
                    return new RoomOpenHelper.ValidationResult(false, "notes(ma.gov.men.massar.data.entities.Note).\n Expected:\n" + infoNotes + "\n Found:\n" + existingNotes);
                }
                // Three columns with the text key cdMatiere at position 1 and no indices.
                HashMap<String, TableInfo.Column> columnsMatiere = new HashMap<>(3);
                columnsMatiere.put("cdMatiere", new TableInfo.Column("cdMatiere", "TEXT", true, 1, null, 1));
                columnsMatiere.put("labelAr", new TableInfo.Column("labelAr", "TEXT", false, 0, null, 1));
                columnsMatiere.put("labelFr", new TableInfo.Column("labelFr", "TEXT", false, 0, null, 1));
                TableInfo infoMatiere = new TableInfo("matiere", columnsMatiere, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingMatiere = TableInfo.read(db, "matiere");
                if (!infoMatiere.equals(existingMatiere)) {
                    return new RoomOpenHelper.ValidationResult(false, "matiere(ma.gov.men.massar.data.entities.Matiere).\n Expected:\n" + infoMatiere + "\n Found:\n" + existingMatiere);
                }
                // Expects foreign keys to matiere.cdMatiere and to controles.id, both cascading,
                // plus one index per column.
                HashMap<String, TableInfo.Column> columnsMatiereControleContinueCrossRef = new HashMap<>(2);
                columnsMatiereControleContinueCrossRef.put("cdMatiere", new TableInfo.Column("cdMatiere", "TEXT", true, 1, null, 1));
                columnsMatiereControleContinueCrossRef.put("ControleId", new TableInfo.Column("ControleId", "INTEGER", true, 2, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysMatiereControleContinueCrossRef = new HashSet<>(2);
                foreignKeysMatiereControleContinueCrossRef.add(new TableInfo.ForeignKey("matiere", "CASCADE", "NO ACTION", Arrays.asList("cdMatiere"), Arrays.asList("cdMatiere")));
                foreignKeysMatiereControleContinueCrossRef.add(new TableInfo.ForeignKey("controles", "CASCADE", "NO ACTION", Arrays.asList("ControleId"), Arrays.asList("id")));
                HashSet<TableInfo.Index> indicesMatiereControleContinueCrossRef = new HashSet<>(2);
                indicesMatiereControleContinueCrossRef.add(new TableInfo.Index("index_MatiereControleContinueCrossRef_cdMatiere", false, Arrays.asList("cdMatiere")));
                indicesMatiereControleContinueCrossRef.add(new TableInfo.Index("index_MatiereControleContinueCrossRef_ControleId", false, Arrays.asList("ControleId")));
                TableInfo infoMatiereControleContinueCrossRef = new TableInfo("MatiereControleContinueCrossRef", columnsMatiereControleContinueCrossRef, foreignKeysMatiereControleContinueCrossRef, indicesMatiereControleContinueCrossRef);
                TableInfo existingMatiereControleContinueCrossRef = TableInfo.read(db, "MatiereControleContinueCrossRef");
                if (!infoMatiereControleContinueCrossRef.equals(existingMatiereControleContinueCrossRef)) {
                    return new RoomOpenHelper.ValidationResult(false, "MatiereControleContinueCrossRef(ma.gov.men.massar.data.entities.MatiereControleContinueCrossRef).\n Expected:\n" + infoMatiereControleContinueCrossRef + "\n Found:\n" + existingMatiereControleContinueCrossRef);
                }
                // idSession is NOT NULL but has key position 0, matching a key of cdMatiere
                // followed by studentId.
                HashMap<String, TableInfo.Column> columnsMatiereStudentCrossRef = new HashMap<>(3);
                columnsMatiereStudentCrossRef.put("cdMatiere", new TableInfo.Column("cdMatiere", "TEXT", true, 1, null, 1));
                columnsMatiereStudentCrossRef.put("studentId", new TableInfo.Column("studentId", "INTEGER", true, 2, null, 1));
                columnsMatiereStudentCrossRef.put("idSession", new TableInfo.Column("idSession", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysMatiereStudentCrossRef = new HashSet<>(2);
                foreignKeysMatiereStudentCrossRef.add(new TableInfo.ForeignKey("matiere", "CASCADE", "NO ACTION", Arrays.asList("cdMatiere"), Arrays.asList("cdMatiere")));
                foreignKeysMatiereStudentCrossRef.add(new TableInfo.ForeignKey("students", "CASCADE", "NO ACTION", Arrays.asList("studentId"), Arrays.asList("serverId")));
                HashSet<TableInfo.Index> indicesMatiereStudentCrossRef = new HashSet<>(2);
                indicesMatiereStudentCrossRef.add(new TableInfo.Index("index_MatiereStudentCrossRef_cdMatiere", false, Arrays.asList("cdMatiere")));
                indicesMatiereStudentCrossRef.add(new TableInfo.Index("index_MatiereStudentCrossRef_studentId", false, Arrays.asList("studentId")));
                TableInfo infoMatiereStudentCrossRef = new TableInfo("MatiereStudentCrossRef", columnsMatiereStudentCrossRef, foreignKeysMatiereStudentCrossRef, indicesMatiereStudentCrossRef);
                TableInfo existingMatiereStudentCrossRef = TableInfo.read(db, "MatiereStudentCrossRef");
                if (!infoMatiereStudentCrossRef.equals(existingMatiereStudentCrossRef)) {
                    return new RoomOpenHelper.ValidationResult(false, "MatiereStudentCrossRef(ma.gov.men.massar.data.entities.MatiereStudentCrossRef).\n Expected:\n" + infoMatiereStudentCrossRef + "\n Found:\n" + existingMatiereStudentCrossRef);
                }
                // Seven columns: an integer key and nullable text fields.
                HashMap<String, TableInfo.Column> columnsExams = new HashMap<>(7);
                columnsExams.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsExams.put("cdCycle", new TableInfo.Column("cdCycle", "TEXT", false, 0, null, 1));
                columnsExams.put("dateDebut", new TableInfo.Column("dateDebut", "TEXT", false, 0, null, 1));
                columnsExams.put("dateFin", new TableInfo.Column("dateFin", "TEXT", false, 0, null, 1));
                columnsExams.put("libelleExamenAr", new TableInfo.Column("libelleExamenAr", "TEXT", false, 0, null, 1));
                columnsExams.put("libelleExamenFr", new TableInfo.Column("libelleExamenFr", "TEXT", false, 0, null, 1));
                columnsExams.put("nefstat", new TableInfo.Column("nefstat", "TEXT", false, 0, null, 1));
                TableInfo infoExams = new TableInfo("exams", columnsExams, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingExams = TableInfo.read(db, "exams");
                if (!infoExams.equals(existingExams)) {
                    return new RoomOpenHelper.ValidationResult(false, "exams(ma.gov.men.massar.data.entities.Exam).\n Expected:\n" + infoExams + "\n Found:\n" + existingExams);
                }
                // idJourFerie must read back as INTEGER NOT NULL outside the key.
                HashMap<String, TableInfo.Column> columnsHolidays = new HashMap<>(5);
                columnsHolidays.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsHolidays.put("dateDebut", new TableInfo.Column("dateDebut", "TEXT", false, 0, null, 1));
                columnsHolidays.put("dateFin", new TableInfo.Column("dateFin", "TEXT", false, 0, null, 1));
                columnsHolidays.put("idJourFerie", new TableInfo.Column("idJourFerie", "INTEGER", true, 0, null, 1));
                columnsHolidays.put("libelleJourFerie", new TableInfo.Column("libelleJourFerie", "TEXT", false, 0, null, 1));
                TableInfo infoHolidays = new TableInfo("holidays", columnsHolidays, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingHolidays = TableInfo.read(db, "holidays");
                if (!infoHolidays.equals(existingHolidays)) {
                    return new RoomOpenHelper.ValidationResult(false, "holidays(ma.gov.men.massar.data.entities.Holiday).\n Expected:\n" + infoHolidays + "\n Found:\n" + existingHolidays);
                }
                // Nineteen columns: edt_id as the TEXT key, and jourDeSemaine, idenseignant and
                // isGroupe as NOT NULL integers.
                HashMap<String, TableInfo.Column> columnsEdt = new HashMap<>(19);
                columnsEdt.put("edt_id", new TableInfo.Column("edt_id", "TEXT", true, 1, null, 1));
                columnsEdt.put("idClasse", new TableInfo.Column("idClasse", "TEXT", false, 0, null, 1));
                columnsEdt.put("ensNomComplet_Ar", new TableInfo.Column("ensNomComplet_Ar", "TEXT", false, 0, null, 1));
                columnsEdt.put("ensNomComplet_Fr", new TableInfo.Column("ensNomComplet_Fr", "TEXT", false, 0, null, 1));
                columnsEdt.put("labelMatiereAR", new TableInfo.Column("labelMatiereAR", "TEXT", false, 0, null, 1));
                columnsEdt.put("labelMatiereFR", new TableInfo.Column("labelMatiereFR", "TEXT", false, 0, null, 1));
                columnsEdt.put("idMatire", new TableInfo.Column("idMatire", "TEXT", false, 0, null, 1));
                columnsEdt.put("dateDebut", new TableInfo.Column("dateDebut", "TEXT", false, 0, null, 1));
                columnsEdt.put("dateFin", new TableInfo.Column("dateFin", "TEXT", false, 0, null, 1));
                columnsEdt.put("jourDeSemaine", new TableInfo.Column("jourDeSemaine", "INTEGER", true, 0, null, 1));
                columnsEdt.put("dateDebutValidation", new TableInfo.Column("dateDebutValidation", "TEXT", false, 0, null, 1));
                columnsEdt.put("dateFinValidation", new TableInfo.Column("dateFinValidation", "TEXT", false, 0, null, 1));
                columnsEdt.put("cdClasse", new TableInfo.Column("cdClasse", "TEXT", false, 0, null, 1));
                columnsEdt.put("idenseignant", new TableInfo.Column("idenseignant", "INTEGER", true, 0, null, 1));
                columnsEdt.put("cdSalle", new TableInfo.Column("cdSalle", "TEXT", false, 0, null, 1));
                columnsEdt.put("salle", new TableInfo.Column("salle", "TEXT", false, 0, null, 1));
                columnsEdt.put("idGroupe", new TableInfo.Column("idGroupe", "TEXT", false, 0, null, 1));
                columnsEdt.put("cdGroupe", new TableInfo.Column("cdGroupe", "TEXT", false, 0, null, 1));
                columnsEdt.put("isGroupe", new TableInfo.Column("isGroupe", "INTEGER", true, 0, null, 1));
                TableInfo infoEdt = new TableInfo("edt", columnsEdt, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingEdt = TableInfo.read(db, "edt");
                if (!infoEdt.equals(existingEdt)) {
                    return new RoomOpenHelper.ValidationResult(false, "edt(ma.gov.men.massar.data.entities.Edt).\n Expected:\n" + infoEdt + "\n Found:\n" + existingEdt);
                }
                // Mirrors the five columns created for notifications. Only id and isRead are NOT
                // NULL.
                HashMap<String, TableInfo.Column> columnsNotifications = new HashMap<>(5);
                columnsNotifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsNotifications.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
                columnsNotifications.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
                columnsNotifications.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
                columnsNotifications.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                TableInfo infoNotifications = new TableInfo("notifications", columnsNotifications, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingNotifications = TableInfo.read(db, "notifications");
                if (!infoNotifications.equals(existingNotifications)) {
                    return new RoomOpenHelper.ValidationResult(false, "notifications(ma.gov.men.massar.data.entities.MassarNotification).\n Expected:\n" + infoNotifications + "\n Found:\n" + existingNotifications);
                }
                // moyenneGen is nullable REAL, and idResultat is nullable INTEGER. idEleve,
                // nbrEleves and idanneeScolaire must be NOT NULL.
                HashMap<String, TableInfo.Column> columnsCursusScolaire = new HashMap<>(19);
                columnsCursusScolaire.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsCursusScolaire.put("idEleve", new TableInfo.Column("idEleve", "INTEGER", true, 0, null, 1));
                columnsCursusScolaire.put("anneeScolaire", new TableInfo.Column("anneeScolaire", "TEXT", false, 0, null, 1));
                columnsCursusScolaire.put("nefstatAr", new TableInfo.Column("nefstatAr", "TEXT", false, 0, null, 1));
                columnsCursusScolaire.put("nefstatFr", new TableInfo.Column("nefstatFr", "TEXT", false, 0, null, 1));
                columnsCursusScolaire.put("moyenneGen", new TableInfo.Column("moyenneGen", "REAL", false, 0, null, 1));
                columnsCursusScolaire.put("idResultat", new TableInfo.Column("idResultat", "INTEGER", false, 0, null, 1));
                columnsCursusScolaire.put("resultatAr", new TableInfo.Column("resultatAr", "TEXT", false, 0, null, 1));
                columnsCursusScolaire.put("resultatFr", new TableInfo.Column("resultatFr", "TEXT", false, 0, null, 1));
                columnsCursusScolaire.put("etabAr", new TableInfo.Column("etabAr", "TEXT", false, 0, null, 1));
                columnsCursusScolaire.put("etabFr", new TableInfo.Column("etabFr", "TEXT", false, 0, null, 1));
                columnsCursusScolaire.put("nbrEleves", new TableInfo.Column("nbrEleves", "INTEGER", true, 0, null, 1));
                columnsCursusScolaire.put("cycleAr", new TableInfo.Column("cycleAr", "TEXT", false, 0, null, 1));
                columnsCursusScolaire.put("cycleFr", new TableInfo.Column("cycleFr", "TEXT", false, 0, null, 1));
                columnsCursusScolaire.put("cycleId", new TableInfo.Column("cycleId", "TEXT", false, 0, null, 1));
                columnsCursusScolaire.put("nefstat", new TableInfo.Column("nefstat", "TEXT", false, 0, null, 1));
                columnsCursusScolaire.put("cdEtab", new TableInfo.Column("cdEtab", "TEXT", false, 0, null, 1));
                columnsCursusScolaire.put("idClass", new TableInfo.Column("idClass", "TEXT", false, 0, null, 1));
                columnsCursusScolaire.put("idanneeScolaire", new TableInfo.Column("idanneeScolaire", "INTEGER", true, 0, null, 1));
                TableInfo infoCursusScolaire = new TableInfo("cursus_scolaire", columnsCursusScolaire, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingCursusScolaire = TableInfo.read(db, "cursus_scolaire");
                if (!infoCursusScolaire.equals(existingCursusScolaire)) {
                    return new RoomOpenHelper.ValidationResult(false, "cursus_scolaire(ma.gov.men.massar.data.entities.CursusScolaire).\n Expected:\n" + infoCursusScolaire + "\n Found:\n" + existingCursusScolaire);
                }
                // Columns are compared by name, so the map order does not matter, and only key
                // position 1 marks id as the key.
                HashMap<String, TableInfo.Column> columnsStudentNotifications = new HashMap<>(10);
                columnsStudentNotifications.put("studentId", new TableInfo.Column("studentId", "INTEGER", true, 0, null, 1));
                columnsStudentNotifications.put("notifType", new TableInfo.Column("notifType", "INTEGER", false, 0, null, 1));
                columnsStudentNotifications.put("devoirId", new TableInfo.Column("devoirId", "TEXT", false, 0, null, 1));
                columnsStudentNotifications.put("dateDebutSeance", new TableInfo.Column("dateDebutSeance", "TEXT", false, 0, null, 1));
                columnsStudentNotifications.put("dateFinSeance", new TableInfo.Column("dateFinSeance", "TEXT", false, 0, null, 1));
                columnsStudentNotifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsStudentNotifications.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
                columnsStudentNotifications.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, 1));
                columnsStudentNotifications.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
                columnsStudentNotifications.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                TableInfo infoStudentNotifications = new TableInfo("student_notifications", columnsStudentNotifications, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingStudentNotifications = TableInfo.read(db, "student_notifications");
                if (!infoStudentNotifications.equals(existingStudentNotifications)) {
                    return new RoomOpenHelper.ValidationResult(false, "student_notifications(ma.gov.men.massar.data.entities.MassarStudentNotification).\n Expected:\n" + infoStudentNotifications + "\n Found:\n" + existingStudentNotifications);
                }
                // Two columns with the text key at position 1. The column named key is
                // backtick-quoted in the CREATE statement.
                HashMap<String, TableInfo.Column> columnsConfiguration = new HashMap<>(2);
                columnsConfiguration.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                columnsConfiguration.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                TableInfo infoConfiguration = new TableInfo("configuration", columnsConfiguration, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingConfiguration = TableInfo.read(db, "configuration");
                if (!infoConfiguration.equals(existingConfiguration)) {
                    return new RoomOpenHelper.ValidationResult(false, "configuration(ma.gov.men.massar.data.entities.Configuration).\n Expected:\n" + infoConfiguration + "\n Found:\n" + existingConfiguration);
                }
                // Expects one cascading foreign key to cahier_text and one index whose name must
                // be index_seance_content_cahierTextid exactly.
                HashMap<String, TableInfo.Column> columnsSeanceContent = new HashMap<>(8);
                columnsSeanceContent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsSeanceContent.put("contenus", new TableInfo.Column("contenus", "TEXT", false, 0, null, 1));
                columnsSeanceContent.put("documents", new TableInfo.Column("documents", "INTEGER", true, 0, null, 1));
                columnsSeanceContent.put("idTypeSeance", new TableInfo.Column("idTypeSeance", "INTEGER", false, 0, null, 1));
                columnsSeanceContent.put("typeSeanceAr", new TableInfo.Column("typeSeanceAr", "TEXT", false, 0, null, 1));
                columnsSeanceContent.put("typeSeanceFr", new TableInfo.Column("typeSeanceFr", "TEXT", false, 0, null, 1));
                columnsSeanceContent.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
                columnsSeanceContent.put("cahierTextid", new TableInfo.Column("cahierTextid", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysSeanceContent = new HashSet<>(1);
                foreignKeysSeanceContent.add(new TableInfo.ForeignKey("cahier_text", "CASCADE", "NO ACTION", Arrays.asList("cahierTextid"), Arrays.asList("id")));
                HashSet<TableInfo.Index> indicesSeanceContent = new HashSet<>(1);
                indicesSeanceContent.add(new TableInfo.Index("index_seance_content_cahierTextid", false, Arrays.asList("cahierTextid")));
                TableInfo infoSeanceContent = new TableInfo("seance_content", columnsSeanceContent, foreignKeysSeanceContent, indicesSeanceContent);
                TableInfo existingSeanceContent = TableInfo.read(db, "seance_content");
                if (!infoSeanceContent.equals(existingSeanceContent)) {
                    return new RoomOpenHelper.ValidationResult(false, "seance_content(ma.gov.men.massar.data.entities.SeanceContent).\n Expected:\n" + infoSeanceContent + "\n Found:\n" + existingSeanceContent);
                }
                // Sixteen columns, all nullable apart from the text key. The expected foreign key
                // and index match those of seance_content.
                HashMap<String, TableInfo.Column> columnsSeanceProgram = new HashMap<>(16);
                columnsSeanceProgram.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsSeanceProgram.put("axeProgramme", new TableInfo.Column("axeProgramme", "TEXT", false, 0, null, 1));
                columnsSeanceProgram.put("contenus", new TableInfo.Column("contenus", "TEXT", false, 0, null, 1));
                columnsSeanceProgram.put("contenusProgramme", new TableInfo.Column("contenusProgramme", "TEXT", false, 0, null, 1));
                columnsSeanceProgram.put("domaine", new TableInfo.Column("domaine", "TEXT", false, 0, null, 1));
                columnsSeanceProgram.put("etapeDescription", new TableInfo.Column("etapeDescription", "TEXT", false, 0, null, 1));
                columnsSeanceProgram.put("etapeLabel", new TableInfo.Column("etapeLabel", "TEXT", false, 0, null, 1));
                columnsSeanceProgram.put("idAxe", new TableInfo.Column("idAxe", "INTEGER", false, 0, null, 1));
                columnsSeanceProgram.put("idDomaine", new TableInfo.Column("idDomaine", "INTEGER", false, 0, null, 1));
                columnsSeanceProgram.put("idEtape", new TableInfo.Column("idEtape", "INTEGER", false, 0, null, 1));
                columnsSeanceProgram.put("idPrograme", new TableInfo.Column("idPrograme", "TEXT", false, 0, null, 1));
                columnsSeanceProgram.put("idUnite", new TableInfo.Column("idUnite", "INTEGER", false, 0, null, 1));
                columnsSeanceProgram.put("programe", new TableInfo.Column("programe", "TEXT", false, 0, null, 1));
                columnsSeanceProgram.put("unite", new TableInfo.Column("unite", "TEXT", false, 0, null, 1));
                columnsSeanceProgram.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
                columnsSeanceProgram.put("cahierTextid", new TableInfo.Column("cahierTextid", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysSeanceProgram = new HashSet<>(1);
                foreignKeysSeanceProgram.add(new TableInfo.ForeignKey("cahier_text", "CASCADE", "NO ACTION", Arrays.asList("cahierTextid"), Arrays.asList("id")));
                HashSet<TableInfo.Index> indicesSeanceProgram = new HashSet<>(1);
                indicesSeanceProgram.add(new TableInfo.Index("index_seance_program_cahierTextid", false, Arrays.asList("cahierTextid")));
                TableInfo infoSeanceProgram = new TableInfo("seance_program", columnsSeanceProgram, foreignKeysSeanceProgram, indicesSeanceProgram);
                TableInfo existingSeanceProgram = TableInfo.read(db, "seance_program");
                if (!infoSeanceProgram.equals(existingSeanceProgram)) {
                    return new RoomOpenHelper.ValidationResult(false, "seance_program(ma.gov.men.massar.data.entities.SeanceProgram).\n Expected:\n" + infoSeanceProgram + "\n Found:\n" + existingSeanceProgram);
                }
                // Five columns with no keys of its own toward other tables. It is checked after
                // its two child tables, which validation allows because the order of checks does
                // not matter.
                HashMap<String, TableInfo.Column> columnsCahierText = new HashMap<>(5);
                columnsCahierText.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsCahierText.put("dateDebut", new TableInfo.Column("dateDebut", "TEXT", false, 0, null, 1));
                columnsCahierText.put("dateFin", new TableInfo.Column("dateFin", "TEXT", false, 0, null, 1));
                columnsCahierText.put("cdMatiere", new TableInfo.Column("cdMatiere", "TEXT", false, 0, null, 1));
                columnsCahierText.put("idClass", new TableInfo.Column("idClass", "TEXT", false, 0, null, 1));
                TableInfo infoCahierText = new TableInfo("cahier_text", columnsCahierText, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingCahierText = TableInfo.read(db, "cahier_text");
                if (!infoCahierText.equals(existingCahierText)) {
                    return new RoomOpenHelper.ValidationResult(false, "cahier_text(ma.gov.men.massar.data.entities.CahierText).\n Expected:\n" + infoCahierText + "\n Found:\n" + existingCahierText);
                }
                // Fourteen columns. avgTotal and idResultat must be nullable, and idAnnee, idEleve
                // and isPrimaire must be NOT NULL.
                HashMap<String, TableInfo.Column> columnsBulletins = new HashMap<>(14);
                columnsBulletins.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsBulletins.put("idAnnee", new TableInfo.Column("idAnnee", "INTEGER", true, 0, null, 1));
                columnsBulletins.put("idEleve", new TableInfo.Column("idEleve", "INTEGER", true, 0, null, 1));
                columnsBulletins.put("nefstat", new TableInfo.Column("nefstat", "TEXT", false, 0, null, 1));
                columnsBulletins.put("idClasse", new TableInfo.Column("idClasse", "TEXT", false, 0, null, 1));
                columnsBulletins.put("cc1", new TableInfo.Column("cc1", "TEXT", false, 0, null, 1));
                columnsBulletins.put("cc2", new TableInfo.Column("cc2", "TEXT", false, 0, null, 1));
                columnsBulletins.put("exam1", new TableInfo.Column("exam1", "TEXT", false, 0, null, 1));
                columnsBulletins.put("exam2", new TableInfo.Column("exam2", "TEXT", false, 0, null, 1));
                columnsBulletins.put("isPrimaire", new TableInfo.Column("isPrimaire", "INTEGER", true, 0, null, 1));
                columnsBulletins.put("avgTotal", new TableInfo.Column("avgTotal", "REAL", false, 0, null, 1));
                columnsBulletins.put("idResultat", new TableInfo.Column("idResultat", "INTEGER", false, 0, null, 1));
                columnsBulletins.put("resultatAr", new TableInfo.Column("resultatAr", "TEXT", false, 0, null, 1));
                columnsBulletins.put("resultatFr", new TableInfo.Column("resultatFr", "TEXT", false, 0, null, 1));
                TableInfo infoBulletins = new TableInfo("bulletins", columnsBulletins, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingBulletins = TableInfo.read(db, "bulletins");
                if (!infoBulletins.equals(existingBulletins)) {
                    return new RoomOpenHelper.ValidationResult(false, "bulletins(ma.gov.men.massar.data.entities.Bulletin).\n Expected:\n" + infoBulletins + "\n Found:\n" + existingBulletins);
                }
                // unitId and done must be NOT NULL INTEGER, and weeks must be nullable TEXT.
                HashMap<String, TableInfo.Column> columnsPrograms = new HashMap<>(7);
                columnsPrograms.put("programId", new TableInfo.Column("programId", "INTEGER", true, 1, null, 1));
                columnsPrograms.put("classId", new TableInfo.Column("classId", "TEXT", false, 0, null, 1));
                columnsPrograms.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 0, null, 1));
                columnsPrograms.put("unitLabel", new TableInfo.Column("unitLabel", "TEXT", false, 0, null, 1));
                columnsPrograms.put("programContent", new TableInfo.Column("programContent", "TEXT", false, 0, null, 1));
                columnsPrograms.put("done", new TableInfo.Column("done", "INTEGER", true, 0, null, 1));
                columnsPrograms.put("weeks", new TableInfo.Column("weeks", "TEXT", false, 0, null, 1));
                TableInfo infoPrograms = new TableInfo("programs", columnsPrograms, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingPrograms = TableInfo.read(db, "programs");
                if (!infoPrograms.equals(existingPrograms)) {
                    return new RoomOpenHelper.ValidationResult(false, "programs(ma.gov.men.massar.data.entities.Program).\n Expected:\n" + infoPrograms + "\n Found:\n" + existingPrograms);
                }
                // Three columns with id_avis as the key. No foreign keys or indices.
                HashMap<String, TableInfo.Column> columnsOrientationAvis = new HashMap<>(3);
                columnsOrientationAvis.put("id_avis", new TableInfo.Column("id_avis", "INTEGER", true, 1, null, 1));
                columnsOrientationAvis.put("lblAvisAr", new TableInfo.Column("lblAvisAr", "TEXT", false, 0, null, 1));
                columnsOrientationAvis.put("lblAvisFr", new TableInfo.Column("lblAvisFr", "TEXT", false, 0, null, 1));
                TableInfo infoOrientationAvis = new TableInfo("orientation_avis", columnsOrientationAvis, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingOrientationAvis = TableInfo.read(db, "orientation_avis");
                if (!infoOrientationAvis.equals(existingOrientationAvis)) {
                    return new RoomOpenHelper.ValidationResult(false, "orientation_avis(ma.gov.men.massar.data.entities.OrientationAvis).\n Expected:\n" + infoOrientationAvis + "\n Found:\n" + existingOrientationAvis);
                }
                // Expects the cascading foreign key from id_eleve to students.serverId and its
                // index.
                HashMap<String, TableInfo.Column> columnsOrientationStudent = new HashMap<>(5);
                columnsOrientationStudent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsOrientationStudent.put("idClasse", new TableInfo.Column("idClasse", "TEXT", false, 0, null, 1));
                columnsOrientationStudent.put("cdMatiere", new TableInfo.Column("cdMatiere", "TEXT", false, 0, null, 1));
                columnsOrientationStudent.put("idAvis", new TableInfo.Column("idAvis", "INTEGER", false, 0, null, 1));
                columnsOrientationStudent.put("id_eleve", new TableInfo.Column("id_eleve", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysOrientationStudent = new HashSet<>(1);
                foreignKeysOrientationStudent.add(new TableInfo.ForeignKey("students", "CASCADE", "NO ACTION", Arrays.asList("id_eleve"), Arrays.asList("serverId")));
                HashSet<TableInfo.Index> indicesOrientationStudent = new HashSet<>(1);
                indicesOrientationStudent.add(new TableInfo.Index("index_orientation_student_id_eleve", false, Arrays.asList("id_eleve")));
                TableInfo infoOrientationStudent = new TableInfo("orientation_student", columnsOrientationStudent, foreignKeysOrientationStudent, indicesOrientationStudent);
                TableInfo existingOrientationStudent = TableInfo.read(db, "orientation_student");
                if (!infoOrientationStudent.equals(existingOrientationStudent)) {
                    return new RoomOpenHelper.ValidationResult(false, "orientation_student(ma.gov.men.massar.data.entities.OrientationStudent).\n Expected:\n" + infoOrientationStudent + "\n Found:\n" + existingOrientationStudent);
                }
                // Three columns with the text groupId as the key.
                HashMap<String, TableInfo.Column> columnsGroups = new HashMap<>(3);
                columnsGroups.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 1, null, 1));
                columnsGroups.put("groupLabel", new TableInfo.Column("groupLabel", "TEXT", false, 0, null, 1));
                columnsGroups.put("classId", new TableInfo.Column("classId", "TEXT", false, 0, null, 1));
                TableInfo infoGroups = new TableInfo("groups", columnsGroups, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingGroups = TableInfo.read(db, "groups");
                if (!infoGroups.equals(existingGroups)) {
                    return new RoomOpenHelper.ValidationResult(false, "groups(ma.gov.men.massar.data.entities.Group).\n Expected:\n" + infoGroups + "\n Found:\n" + existingGroups);
                }
                // Like AbsenceStudentCrossRef: two key columns and two indices, with no foreign
                // keys.
                HashMap<String, TableInfo.Column> columnsGroupStudentCrossRef = new HashMap<>(2);
                columnsGroupStudentCrossRef.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 1, null, 1));
                columnsGroupStudentCrossRef.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 2, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysGroupStudentCrossRef = new HashSet<>(0);
                HashSet<TableInfo.Index> indicesGroupStudentCrossRef = new HashSet<>(2);
                indicesGroupStudentCrossRef.add(new TableInfo.Index("index_GroupStudentCrossRef_groupId", false, Arrays.asList("groupId")));
                indicesGroupStudentCrossRef.add(new TableInfo.Index("index_GroupStudentCrossRef_serverId", false, Arrays.asList("serverId")));
                TableInfo infoGroupStudentCrossRef = new TableInfo("GroupStudentCrossRef", columnsGroupStudentCrossRef, foreignKeysGroupStudentCrossRef, indicesGroupStudentCrossRef);
                TableInfo existingGroupStudentCrossRef = TableInfo.read(db, "GroupStudentCrossRef");
                if (!infoGroupStudentCrossRef.equals(existingGroupStudentCrossRef)) {
                    return new RoomOpenHelper.ValidationResult(false, "GroupStudentCrossRef(ma.gov.men.massar.data.entities.GroupStudentCrossRef).\n Expected:\n" + infoGroupStudentCrossRef + "\n Found:\n" + existingGroupStudentCrossRef);
                }
                // Six columns with the integer id as the key.
                HashMap<String, TableInfo.Column> columnsScheduleControls = new HashMap<>(6);
                columnsScheduleControls.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                columnsScheduleControls.put("cdMatiere", new TableInfo.Column("cdMatiere", "TEXT", false, 0, null, 1));
                columnsScheduleControls.put("classId", new TableInfo.Column("classId", "TEXT", false, 0, null, 1));
                columnsScheduleControls.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, 1));
                columnsScheduleControls.put("dateDebut", new TableInfo.Column("dateDebut", "TEXT", false, 0, null, 1));
                columnsScheduleControls.put("dateFin", new TableInfo.Column("dateFin", "TEXT", false, 0, null, 1));
                TableInfo infoScheduleControls = new TableInfo("Schedule_controls", columnsScheduleControls, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingScheduleControls = TableInfo.read(db, "Schedule_controls");
                if (!infoScheduleControls.equals(existingScheduleControls)) {
                    return new RoomOpenHelper.ValidationResult(false, "Schedule_controls(ma.gov.men.massar.data.entities.ScheduleControl).\n Expected:\n" + infoScheduleControls + "\n Found:\n" + existingScheduleControls);
                }
                // The parent of the two sc_ tables. pairs must be nullable TEXT.
                HashMap<String, TableInfo.Column> columnsSituationsComptables = new HashMap<>(3);
                columnsSituationsComptables.put("id_sc", new TableInfo.Column("id_sc", "INTEGER", true, 1, null, 1));
                columnsSituationsComptables.put("teacherId", new TableInfo.Column("teacherId", "INTEGER", true, 0, null, 1));
                columnsSituationsComptables.put("pairs", new TableInfo.Column("pairs", "TEXT", false, 0, null, 1));
                TableInfo infoSituationsComptables = new TableInfo("situations_comptables", columnsSituationsComptables, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingSituationsComptables = TableInfo.read(db, "situations_comptables");
                if (!infoSituationsComptables.equals(existingSituationsComptables)) {
                    return new RoomOpenHelper.ValidationResult(false, "situations_comptables(ma.gov.men.massar.data.entities.SituationComptable).\n Expected:\n" + infoSituationsComptables + "\n Found:\n" + existingSituationsComptables);
                }
                // Key positions follow the PRIMARY KEY clause, not column order. contextType is 1,
                // contextId is 2 and serverId is 3, although contextId is declared first.
                HashMap<String, TableInfo.Column> columnsAttachedDocuments = new HashMap<>(4);
                columnsAttachedDocuments.put("contextId", new TableInfo.Column("contextId", "TEXT", true, 2, null, 1));
                columnsAttachedDocuments.put("contextType", new TableInfo.Column("contextType", "INTEGER", true, 1, null, 1));
                columnsAttachedDocuments.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 3, null, 1));
                // fileName is NOT NULL but has key position 0, so it is not part of the key.
                columnsAttachedDocuments.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, 1));
                TableInfo infoAttachedDocuments = new TableInfo("AttachedDocuments", columnsAttachedDocuments, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingAttachedDocuments = TableInfo.read(db, "AttachedDocuments");
                if (!infoAttachedDocuments.equals(existingAttachedDocuments)) {
                    return new RoomOpenHelper.ValidationResult(false, "AttachedDocuments(ma.gov.men.massar.data.entities.AttachedDocument).\n Expected:\n" + infoAttachedDocuments + "\n Found:\n" + existingAttachedDocuments);
                }
                // idAxe, idProgram and numSemaine must all be nullable integers.
                HashMap<String, TableInfo.Column> columnsPCdtContent = new HashMap<>(7);
                columnsPCdtContent.put("id_content", new TableInfo.Column("id_content", "INTEGER", true, 1, null, 1));
                columnsPCdtContent.put("idAxe", new TableInfo.Column("idAxe", "INTEGER", false, 0, null, 1));
                columnsPCdtContent.put("idProgram", new TableInfo.Column("idProgram", "INTEGER", false, 0, null, 1));
                columnsPCdtContent.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
                columnsPCdtContent.put("cdMatiere", new TableInfo.Column("cdMatiere", "TEXT", false, 0, null, 1));
                columnsPCdtContent.put("nefstat", new TableInfo.Column("nefstat", "TEXT", false, 0, null, 1));
                columnsPCdtContent.put("numSemaine", new TableInfo.Column("numSemaine", "INTEGER", false, 0, null, 1));
                TableInfo infoPCdtContent = new TableInfo("p_cdt_content", columnsPCdtContent, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingPCdtContent = TableInfo.read(db, "p_cdt_content");
                if (!infoPCdtContent.equals(existingPCdtContent)) {
                    return new RoomOpenHelper.ValidationResult(false, "p_cdt_content(ma.gov.men.massar.data.entities.PCdtContent).\n Expected:\n" + infoPCdtContent + "\n Found:\n" + existingPCdtContent);
                }
                // Four columns with id_domain as the key.
                HashMap<String, TableInfo.Column> columnsPCdtDomaine = new HashMap<>(4);
                columnsPCdtDomaine.put("id_domain", new TableInfo.Column("id_domain", "INTEGER", true, 1, null, 1));
                columnsPCdtDomaine.put("libelle", new TableInfo.Column("libelle", "TEXT", false, 0, null, 1));
                columnsPCdtDomaine.put("cdMatiere", new TableInfo.Column("cdMatiere", "TEXT", false, 0, null, 1));
                columnsPCdtDomaine.put("nefstat", new TableInfo.Column("nefstat", "TEXT", false, 0, null, 1));
                TableInfo infoPCdtDomaine = new TableInfo("p_cdt_domaine", columnsPCdtDomaine, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingPCdtDomaine = TableInfo.read(db, "p_cdt_domaine");
                if (!infoPCdtDomaine.equals(existingPCdtDomaine)) {
                    return new RoomOpenHelper.ValidationResult(false, "p_cdt_domaine(ma.gov.men.massar.data.entities.PCdtDomaine).\n Expected:\n" + infoPCdtDomaine + "\n Found:\n" + existingPCdtDomaine);
                }
                // idUnite must be NOT NULL here.
                HashMap<String, TableInfo.Column> columnsPCdtEtape = new HashMap<>(5);
                columnsPCdtEtape.put("id_etape", new TableInfo.Column("id_etape", "INTEGER", true, 1, null, 1));
                columnsPCdtEtape.put("idUnite", new TableInfo.Column("idUnite", "INTEGER", true, 0, null, 1));
                columnsPCdtEtape.put("libelle", new TableInfo.Column("libelle", "TEXT", false, 0, null, 1));
                columnsPCdtEtape.put("cdMatiere", new TableInfo.Column("cdMatiere", "TEXT", false, 0, null, 1));
                columnsPCdtEtape.put("nefstat", new TableInfo.Column("nefstat", "TEXT", false, 0, null, 1));
                TableInfo infoPCdtEtape = new TableInfo("p_cdt_etape", columnsPCdtEtape, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingPCdtEtape = TableInfo.read(db, "p_cdt_etape");
                if (!infoPCdtEtape.equals(existingPCdtEtape)) {
                    return new RoomOpenHelper.ValidationResult(false, "p_cdt_etape(ma.gov.men.massar.data.entities.PCdtEtape).\n Expected:\n" + infoPCdtEtape + "\n Found:\n" + existingPCdtEtape);
                }
                // Four columns with id_unite as the key.
                HashMap<String, TableInfo.Column> columnsPCdtUnite = new HashMap<>(4);
                columnsPCdtUnite.put("id_unite", new TableInfo.Column("id_unite", "INTEGER", true, 1, null, 1));
                columnsPCdtUnite.put("libelle", new TableInfo.Column("libelle", "TEXT", false, 0, null, 1));
                columnsPCdtUnite.put("cdMatiere", new TableInfo.Column("cdMatiere", "TEXT", false, 0, null, 1));
                columnsPCdtUnite.put("nefstat", new TableInfo.Column("nefstat", "TEXT", false, 0, null, 1));
                TableInfo infoPCdtUnite = new TableInfo("p_cdt_unite", columnsPCdtUnite, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingPCdtUnite = TableInfo.read(db, "p_cdt_unite");
                if (!infoPCdtUnite.equals(existingPCdtUnite)) {
                    return new RoomOpenHelper.ValidationResult(false, "p_cdt_unite(ma.gov.men.massar.data.entities.PCdtUnite).\n Expected:\n" + infoPCdtUnite + "\n Found:\n" + existingPCdtUnite);
                }
                // idDomaine and idUnite are expected to be nullable.
                HashMap<String, TableInfo.Column> columnsPCdtProgram = new HashMap<>(6);
                columnsPCdtProgram.put("id_program", new TableInfo.Column("id_program", "INTEGER", true, 1, null, 1));
                columnsPCdtProgram.put("idDomaine", new TableInfo.Column("idDomaine", "INTEGER", false, 0, null, 1));
                columnsPCdtProgram.put("idUnite", new TableInfo.Column("idUnite", "INTEGER", false, 0, null, 1));
                columnsPCdtProgram.put("libelle", new TableInfo.Column("libelle", "TEXT", false, 0, null, 1));
                columnsPCdtProgram.put("cdMatiere", new TableInfo.Column("cdMatiere", "TEXT", false, 0, null, 1));
                columnsPCdtProgram.put("nefstat", new TableInfo.Column("nefstat", "TEXT", false, 0, null, 1));
                TableInfo infoPCdtProgram = new TableInfo("p_cdt_program", columnsPCdtProgram, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingPCdtProgram = TableInfo.read(db, "p_cdt_program");
                if (!infoPCdtProgram.equals(existingPCdtProgram)) {
                    return new RoomOpenHelper.ValidationResult(false, "p_cdt_program(ma.gov.men.massar.data.entities.PCdtProgram).\n Expected:\n" + infoPCdtProgram + "\n Found:\n" + existingPCdtProgram);
                }
                // A text key, with idType and isProgram as NOT NULL integers.
                HashMap<String, TableInfo.Column> columnsPCdtType = new HashMap<>(7);
                columnsPCdtType.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columnsPCdtType.put("idType", new TableInfo.Column("idType", "INTEGER", true, 0, null, 1));
                columnsPCdtType.put("labelAr", new TableInfo.Column("labelAr", "TEXT", false, 0, null, 1));
                columnsPCdtType.put("labelFr", new TableInfo.Column("labelFr", "TEXT", false, 0, null, 1));
                columnsPCdtType.put("isProgram", new TableInfo.Column("isProgram", "INTEGER", true, 0, null, 1));
                columnsPCdtType.put("cdMatiere", new TableInfo.Column("cdMatiere", "TEXT", false, 0, null, 1));
                columnsPCdtType.put("nefstat", new TableInfo.Column("nefstat", "TEXT", false, 0, null, 1));
                TableInfo infoPCdtType = new TableInfo("p_cdt_type", columnsPCdtType, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingPCdtType = TableInfo.read(db, "p_cdt_type");
                if (!infoPCdtType.equals(existingPCdtType)) {
                    return new RoomOpenHelper.ValidationResult(false, "p_cdt_type(ma.gov.men.massar.data.entities.PCdtType).\n Expected:\n" + infoPCdtType + "\n Found:\n" + existingPCdtType);
                }
                // idProgram must be NOT NULL, which differs from p_cdt_content.
                HashMap<String, TableInfo.Column> columnsPCdtAxe = new HashMap<>(5);
                columnsPCdtAxe.put("id_axe", new TableInfo.Column("id_axe", "INTEGER", true, 1, null, 1));
                columnsPCdtAxe.put("idProgram", new TableInfo.Column("idProgram", "INTEGER", true, 0, null, 1));
                columnsPCdtAxe.put("libelle", new TableInfo.Column("libelle", "TEXT", false, 0, null, 1));
                columnsPCdtAxe.put("cdMatiere", new TableInfo.Column("cdMatiere", "TEXT", false, 0, null, 1));
                columnsPCdtAxe.put("nefstat", new TableInfo.Column("nefstat", "TEXT", false, 0, null, 1));
                TableInfo infoPCdtAxe = new TableInfo("p_cdt_axe", columnsPCdtAxe, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingPCdtAxe = TableInfo.read(db, "p_cdt_axe");
                if (!infoPCdtAxe.equals(existingPCdtAxe)) {
                    return new RoomOpenHelper.ValidationResult(false, "p_cdt_axe(ma.gov.men.massar.data.entities.PCdtAxe).\n Expected:\n" + infoPCdtAxe + "\n Found:\n" + existingPCdtAxe);
                }
                // Expects cascading foreign keys to seance.seance_id and to cdt_contenu_seance,
                // plus one index per key column.
                HashMap<String, TableInfo.Column> columnsCdtSeanceCrossRef = new HashMap<>(2);
                columnsCdtSeanceCrossRef.put("seance_id", new TableInfo.Column("seance_id", "TEXT", true, 1, null, 1));
                columnsCdtSeanceCrossRef.put("cdt_content_seance_id", new TableInfo.Column("cdt_content_seance_id", "INTEGER", true, 2, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysCdtSeanceCrossRef = new HashSet<>(2);
                foreignKeysCdtSeanceCrossRef.add(new TableInfo.ForeignKey("seance", "CASCADE", "NO ACTION", Arrays.asList("seance_id"), Arrays.asList("seance_id")));
                foreignKeysCdtSeanceCrossRef.add(new TableInfo.ForeignKey("cdt_contenu_seance", "CASCADE", "NO ACTION", Arrays.asList("cdt_content_seance_id"), Arrays.asList("cdt_content_seance_id")));
                HashSet<TableInfo.Index> indicesCdtSeanceCrossRef = new HashSet<>(2);
                indicesCdtSeanceCrossRef.add(new TableInfo.Index("index_cdt_seance_cross_ref_seance_id", false, Arrays.asList("seance_id")));
                indicesCdtSeanceCrossRef.add(new TableInfo.Index("index_cdt_seance_cross_ref_cdt_content_seance_id", false, Arrays.asList("cdt_content_seance_id")));
                TableInfo infoCdtSeanceCrossRef = new TableInfo("cdt_seance_cross_ref", columnsCdtSeanceCrossRef, foreignKeysCdtSeanceCrossRef, indicesCdtSeanceCrossRef);
                TableInfo existingCdtSeanceCrossRef = TableInfo.read(db, "cdt_seance_cross_ref");
                if (!infoCdtSeanceCrossRef.equals(existingCdtSeanceCrossRef)) {
                    return new RoomOpenHelper.ValidationResult(false, "cdt_seance_cross_ref(ma.gov.men.massar.data.entities.CdtSeanceCrossRef).\n Expected:\n" + infoCdtSeanceCrossRef + "\n Found:\n" + existingCdtSeanceCrossRef);
                }
                // The same layout as the previous table, with cdt_contenu_program as the second
                // parent.
                HashMap<String, TableInfo.Column> columnsCdtProgramCrossRef = new HashMap<>(2);
                columnsCdtProgramCrossRef.put("seance_id", new TableInfo.Column("seance_id", "TEXT", true, 1, null, 1));
                columnsCdtProgramCrossRef.put("cdt_content_program_id", new TableInfo.Column("cdt_content_program_id", "INTEGER", true, 2, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysCdtProgramCrossRef = new HashSet<>(2);
                foreignKeysCdtProgramCrossRef.add(new TableInfo.ForeignKey("seance", "CASCADE", "NO ACTION", Arrays.asList("seance_id"), Arrays.asList("seance_id")));
                foreignKeysCdtProgramCrossRef.add(new TableInfo.ForeignKey("cdt_contenu_program", "CASCADE", "NO ACTION", Arrays.asList("cdt_content_program_id"), Arrays.asList("cdt_content_program_id")));
                HashSet<TableInfo.Index> indicesCdtProgramCrossRef = new HashSet<>(2);
                indicesCdtProgramCrossRef.add(new TableInfo.Index("index_cdt_program_cross_ref_seance_id", false, Arrays.asList("seance_id")));
                indicesCdtProgramCrossRef.add(new TableInfo.Index("index_cdt_program_cross_ref_cdt_content_program_id", false, Arrays.asList("cdt_content_program_id")));
                TableInfo infoCdtProgramCrossRef = new TableInfo("cdt_program_cross_ref", columnsCdtProgramCrossRef, foreignKeysCdtProgramCrossRef, indicesCdtProgramCrossRef);
                TableInfo existingCdtProgramCrossRef = TableInfo.read(db, "cdt_program_cross_ref");
                if (!infoCdtProgramCrossRef.equals(existingCdtProgramCrossRef)) {
                    return new RoomOpenHelper.ValidationResult(false, "cdt_program_cross_ref(ma.gov.men.massar.data.entities.CdtProgramCrossRef).\n Expected:\n" + infoCdtProgramCrossRef + "\n Found:\n" + existingCdtProgramCrossRef);
                }
                // Seventeen columns. Only the key, idContenuProgram and isFinished are NOT NULL.
                HashMap<String, TableInfo.Column> columnsCdtContenuProgram = new HashMap<>(17);
                columnsCdtContenuProgram.put("cdt_content_program_id", new TableInfo.Column("cdt_content_program_id", "INTEGER", true, 1, null, 1));
                columnsCdtContenuProgram.put("idContenuProgram", new TableInfo.Column("idContenuProgram", "INTEGER", true, 0, null, 1));
                columnsCdtContenuProgram.put("axeProgramme", new TableInfo.Column("axeProgramme", "TEXT", false, 0, null, 1));
                columnsCdtContenuProgram.put("contenus", new TableInfo.Column("contenus", "TEXT", false, 0, null, 1));
                columnsCdtContenuProgram.put("contenusProgramme", new TableInfo.Column("contenusProgramme", "TEXT", false, 0, null, 1));
                columnsCdtContenuProgram.put("domaine", new TableInfo.Column("domaine", "TEXT", false, 0, null, 1));
                columnsCdtContenuProgram.put("etapeDescription", new TableInfo.Column("etapeDescription", "TEXT", false, 0, null, 1));
                columnsCdtContenuProgram.put("etapeLabel", new TableInfo.Column("etapeLabel", "TEXT", false, 0, null, 1));
                columnsCdtContenuProgram.put("idAxe", new TableInfo.Column("idAxe", "INTEGER", false, 0, null, 1));
                columnsCdtContenuProgram.put("idDomaine", new TableInfo.Column("idDomaine", "INTEGER", false, 0, null, 1));
                columnsCdtContenuProgram.put("idEtape", new TableInfo.Column("idEtape", "INTEGER", false, 0, null, 1));
                columnsCdtContenuProgram.put("idPrograme", new TableInfo.Column("idPrograme", "TEXT", false, 0, null, 1));
                columnsCdtContenuProgram.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
                columnsCdtContenuProgram.put("idUnite", new TableInfo.Column("idUnite", "INTEGER", false, 0, null, 1));
                columnsCdtContenuProgram.put("programe", new TableInfo.Column("programe", "TEXT", false, 0, null, 1));
                columnsCdtContenuProgram.put("unite", new TableInfo.Column("unite", "TEXT", false, 0, null, 1));
                columnsCdtContenuProgram.put("isFinished", new TableInfo.Column("isFinished", "INTEGER", true, 0, null, 1));
                TableInfo infoCdtContenuProgram = new TableInfo("cdt_contenu_program", columnsCdtContenuProgram, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingCdtContenuProgram = TableInfo.read(db, "cdt_contenu_program");
                if (!infoCdtContenuProgram.equals(existingCdtContenuProgram)) {
                    return new RoomOpenHelper.ValidationResult(false, "cdt_contenu_program(ma.gov.men.massar.data.entities.CdtContenuProgram).\n Expected:\n" + infoCdtContenuProgram + "\n Found:\n" + existingCdtContenuProgram);
                }
                // duration must be NOT NULL here, unlike in seance_content.
                HashMap<String, TableInfo.Column> columnsCdtContenuSeance = new HashMap<>(7);
                columnsCdtContenuSeance.put("cdt_content_seance_id", new TableInfo.Column("cdt_content_seance_id", "INTEGER", true, 1, null, 1));
                columnsCdtContenuSeance.put("contenus", new TableInfo.Column("contenus", "TEXT", false, 0, null, 1));
                columnsCdtContenuSeance.put("documents", new TableInfo.Column("documents", "INTEGER", true, 0, null, 1));
                columnsCdtContenuSeance.put("idTypeSeance", new TableInfo.Column("idTypeSeance", "INTEGER", false, 0, null, 1));
                columnsCdtContenuSeance.put("typeSeanceAr", new TableInfo.Column("typeSeanceAr", "TEXT", false, 0, null, 1));
                columnsCdtContenuSeance.put("typeSeanceFr", new TableInfo.Column("typeSeanceFr", "TEXT", false, 0, null, 1));
                columnsCdtContenuSeance.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                TableInfo infoCdtContenuSeance = new TableInfo("cdt_contenu_seance", columnsCdtContenuSeance, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingCdtContenuSeance = TableInfo.read(db, "cdt_contenu_seance");
                if (!infoCdtContenuSeance.equals(existingCdtContenuSeance)) {
                    return new RoomOpenHelper.ValidationResult(false, "cdt_contenu_seance(ma.gov.men.massar.data.entities.CdtContenuSeance).\n Expected:\n" + infoCdtContenuSeance + "\n Found:\n" + existingCdtContenuSeance);
                }
                // Expects the cascading foreign key from id_fk_sc to situations_comptables.id_sc
                // and its index.
                HashMap<String, TableInfo.Column> columnsScRetenus = new HashMap<>(3);
                columnsScRetenus.put("id_retenu", new TableInfo.Column("id_retenu", "INTEGER", true, 1, null, 1));
                columnsScRetenus.put("id_fk_sc", new TableInfo.Column("id_fk_sc", "INTEGER", true, 0, null, 1));
                columnsScRetenus.put("pairs", new TableInfo.Column("pairs", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysScRetenus = new HashSet<>(1);
                foreignKeysScRetenus.add(new TableInfo.ForeignKey("situations_comptables", "CASCADE", "NO ACTION", Arrays.asList("id_fk_sc"), Arrays.asList("id_sc")));
                HashSet<TableInfo.Index> indicesScRetenus = new HashSet<>(1);
                indicesScRetenus.add(new TableInfo.Index("index_sc_retenus_id_fk_sc", false, Arrays.asList("id_fk_sc")));
                TableInfo infoScRetenus = new TableInfo("sc_retenus", columnsScRetenus, foreignKeysScRetenus, indicesScRetenus);
                TableInfo existingScRetenus = TableInfo.read(db, "sc_retenus");
                if (!infoScRetenus.equals(existingScRetenus)) {
                    return new RoomOpenHelper.ValidationResult(false, "sc_retenus(ma.gov.men.massar.data.entities.Retenu).\n Expected:\n" + infoScRetenus + "\n Found:\n" + existingScRetenus);
                }
                // The same layout as sc_retenus.
                HashMap<String, TableInfo.Column> columnsScEmoluments = new HashMap<>(3);
                columnsScEmoluments.put("id_emolument", new TableInfo.Column("id_emolument", "INTEGER", true, 1, null, 1));
                columnsScEmoluments.put("id_fk_sc", new TableInfo.Column("id_fk_sc", "INTEGER", true, 0, null, 1));
                columnsScEmoluments.put("pairs", new TableInfo.Column("pairs", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeysScEmoluments = new HashSet<>(1);
                foreignKeysScEmoluments.add(new TableInfo.ForeignKey("situations_comptables", "CASCADE", "NO ACTION", Arrays.asList("id_fk_sc"), Arrays.asList("id_sc")));
                HashSet<TableInfo.Index> indicesScEmoluments = new HashSet<>(1);
                indicesScEmoluments.add(new TableInfo.Index("index_sc_emoluments_id_fk_sc", false, Arrays.asList("id_fk_sc")));
                TableInfo infoScEmoluments = new TableInfo("sc_emoluments", columnsScEmoluments, foreignKeysScEmoluments, indicesScEmoluments);
                TableInfo existingScEmoluments = TableInfo.read(db, "sc_emoluments");
                if (!infoScEmoluments.equals(existingScEmoluments)) {
                    return new RoomOpenHelper.ValidationResult(false, "sc_emoluments(ma.gov.men.massar.data.entities.Emolument).\n Expected:\n" + infoScEmoluments + "\n Found:\n" + existingScEmoluments);
                }
                // Views are compared by name and stored SQL text, so this string must match the
                // CREATE VIEW in createAllTables character for character. A whitespace change in
                // only one of the two fails the check.
                ViewInfo infoStudentsAndNotes = new ViewInfo("StudentsAndNotes", "CREATE VIEW `StudentsAndNotes` AS SELECT se.*, nt.id as note_id, nt.value as note_value, nt.control_id as note_control_id, nt.student_id as note_student_id FROM students AS se INNER JOIN notes as nt ON se.serverId = nt.student_id");
                // ViewInfo.read takes the view's SQL from sqlite_master. A missing view reads back
                // without SQL and fails.
                ViewInfo existingStudentsAndNotes = ViewInfo.read(db, "StudentsAndNotes");
                if (!infoStudentsAndNotes.equals(existingStudentsAndNotes)) {
                    return new RoomOpenHelper.ValidationResult(false, "StudentsAndNotes(ma.gov.men.massar.data.entities.StudentsAndNotes).\n Expected:\n" + infoStudentsAndNotes + "\n Found:\n" + existingStudentsAndNotes);
                }
                // Reached only when all 48 tables and the view match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a1c196a825040099f42c63ea166244ea", "a44715a6915fe2a33bf7c25e20164c34");
        // The helper reuses the context from the Room configuration. The name picks the database
        // file, and a null name gives an in-memory database.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        // With the RoomOpenHelper as callback, the platform helper's create, upgrade, downgrade
        // and open events reach the delegate above.
        builder.callback(callback);
        // The factory comes from the Room configuration, so the concrete SQLite helper is
        // whichever one the builder supplied. Nothing is opened until a database is first
        // requested.
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    /**
     * Deletes every row from all 48 tables while keeping the schema, then checkpoints the
     * write-ahead log and vacuums so the deleted data stops taking up space.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        // Read once, so the same branch is taken at the start and in the finally block.
        int sdkInt = Build.VERSION.SDK_INT;
        // Deferred foreign keys are available from API 21; older versions switch them off instead.
        boolean supportsDeferForeignKeys = false;
        if (sdkInt >= 21) {
            supportsDeferForeignKeys = true;
        }
        try {
            if (!supportsDeferForeignKeys) {
                writableDatabase.execSQL("PRAGMA foreign_keys = FALSE");
            }
            // All the deletes below commit together or not at all.
            super.beginTransaction();
            if (supportsDeferForeignKeys) {
                // Deferred checks run only at commit. Deleting parents such as students before
                // children such as HomeworkStudentCrossRef cannot fail midway, and at commit every
                // table is empty.
                writableDatabase.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            // The order follows the table list used elsewhere in this class, not a
            // parent-before-child order. With foreign keys still on, deleting a parent also
            // cascades to its children before their own DELETE runs.
            writableDatabase.execSQL("DELETE FROM `seance`");
            writableDatabase.execSQL("DELETE FROM `homeworks`");
            writableDatabase.execSQL("DELETE FROM `absences`");
            writableDatabase.execSQL("DELETE FROM `classes`");
            writableDatabase.execSQL("DELETE FROM `task_table`");
            // On the deferred path this also cascades to notes, HomeworkStudentCrossRef,
            // MatiereStudentCrossRef and orientation_student.
            writableDatabase.execSQL("DELETE FROM `students`");
            writableDatabase.execSQL("DELETE FROM `HomeworkStudentCrossRef`");
            writableDatabase.execSQL("DELETE FROM `teacher_table`");
            writableDatabase.execSQL("DELETE FROM `familySituation`");
            writableDatabase.execSQL("DELETE FROM `familySituationInfo`");
            writableDatabase.execSQL("DELETE FROM `AbsenceStudentCrossRef`");
            writableDatabase.execSQL("DELETE FROM `controles`");
            writableDatabase.execSQL("DELETE FROM `notes`");
            writableDatabase.execSQL("DELETE FROM `matiere`");
            writableDatabase.execSQL("DELETE FROM `MatiereControleContinueCrossRef`");
            writableDatabase.execSQL("DELETE FROM `MatiereStudentCrossRef`");
            writableDatabase.execSQL("DELETE FROM `exams`");
            writableDatabase.execSQL("DELETE FROM `holidays`");
            writableDatabase.execSQL("DELETE FROM `edt`");
            writableDatabase.execSQL("DELETE FROM `notifications`");
            writableDatabase.execSQL("DELETE FROM `cursus_scolaire`");
            writableDatabase.execSQL("DELETE FROM `student_notifications`");
            writableDatabase.execSQL("DELETE FROM `configuration`");
            writableDatabase.execSQL("DELETE FROM `seance_content`");
            writableDatabase.execSQL("DELETE FROM `seance_program`");
            writableDatabase.execSQL("DELETE FROM `cahier_text`");
            writableDatabase.execSQL("DELETE FROM `bulletins`");
            writableDatabase.execSQL("DELETE FROM `programs`");
            writableDatabase.execSQL("DELETE FROM `orientation_avis`");
            writableDatabase.execSQL("DELETE FROM `orientation_student`");
            writableDatabase.execSQL("DELETE FROM `groups`");
            writableDatabase.execSQL("DELETE FROM `GroupStudentCrossRef`");
            writableDatabase.execSQL("DELETE FROM `Schedule_controls`");
            writableDatabase.execSQL("DELETE FROM `situations_comptables`");
            writableDatabase.execSQL("DELETE FROM `AttachedDocuments`");
            writableDatabase.execSQL("DELETE FROM `p_cdt_content`");
            writableDatabase.execSQL("DELETE FROM `p_cdt_domaine`");
            writableDatabase.execSQL("DELETE FROM `p_cdt_etape`");
            writableDatabase.execSQL("DELETE FROM `p_cdt_unite`");
            writableDatabase.execSQL("DELETE FROM `p_cdt_program`");
            writableDatabase.execSQL("DELETE FROM `p_cdt_type`");
            writableDatabase.execSQL("DELETE FROM `p_cdt_axe`");
            writableDatabase.execSQL("DELETE FROM `cdt_seance_cross_ref`");
            writableDatabase.execSQL("DELETE FROM `cdt_program_cross_ref`");
            writableDatabase.execSQL("DELETE FROM `cdt_contenu_program`");
            writableDatabase.execSQL("DELETE FROM `cdt_contenu_seance`");
            writableDatabase.execSQL("DELETE FROM `sc_retenus`");
            writableDatabase.execSQL("DELETE FROM `sc_emoluments`");
            // Success is marked only after all 48 deletes. An exception skips this line, so
            // endTransaction rolls every delete back.
            super.setTransactionSuccessful();
        } finally {
            // Runs even after a failure. The steps after it always run outside this transaction.
            super.endTransaction();
            if (!supportsDeferForeignKeys) {
                // Restores enforcement on the older path whether or not the deletes succeeded.
                writableDatabase.execSQL("PRAGMA foreign_keys = TRUE");
            }
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If the caller had a transaction open around
            // this method, the vacuum is skipped and the freed pages stay in the file.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    /**
     * Returns one shared AlertDao, creating a ProgramDaoImpl3 bound to this database on the first
     * call. Every accessor below follows the same pattern.
     */
    @Override
    public AlertDao alertDao() {
        // The fast path reads the volatile field without locking, so once the object exists, calls
        // never wait on the lock.
        if (this.alertDao != null) {
            return this.alertDao;
        }
        // The lock is this database instance and is shared by every accessor, so two different
        // objects being created for the first time wait for each other.
        synchronized (this) {
            // Checked again under the lock, because another thread may have created the object
            // between the unlocked read and entering the block. Without this check two instances
            // could be built.
            if (this.alertDao == null) {
                this.alertDao = new ProgramDaoImpl3(this);
            }
            return this.alertDao;
        }
    }

    /**
     * Returns one shared ProgramDao3 backed by a SeanceContentDao that receives this database.
     * Later calls return the cached instance.
     */
    @Override
    public ProgramDao3 programDao3() {
        if (this.programDao3 != null) {
            return this.programDao3;
        }
        synchronized (this) {
            if (this.programDao3 == null) {
                this.programDao3 = new SeanceContentDao(this);
            }
            return this.programDao3;
        }
    }

    /**
     * Returns the ClassDao2 held in the classDao field, created once on first demand.
     */
    @Override
    public ClassDao classDao() {
        if (this.classDao != null) {
            return this.classDao;
        }
        synchronized (this) {
            if (this.classDao == null) {
                this.classDao = new ClassDao2(this);
            }
            return this.classDao;
        }
    }

    /**
     * The declared return type is Emolument, and the object behind it is a ConfigurationDaoImpl
     * built on first call.
     */
    @Override
    public Emolument configurationDao() {
        if (this.configurationDao != null) {
            return this.configurationDao;
        }
        synchronized (this) {
            if (this.configurationDao == null) {
                this.configurationDao = new ConfigurationDaoImpl(this);
            }
            return this.configurationDao;
        }
    }

    /**
     * Returns the cached RecordDao, which is a ControlDaoImpl created the first time this runs.
     */
    @Override
    public RecordDao recordDao() {
        if (this.recordDao != null) {
            return this.recordDao;
        }
        synchronized (this) {
            if (this.recordDao == null) {
                this.recordDao = new ControlDaoImpl(this);
            }
            return this.recordDao;
        }
    }

    /**
     * Builds a CursusDaoImpl with this database once, then keeps returning it.
     */
    @Override
    public CursusDao cursusDao() {
        if (this.cursusDao != null) {
            return this.cursusDao;
        }
        synchronized (this) {
            if (this.cursusDao == null) {
                this.cursusDao = new CursusDaoImpl(this);
            }
            return this.cursusDao;
        }
    }

    /**
     * Returns a TaskDao whose implementation is EdtDaoImpl, created on first use under the
     * instance lock.
     */
    @Override
    public TaskDao taskDao() {
        if (this.taskDao != null) {
            return this.taskDao;
        }
        synchronized (this) {
            if (this.taskDao == null) {
                this.taskDao = new EdtDaoImpl(this);
            }
            return this.taskDao;
        }
    }

    /**
     * Creates an ExamHolidayDao once and returns it as the ClassInfoDao.
     */
    @Override
    public ClassInfoDao classInfoDao() {
        if (this.classInfoDao != null) {
            return this.classInfoDao;
        }
        synchronized (this) {
            if (this.classInfoDao == null) {
                this.classInfoDao = new ExamHolidayDao(this);
            }
            return this.classInfoDao;
        }
    }

    /**
     * Returns the ContentDao cache, filled with an AbsenceStudentRefDaoImpl on the first call.
     */
    @Override
    public ContentDao contentDao() {
        if (this.contentDao != null) {
            return this.contentDao;
        }
        synchronized (this) {
            if (this.contentDao == null) {
                this.contentDao = new AbsenceStudentRefDaoImpl(this);
            }
            return this.contentDao;
        }
    }

    /**
     * Returns a GroupStudentDaoImpl typed as GroupSummaryDao, created once.
     */
    @Override
    public GroupSummaryDao groupSummaryDao() {
        if (this.groupSummaryDao != null) {
            return this.groupSummaryDao;
        }
        synchronized (this) {
            if (this.groupSummaryDao == null) {
                this.groupSummaryDao = new GroupStudentDaoImpl(this);
            }
            return this.groupSummaryDao;
        }
    }

    /**
     * Creates a GroupDaoImpl on the first call and returns it as LookupDao from then on.
     */
    @Override
    public LookupDao lookupDao() {
        if (this.lookupDao != null) {
            return this.lookupDao;
        }
        synchronized (this) {
            if (this.lookupDao == null) {
                this.lookupDao = new GroupDaoImpl(this);
            }
            return this.lookupDao;
        }
    }

    /**
     * Returns the single StudentDaoImpl2 instance typed as StudentQueryDao.
     */
    @Override
    public StudentQueryDao studentQueryDao() {
        if (this.studentQueryDao != null) {
            return this.studentQueryDao;
        }
        synchronized (this) {
            if (this.studentQueryDao == null) {
                this.studentQueryDao = new StudentDaoImpl2(this);
            }
            return this.studentQueryDao;
        }
    }

    /**
     * Builds a HomeworkDaoImpl once and returns it as AbstractStudentDao.
     */
    @Override
    public AbstractStudentDao abstractStudentDao() {
        if (this.abstractStudentDao != null) {
            return this.abstractStudentDao;
        }
        synchronized (this) {
            if (this.abstractStudentDao == null) {
                this.abstractStudentDao = new HomeworkDaoImpl(this);
            }
            return this.abstractStudentDao;
        }
    }

    /**
     * The first call stores a HomeworkStudentDao, and later calls return that same object.
     */
    @Override
    public RecordUpsertDao recordUpsertDao() {
        if (this.recordUpsertDao != null) {
            return this.recordUpsertDao;
        }
        synchronized (this) {
            if (this.recordUpsertDao == null) {
                this.recordUpsertDao = new HomeworkStudentDao(this);
            }
            return this.recordUpsertDao;
        }
    }

    /**
     * Returns one NotificationDaoImpl for the life of this database object.
     */
    @Override
    public NotificationDao notificationDao() {
        if (this.notificationDao != null) {
            return this.notificationDao;
        }
        synchronized (this) {
            if (this.notificationDao == null) {
                this.notificationDao = new NotificationDaoImpl(this);
            }
            return this.notificationDao;
        }
    }

    /**
     * Returns one StudentNotificationDaoImpl, created lazily.
     */
    @Override
    public StudentNotificationDao studentNotificationDao() {
        if (this.studentNotificationDao != null) {
            return this.studentNotificationDao;
        }
        synchronized (this) {
            if (this.studentNotificationDao == null) {
                this.studentNotificationDao = new StudentNotificationDaoImpl(this);
            }
            return this.studentNotificationDao;
        }
    }

    /**
     * Returns one MatiereDaoImpl, created lazily.
     */
    @Override
    public MatiereDao matiereDao() {
        if (this.matiereDao != null) {
            return this.matiereDao;
        }
        synchronized (this) {
            if (this.matiereDao == null) {
                this.matiereDao = new MatiereDaoImpl(this);
            }
            return this.matiereDao;
        }
    }

    /**
     * The ScheduleEntryDao returned here is a NoteDaoImpl, created once.
     */
    @Override
    public ScheduleEntryDao scheduleEntryDao() {
        if (this.scheduleEntryDao != null) {
            return this.scheduleEntryDao;
        }
        synchronized (this) {
            if (this.scheduleEntryDao == null) {
                this.scheduleEntryDao = new NoteDaoImpl(this);
            }
            return this.scheduleEntryDao;
        }
    }

    /**
     * Returns one OrientationOpinionDaoImpl, created on first demand.
     */
    @Override
    public OrientationOpinionDao orientationOpinionDao() {
        if (this.orientationOpinionDao != null) {
            return this.orientationOpinionDao;
        }
        synchronized (this) {
            if (this.orientationOpinionDao == null) {
                this.orientationOpinionDao = new OrientationOpinionDaoImpl(this);
            }
            return this.orientationOpinionDao;
        }
    }

    /**
     * Returns an OrientationStudentDaoImpl typed as NoteDao, created once.
     */
    @Override
    public NoteDao noteDao() {
        if (this.noteDao != null) {
            return this.noteDao;
        }
        synchronized (this) {
            if (this.noteDao == null) {
                this.noteDao = new OrientationStudentDaoImpl(this);
            }
            return this.noteDao;
        }
    }

    /**
     * Returns one CdtAxeDaoImpl as CdtAxeDao2.
     */
    @Override
    public CdtAxeDao2 cdtAxeDao2() {
        if (this.cdtAxeDao2 != null) {
            return this.cdtAxeDao2;
        }
        synchronized (this) {
            if (this.cdtAxeDao2 == null) {
                this.cdtAxeDao2 = new CdtAxeDaoImpl(this);
            }
            return this.cdtAxeDao2;
        }
    }

    /**
     * Returns one ContentDaoImpl as ItemDao2.
     */
    @Override
    public ItemDao2 itemDao2() {
        if (this.itemDao2 != null) {
            return this.itemDao2;
        }
        synchronized (this) {
            if (this.itemDao2 == null) {
                this.itemDao2 = new ContentDaoImpl(this);
            }
            return this.itemDao2;
        }
    }

    /**
     * Returns one DomainDaoImpl, created on first call.
     */
    @Override
    public DomainDao domainDao() {
        if (this.domainDao != null) {
            return this.domainDao;
        }
        synchronized (this) {
            if (this.domainDao == null) {
                this.domainDao = new DomainDaoImpl(this);
            }
            return this.domainDao;
        }
    }

    /**
     * Returns an EtapeDaoImpl typed as SeanceDao, created once.
     */
    @Override
    public SeanceDao seanceDao() {
        if (this.seanceDao != null) {
            return this.seanceDao;
        }
        synchronized (this) {
            if (this.seanceDao == null) {
                this.seanceDao = new EtapeDaoImpl(this);
            }
            return this.seanceDao;
        }
    }

    /**
     * Returns one ProgramDaoImpl, built with this database the first time.
     */
    @Override
    public ProgramDao programDao() {
        if (this.programDao != null) {
            return this.programDao;
        }
        synchronized (this) {
            if (this.programDao == null) {
                this.programDao = new ProgramDaoImpl(this);
            }
            return this.programDao;
        }
    }

    /**
     * Returns a CdtTypeDaoImpl typed as ProgramLinkDao, created once.
     */
    @Override
    public ProgramLinkDao programLinkDao() {
        if (this.programLinkDao != null) {
            return this.programLinkDao;
        }
        synchronized (this) {
            if (this.programLinkDao == null) {
                this.programLinkDao = new CdtTypeDaoImpl(this);
            }
            return this.programLinkDao;
        }
    }

    /**
     * Returns a UniteDao typed as CdtTypeWriteDao, created once.
     */
    @Override
    public CdtTypeWriteDao cdtTypeWriteDao() {
        if (this.cdtTypeWriteDao != null) {
            return this.cdtTypeWriteDao;
        }
        synchronized (this) {
            if (this.cdtTypeWriteDao == null) {
                this.cdtTypeWriteDao = new UniteDao(this);
            }
            return this.cdtTypeWriteDao;
        }
    }

    /**
     * Returns a ProgramDaoImpl2 typed as ScoreDao, created once.
     */
    @Override
    public ScoreDao scoreDao() {
        if (this.scoreDao != null) {
            return this.scoreDao;
        }
        synchronized (this) {
            if (this.scoreDao == null) {
                this.scoreDao = new ProgramDaoImpl2(this);
            }
            return this.scoreDao;
        }
    }

    /**
     * Returns a ScheduleControlDaoImpl typed as ProgramDao2, created once.
     */
    @Override
    public ProgramDao2 programDao2() {
        if (this.programDao2 != null) {
            return this.programDao2;
        }
        synchronized (this) {
            if (this.programDao2 == null) {
                this.programDao2 = new ScheduleControlDaoImpl(this);
            }
            return this.programDao2;
        }
    }

    /**
     * Returns a SeanceContentDaoImpl typed as ScheduleDao. This class differs from the
     * SeanceContentDao that programDao3() creates.
     */
    @Override
    public ScheduleDao scheduleDao() {
        if (this.scheduleDao != null) {
            return this.scheduleDao;
        }
        synchronized (this) {
            if (this.scheduleDao == null) {
                this.scheduleDao = new SeanceContentDaoImpl(this);
            }
            return this.scheduleDao;
        }
    }

    /**
     * Returns a SeanceDaoImpl typed as ItemDao, created once.
     */
    @Override
    public ItemDao itemDao() {
        if (this.itemDao != null) {
            return this.itemDao;
        }
        synchronized (this) {
            if (this.itemDao == null) {
                this.itemDao = new SeanceDaoImpl(this);
            }
            return this.itemDao;
        }
    }

    /**
     * Returns one SeanceProgramDaoImpl, created lazily.
     */
    @Override
    public SeanceProgramDao seanceProgramDao() {
        if (this.seanceProgramDao != null) {
            return this.seanceProgramDao;
        }
        synchronized (this) {
            if (this.seanceProgramDao == null) {
                this.seanceProgramDao = new SeanceProgramDaoImpl(this);
            }
            return this.seanceProgramDao;
        }
    }

    /**
     * Returns a StudentNoteDaoImpl typed as ScheduleDao2, created once.
     */
    @Override
    public ScheduleDao2 scheduleDao2() {
        if (this.scheduleDao2 != null) {
            return this.scheduleDao2;
        }
        synchronized (this) {
            if (this.scheduleDao2 == null) {
                this.scheduleDao2 = new StudentNoteDaoImpl(this);
            }
            return this.scheduleDao2;
        }
    }

    /**
     * Returns a StudentDaoImpl typed as LessonDao. This class differs from the StudentDaoImpl2
     * behind studentQueryDao().
     */
    @Override
    public LessonDao lessonDao() {
        if (this.lessonDao != null) {
            return this.lessonDao;
        }
        synchronized (this) {
            if (this.lessonDao == null) {
                this.lessonDao = new StudentDaoImpl(this);
            }
            return this.lessonDao;
        }
    }

    /**
     * Returns a TaskDaoImpl typed as ProgramDao4, while taskDao() hands out an EdtDaoImpl.
     */
    @Override
    public ProgramDao4 programDao4() {
        if (this.programDao4 != null) {
            return this.programDao4;
        }
        synchronized (this) {
            if (this.programDao4 == null) {
                this.programDao4 = new TaskDaoImpl(this);
            }
            return this.programDao4;
        }
    }

    /**
     * Returns one SituationDaoImpl typed as EntityDao, created on first call.
     */
    @Override
    public EntityDao entityDao() {
        if (this.entityDao != null) {
            return this.entityDao;
        }
        synchronized (this) {
            if (this.entityDao == null) {
                this.entityDao = new SituationDaoImpl(this);
            }
            return this.entityDao;
        }
    }

    /**
     * Returns one AbsenceDaoImpl, created lazily.
     */
    @Override
    public AbsenceDao absenceDao() {
        if (this.absenceDao != null) {
            return this.absenceDao;
        }
        synchronized (this) {
            if (this.absenceDao == null) {
                this.absenceDao = new AbsenceDaoImpl(this);
            }
            return this.absenceDao;
        }
    }

    /**
     * Returns one AttachedDocumentDaoImpl typed as AttachmentDao.
     */
    @Override
    public AttachmentDao attachmentDao() {
        if (this.attachmentDao != null) {
            return this.attachmentDao;
        }
        synchronized (this) {
            if (this.attachmentDao == null) {
                this.attachmentDao = new AttachedDocumentDaoImpl(this);
            }
            return this.attachmentDao;
        }
    }

    /**
     * Returns a BulletinDao typed as CdtAxeDao, while cdtAxeDao2() hands out a CdtAxeDaoImpl.
     */
    @Override
    public CdtAxeDao cdtAxeDao() {
        if (this.cdtAxeDao != null) {
            return this.cdtAxeDao;
        }
        synchronized (this) {
            if (this.cdtAxeDao == null) {
                this.cdtAxeDao = new BulletinDao(this);
            }
            return this.cdtAxeDao;
        }
    }

    /**
     * Returns a CahierTextDaoImpl typed as GradeDao, created once under the shared lock.
     */
    @Override
    public GradeDao gradeDao() {
        if (this.gradeDao != null) {
            return this.gradeDao;
        }
        synchronized (this) {
            if (this.gradeDao == null) {
                this.gradeDao = new CahierTextDaoImpl(this);
            }
            return this.gradeDao;
        }
    }
}
