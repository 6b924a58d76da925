package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

/** Stand-in for Realm's RealmObjectProxy: what a generated proxy class exposes. */
public interface RealmObjectProxy {
    ProxyState realmGet$proxyState();

    /** A detached copy made at some depth of an object graph, so the copy can be reused. */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
