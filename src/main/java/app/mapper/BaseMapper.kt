/*
 * Defines two-way conversion between an entity type and a model type. Subclasses supply the
 * single-item map and reverseMap, and the list overloads apply them to each element in order.
 */
package app.mapper

abstract class BaseMapper<T1, T2> {
    abstract fun map(value: T1): T2
    abstract fun reverseMap(value: T2): T1

    fun map(values: List<T1>): List<T2> {
        val list = ArrayList<T2>(values.size)
        for (value in values) {
            list.add(map(value))
        }
        return list
    }

    fun reverseMap(values: List<T2>): List<T1> {
        val list = ArrayList<T1>(values.size)
        for (value in values) {
            list.add(reverseMap(value))
        }
        return list
    }
}
