/*
 * Mutable holder for the result of starting a mobile registration: a resource id plus optional
 * confirmation and user data.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
class BeginRegistrationMobileResult {
	var resourceId: String
	var confirmation: ConfirmationData?
	var userData: UserInfo?

	constructor() {
		// The no-argument form gives the non-null resourceId an empty string instead of null.
		resourceId = ""
		confirmation = null
		userData = null
	}

	constructor(resourceId: String, confirmation: ConfirmationData?, userData: UserInfo?) {
		this.resourceId = resourceId
		this.confirmation = confirmation
		this.userData = userData
	}

	override fun toString(): String {
		val sb = StringBuilder()
		sb.append("BeginRegistrationMobileResult{")
		sb.append("resourceId=").append(resourceId)
		sb.append(",confirmation=").append(confirmation)
		sb.append(",userData=").append(userData)
		sb.append("}")
		return sb.toString()
	}
}
