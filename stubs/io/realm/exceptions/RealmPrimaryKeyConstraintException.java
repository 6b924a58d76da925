package io.realm.exceptions;

/** Stand-in for Realm's RealmPrimaryKeyConstraintException: a second object with a key already stored. */
public class RealmPrimaryKeyConstraintException extends IllegalArgumentException {
    public RealmPrimaryKeyConstraintException(String detail) {
        super(detail);
    }
}
