package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Realm's RealmQuery: conditions on the fields of one class, run over the store. */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    /** Each condition: {Field, value, Boolean equal}. */
    private final List<Object[]> conditions = new ArrayList<Object[]>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String field, Integer value) { return condition(field, value, true); }
    public RealmQuery<E> equalTo(String field, Long value) { return condition(field, value, true); }

    /** As Realm does, refuses null for a primitive field and a value of another kind than the field. */
    private RealmQuery<E> condition(String name, Object value, boolean equal) {
        realm.checkIfValid();
        Field f = Realm.field(clazz, name);
        if (value == null ? f.getType().isPrimitive() : kind(f.getType()) != kind(value.getClass())) {
            throw new IllegalArgumentException("Field '" + name + "' cannot be compared with " + value + ".");
        }
        conditions.add(new Object[] {f, value, equal});
        return this;
    }

    /** 1 boolean, 2 text, 3 number, 0 anything else. */
    private static int kind(Class<?> t) {
        if (t == boolean.class || t == Boolean.class) return 1;
        if (t == String.class) return 2;
        return t != char.class && (t.isPrimitive() || Number.class.isAssignableFrom(t)) ? 3 : 0;
    }

    @SuppressWarnings("unchecked")
    private List<E> matches() {
        realm.checkIfValid();
        List<E> out = new ArrayList<E>();
        for (Object o : realm.store.all(clazz)) {
            boolean ok = true;
            for (Object[] c : conditions) {
                ok &= Realm.same(Realm.get((Field) c[0], o), c[1]) == (Boolean) c[2];
            }
            if (ok) out.add((E) o);
        }
        return out;
    }

    public E findFirst() {
        List<E> found = matches();
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<E>(matches());
    }

    /** The largest value of a number field (Long, or Double for decimals); null with no match. */
    public Number max(String field) {
        Field f = Realm.field(clazz, field);
        if (kind(f.getType()) != 3) throw new IllegalArgumentException("Field '" + field + "' is not a number.");
        Number max = null;
        for (E o : matches()) {
            Number n = (Number) Realm.get(f, o);
            if (n != null && (max == null || Realm.compare(n, max) > 0)) max = n;
        }
        if (max == null) return null;
        return max instanceof Float || max instanceof Double ? (Number) max.doubleValue() : (Number) max.longValue();
    }

    public long count() {
        return matches().size();
    }
}
