// Stands in for org.litepal.FluentQuery (LitePal ORM, not served by any registry here): the
// where / order / find / sum chain.
package org.litepal;

import android.database.Cursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A query over one model's table; the where clause takes its values as bound arguments.
 */
public class FluentQuery {
    private String selection;
    private String[] selectionArgs;
    private String orderBy;

    /**
     * The first condition is the where clause with ? marks, the rest are its arguments.
     */
    public FluentQuery where(String... conditions) {
        if (conditions != null && conditions.length > 0) {
            selection = conditions[0];
            selectionArgs = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        return this;
    }

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        String table = LitePal.table(modelClass);
        List<Field> columns = LitePal.columns(modelClass);
        Field idField = LitePal.idField(modelClass);
        List<T> list = new ArrayList<>();
        Cursor cursor = LitePal.getDatabase().query(table, null, selection, selectionArgs, null, null, orderBy);
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                if (idField != null) {
                    setNumber(idField, model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                }
                for (Field field : columns) {
                    readColumn(cursor, field, model);
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName(), e);
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Sums one column over the matching rows; no rows (or only nulls) give 0 of columnType.
     */
    @SuppressWarnings("unchecked")
    public <T> T sum(Class<?> modelClass, String columnName, Class<T> columnType) {
        String table = LitePal.table(modelClass);
        String sql = "SELECT SUM(\"" + columnName + "\") FROM \"" + table + "\""
                + (selection == null ? "" : " WHERE " + selection);
        Cursor cursor = LitePal.getDatabase().rawQuery(sql, selectionArgs);
        try {
            boolean empty = !cursor.moveToFirst() || cursor.isNull(0);
            Object value;
            if (columnType == Integer.class || columnType == int.class) {
                value = empty ? 0 : (int) cursor.getLong(0);
            } else if (columnType == Long.class || columnType == long.class) {
                value = empty ? 0L : cursor.getLong(0);
            } else if (columnType == Float.class || columnType == float.class) {
                value = empty ? 0f : (float) cursor.getDouble(0);
            } else {
                value = empty ? 0d : cursor.getDouble(0);
            }
            return (T) value;
        } finally {
            cursor.close();
        }
    }

    /**
     * Only String, boolean, double, float, int and long fields get a value here, since setNumber
     * sets nothing for any other type, whereas LitePal also fills short and Date fields.
     */
    private static void readColumn(Cursor cursor, Field field, Object model) throws IllegalAccessException {
        int index = cursor.getColumnIndex(field.getName());
        if (index < 0 || cursor.isNull(index)) {
            if (!field.getType().isPrimitive()) {
                field.set(model, null);
            }
            return;
        }
        Class<?> type = field.getType();
        if (type == String.class) {
            field.set(model, cursor.getString(index));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(model, cursor.getInt(index) != 0);
        } else if (type == double.class || type == Double.class) {
            field.set(model, cursor.getDouble(index));
        } else if (type == float.class || type == Float.class) {
            field.set(model, cursor.getFloat(index));
        } else {
            setNumber(field, model, cursor.getLong(index));
        }
    }

    private static void setNumber(Field field, Object model, long value) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == int.class || type == Integer.class) {
            field.set(model, (int) value);
        } else if (type == long.class || type == Long.class) {
            field.set(model, value);
        }
    }
}
