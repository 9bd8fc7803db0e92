// Stand-in for LitePal (org.litepal.guolindev:core): how a field is saved. ignore keeps it out of
// the table. save() writes every column of a row, so a column's defaultValue never applies here.
package org.litepal.annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Column(val defaultValue: String = "", val ignore: Boolean = false)
