package com.dorreto.monimobile.model.company

import android.content.Context
import java.io.File

/**
 * Files of the monitoring company kept on the device.
 */
object CompanyData {
    /**
     * The company's logo, shown by the login screen when it is there.
     */
    fun getLogoPath(context: Context): String = File(context.filesDir, "company_logo.png").path
}
