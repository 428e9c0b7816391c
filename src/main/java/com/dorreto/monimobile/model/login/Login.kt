/*
 * Holds a user's login identity, permission types and string settings, and can flatten the
 * settings into one text.
 */
package com.dorreto.monimobile.model.login

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.permission.Permission

class Login : Model() {
  var idLogin: Long = 0
  var permissions: Set<Permission.Type> = emptySet()
  var userName: String = ""
  var mobileUserCode: Int = 0
  var settings: Map<String, String> = emptyMap()

  override fun toString(): String {
    return "Login(idLogin=$idLogin, permissions=$permissions, userName='$userName', settings=$settings)"
  }

  val settingsString: String
    get() {
      var sResult = ""
      for ((key, value1) in settings) {
        // Separator is added only before the second and later pairs, so {a=1, b=2} gives "a=1;b=2"
        // in map order, and an empty map gives "".
        if (sResult.isNotEmpty()) {
          sResult += ";"
        }
        sResult += key + "=" + value1
      }
      return sResult
    }
}
