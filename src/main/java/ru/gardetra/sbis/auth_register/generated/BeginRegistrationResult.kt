/*
 * Mutable result of starting a registration: a resource id, the list of RegAction items still
 * required, and optional user data.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
class BeginRegistrationResult {
	var resourceId: String
	var requiredActions: ArrayList<RegAction>
	var userData: UserInfo?

	constructor() {
		// An empty string and an empty list keep both non-null fields valid before any real values
		// are set.
		resourceId = ""
		requiredActions = ArrayList()
		userData = null
	}

	constructor(resourceId: String, requiredActions: ArrayList<RegAction>, userData: UserInfo?) {
		this.resourceId = resourceId
		// Stores the caller's list reference rather than a copy, so later changes to that list
		// show up here.
		this.requiredActions = requiredActions
		this.userData = userData
	}

	override fun toString(): String {
		val sb = StringBuilder()
		sb.append("BeginRegistrationResult{")
		sb.append("resourceId=").append(resourceId)
		sb.append(",requiredActions=").append(requiredActions)
		sb.append(",userData=").append(userData)
		sb.append("}")
		return sb.toString()
	}
}
