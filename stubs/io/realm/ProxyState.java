package io.realm;

import io.realm.internal.Row;

/** Stand-in for Realm's ProxyState: the Realm and the table row behind a generated proxy. */
public final class ProxyState<E extends RealmModel> {
    private Realm realm;
    private Row row;

    /** The class and object are those of the proxy; this state needs neither. */
    public ProxyState(Class<? extends RealmModel> clazz, E model) {
    }

    public Realm getRealm$realm() {
        return realm;
    }

    public Row getRow$realm() {
        return row;
    }
}
