/*
 * Sets up process-wide state at app start: applies the English-language check, initializes Reprint
 * with this application, then opens a private preferences file.
 */
package apps.infinitystudio.gallerylite

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import apps.infinitystudio.gallerylite.apis.ConfigModel
import apps.infinitystudio.gallerylite.apis.Constant

import com.github.ajalt.reprint.core.Reprint
import com.simplemobiletools.commons.extensions.checkUseEnglish

class App : Application() {
    /**
     * Kept only in memory, so it restarts at zero in each new process.
     */
    var adsCount = 0
    var config: ConfigModel? = null
    private var sp: SharedPreferences? = null

    override fun onCreate() {
        super.onCreate()
        checkUseEnglish()
        Reprint.initialize(this)
        sp = getSharedPreferences(Constant.GA_Secrets, Context.MODE_PRIVATE)
    }

}
