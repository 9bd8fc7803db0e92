/*
 * Shared constant giving the connection count used when asking a peer to receive files.
 */
package com.x.mylibrary.conn.ui.activity

const val defaultConnectionSize = 5
