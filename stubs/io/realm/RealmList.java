package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Stand-in for Realm's RealmList: a list of stored objects held in a field. Once its holder is
 * stored, changing it needs a transaction and an element added is stored as well.
 */
@SuppressWarnings("unchecked")
public class RealmList<E extends RealmModel> extends AbstractList<E> {
    final List<Object> items = new ArrayList<Object>();
    /** The store of the object holding this list, or null while the list is unmanaged. */
    Realm.Store store;

    public RealmList() {
    }

    @Override
    public E get(int index) {
        return (E) items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        items.add(index, accept(element));
    }

    @Override
    public E set(int index, E element) {
        return (E) items.set(index, accept(element));
    }

    @Override
    public E remove(int index) {
        if (store != null) store.checkWrite();
        return (E) items.remove(index);
    }

    private E accept(E element) {
        if (element == null) throw new IllegalArgumentException("RealmList does not accept null values");
        if (store == null) return element;
        // As in Realm, an object added to a stored list is stored too (updating one with its key).
        store.checkWrite();
        return store.put(element, Realm.primaryKey(element.getClass()) != null, new IdentityHashMap<Object, Object>());
    }

    /** Removes every occurrence of a deleted object; an iteration under way then fails, as in Realm. */
    void drop(Object object) {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i) == object) {
                items.remove(i);
                modCount++;
            }
        }
    }

    /** Deletes every element from the store (and so from every other list) and empties this list. */
    public boolean deleteAllFromRealm() {
        Realm.Store current = store != null ? store : Realm.store();
        current.checkWrite();
        boolean any = !items.isEmpty();
        for (Object o : new ArrayList<Object>(items)) {
            if (current.isStored(o)) current.delete(o);
        }
        items.clear();
        return any;
    }
}
