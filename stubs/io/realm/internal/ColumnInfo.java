package io.realm.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import io.realm.exceptions.RealmMigrationNeededException;

/** Stand-in for Realm's ColumnInfo: column indices of one table, found by field name. */
public abstract class ColumnInfo {
    private Map<String, Long> indicesMap = Collections.emptyMap();

    protected final long getValidColumnIndex(String path, Table table, String className, String columnName) {
        long index = table.getColumnIndex(columnName);
        if (index == -1) {
            throw new RealmMigrationNeededException(path, "Field '" + columnName + "' not found for type " + className);
        }
        return index;
    }

    protected final void setIndicesMap(Map<String, Long> indicesMap) {
        this.indicesMap = Collections.unmodifiableMap(new HashMap<String, Long>(indicesMap));
    }

    public Map<String, Long> getIndicesMap() {
        return indicesMap;
    }
}
