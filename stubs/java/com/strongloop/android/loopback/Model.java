// Stand-in for the LoopBack Android SDK (not served).
package com.strongloop.android.loopback;

import org.json.JSONObject;

import java.lang.reflect.Field;

/**
 * Copies each declared field, superclasses included, from the same-named JSON key by reflection.
 */
public class Model {
    private Object id;

    public Object getId() {
        return id;
    }

    void setProperties(JSONObject json) {
        for (Class<?> type = getClass(); type != Object.class; type = type.getSuperclass())
            for (Field field : type.getDeclaredFields()) {
                Object value = json.isNull(field.getName()) ? null : json.opt(field.getName());
                if (value != null && field.getType() == String.class) value = value.toString();
                field.setAccessible(true);
                try {
                    field.set(this, value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
    }
}
