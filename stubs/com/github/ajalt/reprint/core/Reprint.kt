// Stand-in for the Reprint fingerprint library (com.github.ajalt.reprint), which no registry here
// serves. There is no fingerprint sensor to reach, so initialize only lets App start.
package com.github.ajalt.reprint.core

import android.content.Context

object Reprint {
    /**
     * Does nothing in this stub, whereas the library's initialize registers its fingerprint
     * modules with the given context.
     */
    fun initialize(context: Context) {
    }
}
