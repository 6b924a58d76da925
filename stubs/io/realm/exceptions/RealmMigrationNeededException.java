package io.realm.exceptions;

/** Stand-in for Realm's RealmMigrationNeededException: a stored schema that does not fit the model. */
public class RealmMigrationNeededException extends RuntimeException {
    public RealmMigrationNeededException(String path, String detail) {
        super(detail + " (" + path + ")");
    }
}
