// Stands in for org.litepal.crud.LitePalSupport (LitePal ORM, not served by any registry here):
// the base class whose subclasses are rows of their own table.
package org.litepal.crud;

import android.content.ContentValues;

import java.lang.reflect.Field;

import org.litepal.LitePal;

/**
 * Row operations for a model: save inserts (or rewrites the row of an already saved model) and
 * fills the model's id field; update and delete work on a row id.
 */
public class LitePalSupport {

    public boolean save() {
        long id = getId();
        if (id > 0 && update(id) > 0) {
            return true;
        }
        long rowId = LitePal.getDatabase().insert(LitePal.table(getClass()), null, values());
        if (rowId == -1) {
            return false;
        }
        Field idField = LitePal.idField(getClass());
        try {
            if (idField != null && (idField.getType() == long.class || idField.getType() == Long.class)) {
                idField.set(this, rowId);
            } else if (idField != null && (idField.getType() == int.class || idField.getType() == Integer.class)) {
                idField.set(this, (int) rowId);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    /**
     * Writes every column value of this object into row id; returns the rows changed.
     */
    public int update(long id) {
        // Every column is written, defaults included; LitePal's update skips fields at default
        // values (0, false, null) unless setToDefault names them.
        return LitePal.getDatabase().update(LitePal.table(getClass()), values(), "id = ?",
                new String[]{String.valueOf(id)});
    }

    /**
     * Deletes the row with this object's id; returns the rows deleted.
     */
    public int delete() {
        return LitePal.delete(getClass(), getId());
    }

    private long getId() {
        Field idField = LitePal.idField(getClass());
        try {
            Object id = idField == null ? null : idField.get(this);
            return id instanceof Number ? ((Number) id).longValue() : 0;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private ContentValues values() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.columns(getClass())) {
                Object value = field.get(this);
                String name = field.getName();
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof String) {
                    values.put(name, (String) value);
                } else if (value instanceof Boolean) {
                    values.put(name, (Boolean) value ? 1 : 0);
                } else if (value instanceof Double || value instanceof Float) {
                    values.put(name, ((Number) value).doubleValue());
                } else {
                    values.put(name, ((Number) value).longValue());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }
}
