// Stand-in for Cloud Firestore's com.google.firebase.firestore.DocumentSnapshot (firebase-firestore):
// the fields of one document as read from the stub server; a missing document has no data.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {

    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    /** A copy of all fields, or null if the document does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : new HashMap<>(data);
    }

    /** The value at a dot-separated field path ("a.b" looks inside the map a), or null. */
    public Object get(String field) {
        return get(FieldPath.fromDotted(field));
    }

    public Object get(FieldPath fieldPath) {
        Object value = data;
        for (String name : fieldPath.segments()) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(name);
        }
        return value;
    }

    /** The field converted to valueType (numbers convert between Long/Integer/Double/Float). */
    @SuppressWarnings("unchecked")
    public <T> T get(String field, Class<T> valueType) {
        Object value = get(field);
        if (value == null) {
            return null;
        }
        Class<?> type = boxed(valueType);
        if (type.isInstance(value)) {
            return (T) value;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == Long.class) return (T) Long.valueOf(n.longValue());
            if (type == Integer.class) return (T) Integer.valueOf(n.intValue());
            if (type == Double.class) return (T) Double.valueOf(n.doubleValue());
            if (type == Float.class) return (T) Float.valueOf(n.floatValue());
        }
        throw new RuntimeException("Firestore stand-in: field '" + field + "' holds a "
                + value.getClass().getSimpleName() + ", not a " + valueType.getSimpleName());
    }

    private static Class<?> boxed(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == boolean.class) return Boolean.class;
        if (c == long.class) return Long.class;
        if (c == int.class) return Integer.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        return c;
    }
}
