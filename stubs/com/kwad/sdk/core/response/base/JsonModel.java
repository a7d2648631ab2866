// Stand-in for the com.kwad ad SDK, not its code: it serves no ad.
// A model whose public fields (int, long, boolean, double, String) go to and from JSON.
package com.kwad.sdk.core.response.base;

import com.kwad.sdk.core.logging.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.json.JSONObject;

public class JsonModel {

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        for (Field field : getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                json.put(field.getName(), field.get(this));
            } catch (Exception e) {
                Logger.printStackTrace(e);
            }
        }
        return json;
    }

    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        for (Field field : getClass().getFields()) {
            String name = field.getName();
            if (Modifier.isStatic(field.getModifiers()) || !json.has(name)) {
                continue;
            }
            try {
                Class<?> type = field.getType();
                if (type == int.class) {
                    field.setInt(this, json.optInt(name));
                } else if (type == long.class) {
                    field.setLong(this, json.optLong(name));
                } else if (type == boolean.class) {
                    field.setBoolean(this, json.optBoolean(name));
                } else if (type == double.class) {
                    field.setDouble(this, json.optDouble(name));
                } else if (type == String.class) {
                    field.set(this, json.optString(name));
                }
            } catch (Exception e) {
                Logger.printStackTrace(e);
            }
        }
    }
}
