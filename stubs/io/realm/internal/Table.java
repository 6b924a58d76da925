package io.realm.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.RealmFieldType;

/**
 * Stand-in for Realm's Table: typed, named columns and rows of values in memory. Its "native
 * pointer" is a number that finds the table again.
 */
public class Table {
    private static final List<Table> POINTERS = new ArrayList<Table>();

    private final String name;
    private final long pointer;
    private final List<String> names = new ArrayList<String>();
    private final List<RealmFieldType> types = new ArrayList<RealmFieldType>();
    private final List<Boolean> nullable = new ArrayList<Boolean>();
    private final List<Object[]> rows = new ArrayList<Object[]>();

    public Table(String name) {
        this.name = name;
        synchronized (POINTERS) {
            POINTERS.add(this);
            pointer = POINTERS.size();
        }
    }

    public String getName() { return name; }
    public long getNativeTablePointer() { return pointer; }
    public long getColumnCount() { return names.size(); }
    public String getColumnName(long column) { return names.get((int) column); }
    public RealmFieldType getColumnType(long column) { return types.get((int) column); }
    public boolean isColumnNullable(long column) { return nullable.get((int) column); }
    /** -1 when there is no such column. */
    public long getColumnIndex(String columnName) { return names.indexOf(columnName); }

    /** Adds a column, holding its default in the rows already there, and returns its index. */
    public long addColumn(RealmFieldType type, String columnName, boolean isNullable) {
        if (names.contains(columnName)) throw new IllegalArgumentException("Column '" + columnName + "' already exists.");
        names.add(columnName);
        types.add(type);
        nullable.add(isNullable);
        int column = names.size() - 1;
        for (int i = 0; i < rows.size(); i++) {
            rows.set(i, Arrays.copyOf(rows.get(i), names.size()));
            rows.get(i)[column] = defaultValue(column);
        }
        return column;
    }

    /** "" means no primary key; nothing reads the key back, so only the column is checked. */
    public void setPrimaryKey(String columnName) {
        if (!columnName.isEmpty() && !names.contains(columnName)) throw new IllegalArgumentException("No column '" + columnName + "'.");
    }

    private Object defaultValue(int column) {
        if (nullable.get(column)) return null;
        switch (types.get(column)) {
            case BOOLEAN: return Boolean.FALSE;
            case INTEGER: return 0L;
            case FLOAT: return 0f;
            case DOUBLE: return 0d;
            case STRING: return "";
            default: return null;
        }
    }

    Object getValue(long column, long row) {
        return rows.get((int) row)[(int) column];
    }

    void setValue(long column, long row, Object value) {
        rows.get((int) row)[(int) column] = value;
    }

    private static Table at(long pointer) {
        synchronized (POINTERS) {
            return POINTERS.get((int) pointer - 1);
        }
    }

    /** Appends rows holding the column defaults and returns the index of the first. */
    public static long nativeAddEmptyRow(long nativeTablePointer, long count) {
        Table table = at(nativeTablePointer);
        long first = table.rows.size();
        for (long i = 0; i < count; i++) {
            Object[] row = new Object[table.names.size()];
            for (int c = 0; c < row.length; c++) row[c] = table.defaultValue(c);
            table.rows.add(row);
        }
        return first;
    }

    public static void nativeSetBoolean(long nativeTablePointer, long column, long row, boolean value) {
        at(nativeTablePointer).setValue(column, row, value);
    }
}
