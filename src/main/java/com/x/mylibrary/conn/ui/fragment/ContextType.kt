/*
 * Kodein type token that captures Context for lookups by type.
 */
package com.x.mylibrary.conn.ui.fragment

import android.content.Context
import org.kodein.type.TypeReference

class ContextType : TypeReference<Context>()
