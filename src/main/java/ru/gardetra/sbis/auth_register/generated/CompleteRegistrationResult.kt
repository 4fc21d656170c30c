/*
 * Mutable result of completing a registration. It holds person, client, user, activity and login
 * class identifiers plus a regUserKey, and every field is nullable, so any of them may be absent.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
class CompleteRegistrationResult {
	/**
	 * personId, activityId, loginClass and regUserKey are strings, while clientId, userId and
	 * loginClassId are nullable Long values.
	 */
	var personId: String?
	var clientId: Long?
	var userId: Long?
	var activityId: String?
	var loginClass: String?
	var loginClassId: Long?
	var regUserKey: String?

	constructor() {
		// The default constructor leaves all seven fields null.
		personId = null
		clientId = null
		userId = null
		activityId = null
		loginClass = null
		loginClassId = null
		regUserKey = null
	}

	constructor(
		personId: String?, clientId: Long?, userId: Long?, activityId: String?,
		loginClass: String?, loginClassId: Long?, regUserKey: String?
	) {
		this.personId = personId
		this.clientId = clientId
		this.userId = userId
		this.activityId = activityId
		this.loginClass = loginClass
		this.loginClassId = loginClassId
		this.regUserKey = regUserKey
	}

	/**
	 * Lists the fields in declaration order, with unset ones shown as null. For example, an
	 * instance with only userId 5 prints
	 * CompleteRegistrationResult{personId=null,clientId=null,userId=5,activityId=null,loginClass=null,loginClassId=null,regUserKey=null}.
	 */
	override fun toString(): String {
		val sb = StringBuilder()
		sb.append("CompleteRegistrationResult{")
		sb.append("personId=").append(personId)
		sb.append(",clientId=").append(clientId)
		sb.append(",userId=").append(userId)
		sb.append(",activityId=").append(activityId)
		sb.append(",loginClass=").append(loginClass)
		sb.append(",loginClassId=").append(loginClassId)
		sb.append(",regUserKey=").append(regUserKey)
		sb.append("}")
		return sb.toString()
	}
}
