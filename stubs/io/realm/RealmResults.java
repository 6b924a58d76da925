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
}
