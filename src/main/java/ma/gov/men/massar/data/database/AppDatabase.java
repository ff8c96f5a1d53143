package ma.gov.men.massar.data.database;

import android.content.Context;
import android.util.Log;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

import app.data.dao.AbsenceDao;
import app.data.dao.AbstractStudentDao;
import app.data.dao.AlertDao;
import app.data.dao.AttachmentDao;
import app.data.dao.CdtAxeDao;
import app.data.dao.CdtAxeDao2;
import app.data.dao.CdtTypeWriteDao;
import app.data.dao.ClassDao;
import app.data.dao.ClassInfoDao;
import app.data.dao.ContentDao;
import app.data.dao.CursusDao;
import app.data.dao.DomainDao;
import app.data.dao.Emolument;
import app.data.dao.EntityDao;
import app.data.dao.GradeDao;
import app.data.dao.GroupSummaryDao;
import app.data.dao.ItemDao;
import app.data.dao.ItemDao2;
import app.data.dao.LessonDao;
import app.data.dao.LookupDao;
import app.data.dao.MatiereDao;
import app.data.dao.NoteDao;
import app.data.dao.NotificationDao;
import app.data.dao.OrientationOpinionDao;
import app.data.dao.ProgramDao;
import app.data.dao.ProgramDao2;
import app.data.dao.ProgramDao3;
import app.data.dao.ProgramDao4;
import app.data.dao.ProgramLinkDao;
import app.data.dao.RecordDao;
import app.data.dao.RecordUpsertDao;
import app.data.dao.ScheduleDao;
import app.data.dao.ScheduleDao2;
import app.data.dao.ScheduleEntryDao;
import app.data.dao.ScoreDao;
import app.data.dao.SeanceDao;
import app.data.dao.SeanceProgramDao;
import app.data.dao.StudentNotificationDao;
import app.data.dao.StudentQueryDao;
import app.data.dao.TaskDao;

