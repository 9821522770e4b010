// Stand-in for the Context extension of Simple Mobile Tools' commons library, which no registry
// here serves. The "use English" setting is the boolean "use_english" in the "Prefs" preferences.
package com.simplemobiletools.commons.extensions

import android.content.Context
import java.util.Locale

fun Context.checkUseEnglish() {
    if (getSharedPreferences("Prefs", Context.MODE_PRIVATE).getBoolean("use_english", false)) {
        val config = resources.configuration
        config.setLocale(Locale.ENGLISH)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
