package com.frame.zxmvp.base;

import java.lang.reflect.ParameterizedType;

/**
 * Stand-in for the zxmvp framework (not served by any registry): creates the object whose class is
 * the i-th type argument of o's generic superclass, as screens do with their presenter and model.
 */
public class TUtil {
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        try {
            ParameterizedType type = (ParameterizedType) o.getClass().getGenericSuperclass();
            return ((Class<T>) type.getActualTypeArguments()[i]).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create type argument " + i + " of " + o.getClass(), e);
        }
    }
}
