package io.realm.internal;

/** Stand-in for Realm's Row: one row of a table, read and written by column index. */
public class Row {
    private final Table table;
    private final long index;

    public Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return index;
    }

    public boolean getBoolean(long column) {
        return (Boolean) table.getValue(column, index);
    }

    public void setBoolean(long column, boolean value) {
        table.setValue(column, index, value);
    }
}
