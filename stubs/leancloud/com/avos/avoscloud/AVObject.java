// Stand-in for LeanCloud v4's AVObject: fields by key, saved into an in-memory store by class name.
package com.avos.avoscloud;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.*;

public class AVObject implements Parcelable {
    /**
     * Saved objects live only in this process-wide map and vanish with the process, unlike
     * LeanCloud, which stores them on its server.
     */
    static final Map<String, Map<String, AVObject>> STORE = new HashMap<>();
    final String className;
    private String objectId;
    private Date updatedAt;
    private final Map<String, Object> data = new HashMap<>();

    public AVObject() {
        this("AVObject");
    }

    public AVObject(String className) {
        this.className = className;
    }

    public String getObjectId() {
        return objectId;
    }

    public void put(String key, Object value) {
        data.put(key, value);
    }

    Object get(String key) {
        return "objectId".equals(key) ? objectId : "updatedAt".equals(key) ? updatedAt : data.get(key);
    }

    public boolean getBoolean(String key) {
        Object v = data.get(key);
        return v instanceof Boolean && (Boolean) v;
    }

    public Number getNumber(String key) {
        Object v = data.get(key);
        return v instanceof Number ? (Number) v : null;
    }

    AVObject copy() {
        AVObject o = new AVObject(className);
        o.objectId = objectId;
        o.updatedAt = updatedAt;
        o.data.putAll(data);
        return o;
    }

    public void saveInBackground(SaveCallback callback) {
        synchronized (STORE) {
            if (objectId == null) objectId = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
            updatedAt = new Date();
            Map<String, AVObject> table = STORE.get(className);
            if (table == null) STORE.put(className, table = new LinkedHashMap<>());
            table.put(objectId, copy());
        }
        // The callback runs on the caller's thread, with no error, before saveInBackground
        // returns, unlike LeanCloud, which saves off the calling thread.
        if (callback != null) callback.done(null);
    }

    @Override
    public String toString() {
        return className + "{objectId=" + objectId + ", " + data + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(className);
        dest.writeString(objectId);
        dest.writeLong(updatedAt == null ? -1 : updatedAt.getTime());
        dest.writeMap(data);
    }

    public static final Creator<AVObject> CREATOR = new Creator<AVObject>() {
        @Override
        public AVObject createFromParcel(Parcel in) {
            AVObject o = new AVObject(in.readString());
            o.objectId = in.readString();
            long t = in.readLong();
            o.updatedAt = t < 0 ? null : new Date(t);
            in.readMap(o.data, AVObject.class.getClassLoader());
            return o;
        }

        @Override
        public AVObject[] newArray(int size) {
            return new AVObject[size];
        }
    };
}
