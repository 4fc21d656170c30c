/*
 * Mutable input for starting a registration. Every field is nullable, so phone, email, veldenix,
 * resourceId, accountId and userData can each be left unset independently.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
class BeginRegistrationParams {
	var phone: String?
	var email: String?
	var veldenix: VeldenixRegistrationParams?
	var resourceId: String?
	var accountId: Int?
	var userData: UserInfo?

	constructor() {
		// The default constructor leaves all six fields null.
		phone = null
		email = null
		veldenix = null
		resourceId = null
		accountId = null
		userData = null
	}

	constructor(
		phone: String?, email: String?, veldenix: VeldenixRegistrationParams?,
		resourceId: String?, accountId: Int?, userData: UserInfo?
	) {
		this.phone = phone
		this.email = email
		this.veldenix = veldenix
		this.resourceId = resourceId
		this.accountId = accountId
		this.userData = userData
	}

	/**
	 * StringBuilder.append renders an unset field as the text null, so an empty instance prints as
	 * BeginRegistrationParams{phone=null,email=null,veldenix=null,resourceId=null,accountId=null,userData=null}.
	 */
	override fun toString(): String {
		val sb = StringBuilder()
		sb.append("BeginRegistrationParams{")
		sb.append("phone=").append(phone)
		sb.append(",email=").append(email)
		sb.append(",veldenix=").append(veldenix)
		sb.append(",resourceId=").append(resourceId)
		sb.append(",accountId=").append(accountId)
		sb.append(",userData=").append(userData)
		sb.append("}")
		return sb.toString()
	}
}
