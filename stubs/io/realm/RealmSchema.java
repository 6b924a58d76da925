/*
 * Caches each class's ColumnInfo after the first lookup; a missing proxy or method becomes
 * IllegalStateException, while RuntimeException from the proxy propagates unwrapped.
 */
package io.realm;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;

/**
 * Stand-in for Realm's RealmSchema: column indices of a class's table, found through its
 * generated io.realm.XxxRealmProxy (initTable, then validateTable).
 */
final class RealmSchema {
    private final Realm realm;
    private final Map<Class<?>, ColumnInfo> infos = new HashMap<Class<?>, ColumnInfo>();

    RealmSchema(Realm realm) {
        this.realm = realm;
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo info = infos.get(clazz);
        if (info == null) {
            try {
                Class<?> proxy = Class.forName("io.realm." + clazz.getSimpleName() + "RealmProxy");
                proxy.getMethod("initTable", ImplicitTransaction.class).invoke(null, realm.store.group);
                info = (ColumnInfo) proxy.getMethod("validateTable", ImplicitTransaction.class).invoke(null, realm.store.group);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No table for " + clazz.getName(), e);
            }
            infos.put(clazz, info);
        }
        return info;
    }
}
