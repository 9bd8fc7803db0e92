// Stand-in for LitePal (org.litepal.guolindev:core), which no registry here serves: a small ORM
// over Android's SQLite. assets/litepal.xml names the database, its version and the model classes;
// each model class is a table of its own name, with an "id" key and one lower-case column per saved
// field (see LitePalSupport).
package org.litepal

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Xml
import org.litepal.crud.LitePalSupport
import org.xmlpull.v1.XmlPullParser

object LitePal {
    private lateinit var helper: SQLiteOpenHelper

    internal val database: SQLiteDatabase
        get() = helper.writableDatabase

    /**
     * Reads assets/litepal.xml; the database opens, and its tables are made, on first use.
     */
    @JvmStatic
    fun initialize(context: Context) {
        var dbName = "litepal"
        var version = 1
        val classes = ArrayList<String>()
        context.assets.open("litepal.xml").use { input ->
            val parser = Xml.newPullParser()
            parser.setInput(input, null)
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                when (parser.name) {
                    "dbname" -> dbName = parser.getAttributeValue(null, "value")
                    "version" -> version = parser.getAttributeValue(null, "value").toInt()
                    "mapping" -> classes.add(parser.getAttributeValue(null, "class"))
                }
            }
        }
        helper = object : SQLiteOpenHelper(context.applicationContext, "$dbName.db", null, version) {
            override fun onCreate(db: SQLiteDatabase) = onUpgrade(db, 0, version)

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                classes.forEach { db.execSQL(LitePalSupport.createTableSql(Class.forName(it))) }
            }
        }
    }

    /**
     * sql[0] is the statement, the rest are the values of its "?" placeholders.
     */
    @JvmStatic
    fun findBySQL(vararg sql: String): Cursor = database.rawQuery(sql[0], sql.drop(1).toTypedArray())

    /**
     * conditions[0] is the where clause, the rest are the values of its "?" placeholders.
     */
    @JvmStatic
    fun where(vararg conditions: String): FluentQuery = FluentQuery(conditions)
}
