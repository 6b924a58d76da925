package io.realm;

import io.realm.internal.RealmObjectProxy;

/** Stand-in for Realm's RealmObject: the base class of the stored model classes. */
public abstract class RealmObject implements RealmModel {

    /** Removes this object from the store and from every list of a stored object; needs a transaction. */
    public final void deleteFromRealm() {
        Realm.store().delete(this);
    }

    /** False once the object was deleted (or rolled out by a cancelled transaction). */
    public static boolean isValid(RealmModel object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            return state.getRealm$realm() != null && !state.getRealm$realm().isClosed() && state.getRow$realm() != null;
        }
        Realm.Store store = Realm.currentStore();
        return store == null || !store.wasRemoved(object);
    }
}
