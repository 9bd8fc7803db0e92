// Stand-in for LitePal (org.litepal.guolindev:core): the base of a model class. Its saved fields
// are those of its own classes (not static or transient, not @Column(ignore = true)) whose type
// SQLite holds: numbers, booleans and strings; fields of other types are not saved, as in LitePal.
package org.litepal.crud

import android.content.ContentValues
import android.database.SQLException
import org.litepal.LitePal
import org.litepal.annotation.Column
import java.lang.reflect.Field
import java.lang.reflect.Modifier

open class LitePalSupport {
    /**
     * The row's id; 0 while the model is not saved.
     */
    internal var baseObjId: Long = 0

    /**
     * Inserts the model, or updates its row once saved; false when SQLite refuses.
     */
    fun save(): Boolean {
        val values = ContentValues()
        for (field in savedFields(javaClass)) {
            val column = field.name.lowercase()
            when (val value = field.get(this)) {
                null -> values.putNull(column)
                is Boolean -> values.put(column, value)
                else -> values.put(column, value.toString())
            }
        }
        return try {
            if (baseObjId == 0L) {
                baseObjId = LitePal.database.insertOrThrow(javaClass.simpleName, null, values)
            } else {
                LitePal.database.update(javaClass.simpleName, values, "id = ?", arrayOf(baseObjId.toString()))
            }
            true
        } catch (e: SQLException) {
            false
        }
    }

    /**
     * Deletes the model's row; returns the number of rows deleted.
     */
    fun delete(): Int {
        if (baseObjId == 0L) return 0
        val rows = LitePal.database.delete(javaClass.simpleName, "id = ?", arrayOf(baseObjId.toString()))
        baseObjId = 0
        return rows
    }

    internal companion object {
        private val columnTypes = mapOf(
            Int::class.javaObjectType to "integer", Long::class.javaObjectType to "integer",
            Short::class.javaObjectType to "integer", Boolean::class.javaObjectType to "integer",
            Float::class.javaObjectType to "real", Double::class.javaObjectType to "real",
            String::class.java to "text"
        )

        fun savedFields(modelClass: Class<*>): List<Field> {
            val fields = ArrayList<Field>()
            var type: Class<*>? = modelClass
            while (type != null && type != LitePalSupport::class.java) {
                for (field in type.declaredFields) {
                    if (Modifier.isStatic(field.modifiers) || Modifier.isTransient(field.modifiers)) continue
                    if (field.getAnnotation(Column::class.java)?.ignore == true) continue
                    if (field.type.kotlin.javaObjectType !in columnTypes) continue
                    field.isAccessible = true
                    fields.add(field)
                }
                type = type.superclass
            }
            return fields
        }

        fun createTableSql(modelClass: Class<*>): String =
            "create table if not exists ${modelClass.simpleName} (id integer primary key autoincrement" +
                savedFields(modelClass).joinToString("") {
                    ", ${it.name.lowercase()} ${columnTypes[it.type.kotlin.javaObjectType]}"
                } + ")"
    }
}
