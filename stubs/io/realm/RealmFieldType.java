package io.realm;

/** Stand-in for Realm's RealmFieldType: the kinds of value a table column holds. */
public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, FLOAT, DOUBLE
}
