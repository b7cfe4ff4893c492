// Stand-in for GsonFactory (not served): one shared Gson that skips values of the wrong JSON kind
// (an object where a list or text is expected, and the like) instead of failing the whole parse,
// and reports each skip to the JsonCallback.
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

public final class GsonFactory {

    private static volatile Gson sGson;
    private static volatile JsonCallback sJsonCallback;

    private GsonFactory() {}

    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) {
                    sGson = new GsonBuilder().registerTypeAdapterFactory(new TolerantFactory()).create();
                }
            }
        }
        return sGson;
    }

    public static void setJsonCallback(JsonCallback callback) {
        sJsonCallback = callback;
    }

    /** The token kinds a value of this type may start with, or null to leave the type alone. */
    private static JsonToken[] accepted(Class<?> raw) {
        if (raw.isArray() || Collection.class.isAssignableFrom(raw)) {
            return new JsonToken[]{JsonToken.BEGIN_ARRAY};
        }
        if (Map.class.isAssignableFrom(raw)) {
            return new JsonToken[]{JsonToken.BEGIN_OBJECT};
        }
        if (raw == String.class || raw.isPrimitive() || Number.class.isAssignableFrom(raw) || raw == Boolean.class) {
            return new JsonToken[]{JsonToken.STRING, JsonToken.NUMBER, JsonToken.BOOLEAN};
        }
        String name = raw.getName();
        if (raw.isEnum() || raw == Object.class || JsonElement.class.isAssignableFrom(raw) || raw.isInterface()
                || name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("kotlin.")
                || name.startsWith("android.")) {
            return null;
        }
        return new JsonToken[]{JsonToken.BEGIN_OBJECT};
    }

    private static final class TolerantFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            final JsonToken[] accepted = accepted(type.getRawType());
            if (accepted == null) {
                return null;
            }
            final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            final boolean scalar = accepted.length > 1;
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    JsonToken token = in.peek();
                    if (token == JsonToken.NULL) {
                        return delegate.read(in);
                    }
                    for (JsonToken ok : accepted) {
                        if (ok == token) {
                            if (!scalar || token != JsonToken.STRING || type.getRawType() == String.class) {
                                return delegate.read(in);
                            }
                            // a number or boolean written as text: "" counts as absent
                            String text = in.nextString();
                            // An empty string gives null in this stub, so a primitive field keeps
                            // its default and a boxed field stays null; the library's number
                            // adapters return 0 for it.
                            if (text.isEmpty()) {
                                return null;
                            }
                            try {
                                return delegate.fromJsonTree(new com.google.gson.JsonPrimitive(text));
                            } catch (RuntimeException e) {
                                skipped(in, token);
                                return null;
                            }
                        }
                    }
                    in.skipValue();
                    skipped(in, token);
                    return null;
                }

                private void skipped(JsonReader in, JsonToken token) {
                    JsonCallback callback = sJsonCallback;
                    if (callback != null) {
                        String path = in.getPath();
                        callback.onTypeException(type, path.substring(path.lastIndexOf('.') + 1), token);
                    }
                }
            };
        }
    }
}
