/*
 * Reads, through reflection, the generic type arguments a class passes to its direct superclass.
 * Each argument is listed, and any argument that is itself parameterized is followed by its own
 * arguments, one level deep; findNeedType returns the first entry. For example, C extends
 * Base<List<String>, Integer> yields [List<String>, String, Integer], and findNeedType gives
 * List<String>. Only the direct superclass is inspected, so arguments fixed further up the
 * hierarchy are not found.
 */
package com.meldenix.vm;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 泛型类型查找工具类
 */
public class TypeHelper {

    public static <R> Type findNeedType(Class<R> clazz) {
        List<Type> types = getSuperclassTypeArguments(clazz);
        if (types != null && !types.isEmpty()) {
            return types.get(0);
        }
        return null;
    }

    /**
     * 通过反射获取超类中类型
     */
    public static <T> List<Type> getSuperclassTypeArguments(Class<T> targetType) {
        // Stays null, not an empty list, when the superclass is not parameterized, and
        // findNeedType then returns null.
        List<Type> typesList = null;
        //获得当前类型的直接超类的Type(泛型继承在这里的type参数中得到保存)
        Type type = targetType.getGenericSuperclass();
        //如果type的类型不是 ParameterizedType 的实例，那么说明超类中没有约束泛型
        //何为ParameterizedType的实例：C extends BaseActivity<D,T>中的D和T 比如BaseActivity<D,T>
        // 即类型和泛型都在这里继承的时候体现出来了，D和T不用在C中再次申明
        if (type instanceof ParameterizedType) {
            //获得泛型类型的泛型参数
            Type[] typeArguments = ((ParameterizedType) type).getActualTypeArguments();
            typesList = new ArrayList<>();
            //看看基类是否有泛型类型的泛型参数
            for (Type typeArgument : typeArguments) {
                typesList.add(typeArgument);
                //如果有，就算这个类型也获得
                if (typeArgument instanceof ParameterizedType) {
                    Type[] actualTypeArguments = ((ParameterizedType) typeArgument).getActualTypeArguments();
                    // Only one level is expanded: for Map<K, List<V>>, List<V> is added but V is
                    // not.
                    for (Type nestedTypeArgument : actualTypeArguments) {
                        typesList.add(nestedTypeArgument);
                    }
                }
            }
        }

        return typesList;
    }
}
