/*
 * A titled tutorial entry with child items and a mutable isExpand flag.
 */
package com.quabebex.phonecloneapp.phonetransfer.data

data class TutorialBean(
    val title: String,
    val tutorialChildBeans: MutableList<TutorialChildBeans>,
    var isExpand: Boolean = false
)
