// Stand-in for LitePal (org.litepal.guolindev:core): a query of one model table.
package org.litepal

import org.litepal.crud.LitePalSupport

/**
 * Only where conditions apply here: the library's order, limit, offset and select steps are not on
 * this query.
 */
class FluentQuery internal constructor(private val conditions: Array<out String>) {

    fun <T> find(modelClass: Class<T>): List<T> {
        val fields = LitePalSupport.savedFields(modelClass)
        LitePal.database.query(
            modelClass.simpleName, null, conditions.firstOrNull(), conditions.drop(1).toTypedArray(),
            null, null, null
        ).use { cursor ->
            val models = ArrayList<T>()
            while (cursor.moveToNext()) {
                val model = modelClass.getDeclaredConstructor().newInstance()
                (model as LitePalSupport).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"))
                for (field in fields) {
                    val index = cursor.getColumnIndexOrThrow(field.name.lowercase())
                    if (cursor.isNull(index)) {
                        if (!field.type.isPrimitive) field.set(model, null)
                        continue
                    }
                    field.set(model, when (field.type.kotlin.javaObjectType) {
                        Int::class.javaObjectType -> cursor.getInt(index)
                        Long::class.javaObjectType -> cursor.getLong(index)
                        Short::class.javaObjectType -> cursor.getShort(index)
                        Boolean::class.javaObjectType -> cursor.getInt(index) != 0
                        Float::class.javaObjectType -> cursor.getFloat(index)
                        Double::class.javaObjectType -> cursor.getDouble(index)
                        else -> cursor.getString(index)
                    })
                }
                models.add(model)
            }
            return models
        }
    }
}
