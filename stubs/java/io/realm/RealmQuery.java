// Stand-in for Realm (io.realm.RealmQuery) (cannot run here, see Realm.java): filters the stored
// objects of one model class by field values read by reflection.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Results are a snapshot taken at the call, unlike Realm, whose query results update as the store
 * changes.
 */
public class RealmQuery<E> {

    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    /** Fields that must hold a non-empty String. */
    private final List<Field> nonEmpty = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        nonEmpty.add(field(fieldName));
        return this;
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        fields.add(field(fieldName));
        values.add(value);
        return this;
    }

    private Field field(String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        if (field == null) {
            throw new IllegalArgumentException("Field '" + fieldName + "' not found in " + clazz.getSimpleName());
        }
        return field;
    }

    public E findFirst() {
        List<E> list = matches();
        return list.isEmpty() ? null : list.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(matches());
    }

    /**
     * Runs the query at once and returns filled results, unlike Realm, where findAllAsync returns
     * results that load in the background and stay empty until loading ends.
     */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public long count() {
        return matches().size();
    }

    /** Largest value of a numeric field among the matches, or null when there is none. */
    public Number max(String fieldName) {
        Field field = field(fieldName);
        Number max = null;
        for (E object : matches()) {
            Number value = (Number) Realm.get(object, field);
            if (value != null && (max == null || value.doubleValue() > max.doubleValue())) {
                max = value;
            }
        }
        return max;
    }

    @SuppressWarnings("unchecked")
    private List<E> matches() {
        List<E> list = new ArrayList<>();
        for (Object object : Realm.rows(clazz)) {
            boolean match = true;
            for (int i = 0; i < fields.size() && match; i++) {
                match = Objects.equals(Realm.get(object, fields.get(i)), values.get(i));
            }
            for (int i = 0; i < nonEmpty.size() && match; i++) {
                Object value = Realm.get(object, nonEmpty.get(i));
                match = value != null && !value.toString().isEmpty();
            }
            if (match) {
                list.add((E) object);
            }
        }
        return list;
    }
}
