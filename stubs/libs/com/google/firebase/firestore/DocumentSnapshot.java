// Stand-in for Firebase Firestore's DocumentSnapshot (firebase-firestore is not served).
// Holds the fields of one document read by DocumentReference.get() (null when there is no such
// document). toObject maps them onto a class as Firestore does: by bean property name (setX,
// Kotlin's isX property through setX, or a public field x), not by @SerializedName; the class
// needs a no-argument constructor; fields the class lacks are ignored.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the library's snapshot, this stub offers no getData, get or getId, so fields can be read
 * only through toObject.
 */
public class DocumentSnapshot {
    private final String path;
    @Nullable
    private final JsonObject data;

    DocumentSnapshot(String path, @Nullable JsonObject data) {
        this.path = path;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    /** The document's fields as an instance of valueType, or null when the document does not exist. */
    @Nullable
    public <T> T toObject(@NonNull Class<T> valueType) {
        return data == null ? null : toBean(data, valueType);
    }

    private <T> T toBean(JsonObject object, Class<T> type) {
        T bean;
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Class " + type.getName() + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not create " + type.getName() + " for " + path, e);
        }
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            try {
                // No annotations are read here: a property marked @Exclude is still set and
                // @PropertyName renames nothing, unlike the library's mapper, which honors both.
                Method setter = findSetter(type, entry.getKey());
                if (setter != null) {
                    Object value = convert(entry.getValue(), setter.getGenericParameterTypes()[0]);
                    if (value != null || !setter.getParameterTypes()[0].isPrimitive()) {
                        setter.invoke(bean, value);
                    }
                    continue;
                }
                Field field = findField(type, entry.getKey());
                // A key with neither a setter nor a public field is dropped silently in this stub,
                // whereas the library's mapper logs a warning for it, or throws when the class is
                // marked @ThrowOnExtraProperties.
                if (field != null) {
                    Object value = convert(entry.getValue(), field.getGenericType());
                    if (value != null || !field.getType().isPrimitive()) {
                        field.set(bean, value);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not set " + entry.getKey() + " on " + type.getName(), e);
            }
        }
        return bean;
    }

    /** Property name of a setter as Firestore forms it: the prefix dropped, leading capitals lowered. */
    private static String propertyName(String methodName) {
        char[] chars = methodName.substring(3).toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    @Nullable
    private static Method findSetter(Class<?> type, String name) {
        for (Method method : type.getMethods()) {
            if (method.getName().startsWith("set") && method.getName().length() > 3
                    && method.getParameterTypes().length == 1 && !Modifier.isStatic(method.getModifiers())
                    && propertyName(method.getName()).equals(name)) {
                return method;
            }
        }
        return null;
    }

    @Nullable
    private static Field findField(Class<?> type, String name) {
        for (Field field : type.getFields()) {
            int modifiers = field.getModifiers();
            if (field.getName().equals(name) && !Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)
                    && !Modifier.isTransient(modifiers)) {
                return field;
            }
        }
        return null;
    }

    @Nullable
    private Object convert(JsonElement element, Type type) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (type instanceof WildcardType) {
            type = ((WildcardType) type).getUpperBounds()[0];
        }
        Class<?> raw = rawClass(type);
        if (raw == Object.class) {
            return natural(element);
        }
        if (raw == String.class) {
            return primitive(element, type).isString() ? element.getAsString() : fail(element, type);
        }
        if (raw == boolean.class || raw == Boolean.class) {
            return primitive(element, type).isBoolean() ? element.getAsBoolean() : fail(element, type);
        }
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) {
            JsonPrimitive number = primitive(element, type);
            if (!number.isNumber()) {
                return fail(element, type);
            }
            try {
                if (raw == int.class || raw == Integer.class) return number.getAsBigDecimal().intValueExact();
                if (raw == long.class || raw == Long.class) return number.getAsBigDecimal().longValueExact();
                if (raw == double.class || raw == Double.class) return number.getAsDouble();
                if (raw == float.class || raw == Float.class) return number.getAsFloat();
            } catch (ArithmeticException e) {
                return fail(element, type);
            }
            return fail(element, type);
        }
        if (List.class.isAssignableFrom(raw) || raw == Collection.class) {
            if (!element.isJsonArray()) {
                return fail(element, type);
            }
            Type itemType = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(convert(item, itemType));
            }
            return list;
        }
        if (Map.class.isAssignableFrom(raw)) {
            if (!element.isJsonObject()) {
                return fail(element, type);
            }
            Type valueType = type instanceof ParameterizedType
                    ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), convert(entry.getValue(), valueType));
            }
            return map;
        }
        if (raw.isEnum()) {
            for (Object constant : raw.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(element.getAsString())) {
                    return constant;
                }
            }
            return fail(element, type);
        }
        // Any other class, including Date, Timestamp, GeoPoint and DocumentReference, which the
        // library's mapper converts specially, is read here as a nested bean from a JSON object.
        return element.isJsonObject() ? toBean(element.getAsJsonObject(), raw) : fail(element, type);
    }

    /** A value read into an Object property: String, Boolean, Long or Double, List or Map. */
    @Nullable
    private Object natural(JsonElement element) {
        if (element.isJsonArray()) {
            return convert(element, List.class);
        }
        if (element.isJsonObject()) {
            return convert(element, Map.class);
        }
        if (element.isJsonNull()) {
            return null;
        }
        JsonPrimitive value = element.getAsJsonPrimitive();
        if (value.isBoolean()) {
            return value.getAsBoolean();
        }
        if (value.isNumber()) {
            String text = value.getAsString();
            return text.contains(".") || text.contains("e") || text.contains("E")
                    ? (Object) value.getAsDouble() : (Object) value.getAsLong();
        }
        return value.getAsString();
    }

    private JsonPrimitive primitive(JsonElement element, Type type) {
        if (!element.isJsonPrimitive()) {
            fail(element, type);
        }
        return element.getAsJsonPrimitive();
    }

    private Object fail(JsonElement element, Type type) {
        throw new RuntimeException("Could not deserialize object in " + path + ": failed to convert "
                + element + " to " + type.getTypeName());
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        // Wildcards and type variables: read the value as it comes.
        return Object.class;
    }
}
