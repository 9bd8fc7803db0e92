/*
 * One child item of a tutorial, holding a title and an image URL string.
 */
package com.quabebex.phonecloneapp.phonetransfer.data

data class TutorialChildBeans(
    val title: String,
    val imageUrl: String
)
