// Stand-in for LeanCloud v4's AVQuery: filters, sorts and limits the in-memory store of AVObjects.
package com.avos.avoscloud;

import java.util.*;

public class AVQuery<T extends AVObject> {
    private final String className;
    private final Map<String, Object> equal = new LinkedHashMap<>();
    private String descending;
    private int limit = 100;

    public AVQuery(String className) {
        this.className = className;
    }

    public static <T extends AVObject> AVQuery<T> getQuery(String className) {
        return new AVQuery<>(className);
    }

    public static <T extends AVObject> AVQuery<T> getQuery(Class<T> clazz) {
        return new AVQuery<>(clazz.getSimpleName());
    }

    public AVQuery<T> whereEqualTo(String key, Object value) {
        equal.put(key, value);
        return this;
    }

    public AVQuery<T> limit(int limit) {
        this.limit = limit;
        return this;
    }

    public AVQuery<T> orderByDescending(String key) {
        descending = key;
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<T> find() {
        List<T> rows = new ArrayList<>();
        synchronized (AVObject.STORE) {
            Map<String, AVObject> table = AVObject.STORE.get(className);
            if (table != null) for (AVObject o : table.values()) {
                boolean match = true;
                for (Map.Entry<String, Object> e : equal.entrySet()) match &= Objects.equals(o.get(e.getKey()), e.getValue());
                if (match) rows.add((T) o.copy());
            }
        }
        if (descending != null) rows.sort((a, b) -> {
            Comparable x = (Comparable) a.get(descending), y = (Comparable) b.get(descending);
            return x == null ? (y == null ? 0 : 1) : y == null ? -1 : y.compareTo(x);
        });
        return rows.size() > limit ? new ArrayList<>(rows.subList(0, limit)) : rows;
    }

    /**
     * Runs the query at once and calls back on the caller's thread before returning, unlike
     * LeanCloud, which queries its server in the background.
     */
    public void findInBackground(FindCallback<T> callback) {
        callback.done(find(), null);
    }
}
