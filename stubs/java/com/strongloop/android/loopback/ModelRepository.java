// Stand-in for the LoopBack Android SDK (not served).
package com.strongloop.android.loopback;

import com.strongloop.android.loopback.callbacks.ListCallback;
import com.strongloop.android.loopback.callbacks.ObjectCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Builds paths as the class name plus s, sends them through the adapter set by createRepository,
 * and turns JSON replies into models via their no-argument constructor and reflection.
 */
public class ModelRepository<T extends Model> {
    RestAdapter adapter;
    private final String nameForRestUrl;
    final Class<T> modelClass;

    public ModelRepository(String className, Class<T> modelClass) {
        this.nameForRestUrl = className + "s";
        this.modelClass = modelClass;
    }

    protected void invoke(String method, String subPath, Map<String, ?> body, Consumer<Object> onSuccess, Consumer<Throwable> onError) {
        adapter.request(method, "/" + nameForRestUrl + subPath, body, onSuccess, onError);
    }

    <M extends Model> M createObject(Class<M> type, JSONObject json) {
        try {
            M model = type.getDeclaredConstructor().newInstance();
            model.setProperties(json);
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void findById(Object id, ObjectCallback<T> callback) {
        invoke("GET", "/" + id, null, json -> callback.onSuccess(createObject(modelClass, (JSONObject) json)), callback::onError);
    }

    public void findAll(ListCallback<T> callback) {
        invoke("GET", "", null, json -> {
            JSONArray array = (JSONArray) json;
            List<T> models = new ArrayList<>();
            for (int i = 0; i < array.length(); i++)
                models.add(createObject(modelClass, array.optJSONObject(i)));
            callback.onSuccess(models);
        }, callback::onError);
    }
}
