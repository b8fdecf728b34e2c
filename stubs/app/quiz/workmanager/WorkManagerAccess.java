package app.quiz.workmanager;

import android.content.Context;

import app.quiz.workdata.WorkSpecRecord;

/**
 * Stand-in for androidx.work's WorkManagerImpl and its database's WorkSpec DAO. Only a library code
 * path inside the app's classes names it; the app never reaches it.
 */
public class WorkManagerAccess {
    public final Database database = new Database();

    public static WorkManagerAccess getInstance(Context context) {
        return new WorkManagerAccess();
    }

    public static class Database {
        public SpecDao specDao() {
            return new SpecDao();
        }
    }

    public static class SpecDao {
        public WorkSpecRecord findSpec(String id) {
            return null;
        }
    }
}
