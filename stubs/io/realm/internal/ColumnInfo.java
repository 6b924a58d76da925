package io.realm.internal;

import java.util.Map;

import io.realm.exceptions.RealmMigrationNeededException;

/** Stand-in for Realm's ColumnInfo: column indices of one table, found by field name. */
public abstract class ColumnInfo {
    protected final long getValidColumnIndex(String path, Table table, String className, String columnName) {
        long index = table.getColumnIndex(columnName);
        if (index == -1) {
            throw new RealmMigrationNeededException(path, "Field '" + columnName + "' not found for type " + className);
        }
        return index;
    }

    /** Nothing reads the indices back by name, so they are not kept. */
    protected final void setIndicesMap(Map<String, Long> indicesMap) {
    }
}
