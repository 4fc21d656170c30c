/*
 * Mutable holder of billing details: inn, kpp, an organization name, a formType of UlType, an
 * invitation UUID string and the current country. All six fields are nullable.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

@Keep
class BillingInfo {
	var inn: String?
	var kpp: String?
	var orgName: String?
	var formType: UlType?
	var invitationUuid: String?
	var currentCountry: String?

	constructor() {
		// The no-argument constructor sets all six fields to null.
		inn = null
		kpp = null
		orgName = null
		formType = null
		invitationUuid = null
		currentCountry = null
	}

	constructor(
		inn: String?, kpp: String?, orgName: String?, formType: UlType?,
		invitationUuid: String?, currentCountry: String?
	) {
		this.inn = inn
		this.kpp = kpp
		this.orgName = orgName
		this.formType = formType
		this.invitationUuid = invitationUuid
		this.currentCountry = currentCountry
	}

	/**
	 * Builds one line listing each field in declaration order, and unset fields appear as null.
	 * For example, an empty instance gives
	 * BillingInfo{inn=null,kpp=null,orgName=null,formType=null,invitationUuid=null,currentCountry=null}.
	 */
	override fun toString(): String {
		val sb = StringBuilder()
		sb.append("BillingInfo{")
		sb.append("inn=").append(inn)
		sb.append(",kpp=").append(kpp)
		sb.append(",orgName=").append(orgName)
		sb.append(",formType=").append(formType)
		sb.append(",invitationUuid=").append(invitationUuid)
		sb.append(",currentCountry=").append(currentCountry)
		sb.append("}")
		return sb.toString()
	}
}
