package io.realm;

import java.util.AbstractList;
import java.util.List;

/** Stand-in for Realm's RealmResults: a read-only snapshot of the matches of a query. */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm.Store store;
    private final List<E> items;

    RealmResults(Realm.Store store, List<E> items) {
        this.store = store;
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public E first() {
        if (items.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return items.get(0);
    }

    public E last() {
        if (items.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return items.get(items.size() - 1);
    }

    /** Deletes every object still stored and empties the results; true when there was any. */
    public boolean deleteAllFromRealm() {
        store.checkWrite();
        boolean any = !items.isEmpty();
        for (E o : items) {
            if (store.isStored(o)) store.delete(o);
        }
        items.clear();
        return any;
    }

    public boolean deleteFirstFromRealm() {
        store.checkWrite();
        if (items.isEmpty()) return false;
        E first = items.remove(0);
        if (store.isStored(first)) store.delete(first);
        return true;
    }
}