/**
 * This class provides cached instance of the database in order to prevent opening
 * multiple instances at the same time . It also provides callback functions
 * that are triggered when the database is created, opened or destructively migrated.
 *
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * One pool of four threads shared by every user of this class; it is created when the class
     * loads, before any database exists.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(4);
    // For Singleton instantiation
    public static volatile AppDatabase instance;

    /**
     * Every DAO accessor is abstract; callers reach them only through the object that getInstance
     * builds.
     */
    public abstract AbsenceDao absenceDao();

    public abstract ContentDao contentDao();

    public abstract AttachmentDao attachmentDao();

    public abstract CdtAxeDao cdtAxeDao();

    public abstract GradeDao gradeDao();

    public abstract ClassInfoDao classInfoDao();

    public abstract AlertDao alertDao();

    public abstract ProgramDao3 programDao3();

    public abstract LessonDao lessonDao();

    public abstract ClassDao classDao();

    public abstract Emolument configurationDao();

    public abstract RecordDao recordDao();

    public abstract CursusDao cursusDao();

    public abstract TaskDao taskDao();

    public abstract LookupDao lookupDao();

    public abstract GroupSummaryDao groupSummaryDao();

    public abstract AbstractStudentDao abstractStudentDao();

    public abstract RecordUpsertDao recordUpsertDao();

    public abstract MatiereDao matiereDao();

    public abstract ScheduleEntryDao scheduleEntryDao();

    public abstract NotificationDao notificationDao();

    public abstract OrientationOpinionDao orientationOpinionDao();

    public abstract NoteDao noteDao();

    public abstract CdtAxeDao2 cdtAxeDao2();

    public abstract ItemDao2 itemDao2();

    public abstract DomainDao domainDao();

    public abstract SeanceDao seanceDao();

    public abstract ProgramDao programDao();

    public abstract ProgramLinkDao programLinkDao();

    public abstract CdtTypeWriteDao cdtTypeWriteDao();

    public abstract ScoreDao scoreDao();

    public abstract ProgramDao2 programDao2();

    public abstract ScheduleDao scheduleDao();

    public abstract ItemDao itemDao();

    public abstract SeanceProgramDao seanceProgramDao();

    public abstract StudentQueryDao studentQueryDao();

    public abstract StudentNotificationDao studentNotificationDao();

    public abstract ScheduleDao2 scheduleDao2();

    public abstract ProgramDao4 programDao4();

    public abstract EntityDao entityDao();

    /**
     * This method is responsible for creating instance of the database.
     *
     * @param context The Application context is passed to enable instantiation method
     * @return {@link AppDatabase}
     */
    public static AppDatabase getInstance(final Context context) {
        // Double-checked locking: the unlocked read keeps later calls lock-free, and the second
        // check inside the lock stops two threads that both saw null from building two databases.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    Migration migration = new Migration(3, 5) {
                        @Override
                        public void migrate(SupportSQLiteDatabase database) {
                            // Statements run in this order: the two tables, then the indexes on
                            // GroupStudentCrossRef, then the new columns; an index cannot be
                            // created before its table.
                            database.execSQL(
                                    "CREATE TABLE `groups` (`groupId` TEXT, `id` INTEGER, PRIMARY KEY(`groupId`))");
                            // The composite primary key lets an id appear once per groupId, so the
                            // same id may belong to several groups.
                            database.execSQL(
                                    "CREATE TABLE `GroupStudentCrossRef` (`groupId` TEXT, `id` INTEGER NOT NULL, `groupLabel` TEXT, `classId` TEXT, PRIMARY KEY(`groupId`, `id`))");
                            // Index names share one namespace in the database, so group_id_idx and
                            // id_idx must not match any other index.
                            database.execSQL(
                                    "CREATE INDEX `group_id_idx` ON `GroupStudentCrossRef`(`groupId`)");
                            database.execSQL(
                                    "CREATE INDEX `id_idx` ON `GroupStudentCrossRef`(`id`)");
                            // ALTER TABLE ADD fills existing rows with the default: NULL for
                            // idGroupe and cdGroupe, 0 for isGroupe.
                            database.execSQL(
                                    "ALTER TABLE seance ADD idGroupe TEXT DEFAULT NULL");
                            database.execSQL(
                                    "ALTER TABLE seance ADD cdGroupe TEXT DEFAULT NULL");
                            database.execSQL(
                                    "ALTER TABLE seance ADD isGroupe INTEGER DEFAULT 0");
                            // The edt columns repeat the seance ones with the same names, types
                            // and defaults.
                            database.execSQL(
                                    "ALTER TABLE edt ADD idGroupe TEXT DEFAULT NULL");
                            database.execSQL(
                                    "ALTER TABLE edt ADD cdGroupe TEXT DEFAULT NULL");
                            database.execSQL(
                                    "ALTER TABLE edt ADD isGroupe INTEGER DEFAULT 0");
                        }};
                    // the database file is encrypted with SQLCipher
                    SupportFactory factory = new SupportFactory(
                            SQLiteDatabase.getBytes("DATABASE_PASSPHRASE_PLACEHOLDER".toCharArray()));
                    RoomDatabase.Builder<AppDatabase> abuilder =
                            Room.databaseBuilder(context,
                                    AppDatabase.class,
                                    "MassarAppDb");
                    // All settings go on abuilder before build() produces the database that is stored
                    // in instance.
                    abuilder.openHelperFactory(factory);
                    // adding the migration
                    abuilder.addMigrations(migration);
                    abuilder.fallbackToDestructiveMigration();
                    // callback is a static field set when the class loads, so it is already
                    // assigned when read here.
                    abuilder.addCallback(callback);
                    // instance is assigned only once the database is built, so a thread on the
                    // unlocked path sees either null or a finished object.
                    instance = abuilder.build();
                }
            }
        }
        // Later calls return this first instance whatever context they pass.
        return instance;
    }

    //region [DataBase Callback]

    /**
     * This callback is called when the database is created, opened or destructively migrated
     */
    public static RoomDatabase.Callback callback = new RoomDatabase.Callback() {
        /**
         * Tag for the callback messages
         */
        public final String tag = RoomDatabase.Callback.class.getSimpleName();

        /**
         * This method is called on the creation of the database
         *
         * @param db A database instance
         */
        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            // Each hook calls super first and only then logs, so the base behaviour is kept.
            super.onCreate(db);
            Log.v(tag, "onCreate");
        }

        /**
         * This method is called on the open of the database
         *
         * @param db A database instance
         */
        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            super.onOpen(db);
            Log.v(tag, "onOpen");
        }

        /**
         * This method is called after a destructive migration of the database
         *
         * @param db A database instance
         */
        @Override
        public void onDestructiveMigration(SupportSQLiteDatabase db) {
            super.onDestructiveMigration(db);
            Log.v(tag, "onDestructiveMigration");
        }
    };
    //endregion
}
