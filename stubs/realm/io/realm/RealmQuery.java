// Stand-in for Realm's io.realm.RealmQuery: filters and sorts the in-memory store, reading model fields by reflection.
package io.realm;

import java.util.*;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private static final Object OR = new Object(), BEGIN = new Object(), END = new Object();
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Object> terms = new ArrayList<>();
    private Comparator<Object> order;
    private int pos;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private RealmQuery<E> add(Object term) {
        terms.add(term);
        return this;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number)
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        return Objects.equals(a, b);
    }

    private RealmQuery<E> text(String field, String value, Case casing, int kind) {
        boolean ci = casing == Case.INSENSITIVE;
        String v = ci ? value.toLowerCase(Locale.ROOT) : value;
        return add((Predicate<Object>) o -> {
            Object f = Realm.field(o, field);
            if (f == null) return false;
            String s = ci ? f.toString().toLowerCase(Locale.ROOT) : f.toString();
            return kind == 0 ? s.equals(v) : kind == 1 ? s.contains(v) : s.startsWith(v);
        });
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        // A wrong field name throws only when findAll tests a row, and never on an empty table,
        // unlike Realm, which throws when the condition is added.
        return add((Predicate<Object>) o -> same(Realm.field(o, fieldName), value));
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, 0);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return text(fieldName, value, Case.SENSITIVE, 1);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, 1);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return text(fieldName, value, Case.SENSITIVE, 2);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, 2);
    }

    public RealmQuery<E> or() {
        return add(OR);
    }

    public RealmQuery<E> beginGroup() {
        return add(BEGIN);
    }

    public RealmQuery<E> endGroup() {
        return add(END);
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Comparator<Object> c = comparator(fieldName, sortOrder);
        order = order == null ? c : order.thenComparing(c);
        return this;
    }

    /**
     * Always true, even after close, unlike Realm, where a query on a closed Realm is not valid.
     */
    public boolean isValid() {
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Comparator<Object> comparator(String fieldName, Sort sortOrder) {
        Comparator<Object> c = (a, b) -> {
            Comparable x = (Comparable) Realm.field(a, fieldName), y = (Comparable) Realm.field(b, fieldName);
            return x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
        };
        return sortOrder == Sort.DESCENDING ? c.reversed() : c;
    }

    // Conditions in a row are ANDed; or() joins them at lower precedence; groups nest.
    private boolean any(Object o) {
        boolean result = all(o);
        while (pos < terms.size() && terms.get(pos) == OR) {
            pos++;
            result |= all(o);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private boolean all(Object o) {
        boolean result = true;
        while (pos < terms.size() && terms.get(pos) != OR && terms.get(pos) != END) {
            Object t = terms.get(pos++);
            if (t == BEGIN) {
                result &= any(o);
                pos++;
            } else {
                result &= ((Predicate<Object>) t).test(o);
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> rows = new ArrayList<>();
        synchronized (Realm.STORES) {
            for (Object o : realm.table(clazz)) {
                pos = 0;
                if (any(o)) rows.add((E) o);
            }
        }
        if (order != null) rows.sort(order);
        // The results are a snapshot list, unlike Realm's live results, which update as the store
        // changes.
        return new RealmResults<>(rows);
    }

    public E findFirst() {
        List<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return findAll().size();
    }
}
