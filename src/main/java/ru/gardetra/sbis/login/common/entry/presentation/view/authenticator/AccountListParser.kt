/*
 * Reads the accounts XML resource into a flat list of Account objects. parse walks the document
 * until it finds an accounts element and hands the parser to parseAccounts. parseAccounts walks
 * the group elements and their account elements, and tags each account with its group's name. Any
 * failure to open or read the resource gives an empty list instead of an exception.
 */
package ru.gardetra.sbis.login.common.entry.presentation.view.authenticator

import android.content.Context
import android.content.res.XmlResourceParser
import org.xmlpull.v1.XmlPullParser
import ru.gardetra.sbis.login.common.R
import timber.log.Timber

class AccountListParser(
        val context: Context,
        private val accountListXmlRes: Int = R.xml.accounts) {

    fun parse(): List<Account> {
        // A missing or unreadable resource returns an empty list before any parsing starts.
        val parser: XmlResourceParser = try {
            context.resources.getXml(accountListXmlRes)
        } catch (ignore: Exception) {
            return emptyList()
        }
        var result: List<Account>? = null
        try {
            var eventType = parser.next()
            while (eventType != XmlPullParser.END_DOCUMENT) {
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        if (isStartTagNamed(parser, "accounts"))
                            // If the document holds several accounts elements, only the last one
                            // parsed is returned.
                            result = parseAccounts(parser)
                    }
                }
                eventType = parser.next()
            }
        } catch (e: Exception) {
            Timber.w(e)
        } finally {
            // Once the parser is opened, it is closed on every path.
            parser.close()
        }
        return result ?: emptyList()
    }

    companion object {

        private fun parseAccounts(parser: XmlResourceParser): ArrayList<Account> {
            parser.require(XmlPullParser.START_TAG, null, "accounts")

            val accounts = ArrayList<Account>()
            var eventType = parser.next()
            // The loop ends at the first END_TAG it meets; when every child is a group, that tag
            // is the closing accounts tag.
            while (eventType != XmlPullParser.END_TAG) {
                if (isStartTagNamed(parser, "group")) {
                    parser.require(XmlPullParser.START_TAG, null, "group")
                    val groupName = parser.getAttributeValue(null, "name")
                    val groupAccounts = ArrayList<Account>()
                    eventType = parser.next()
                    while (eventType != XmlPullParser.END_TAG) {
                        if (isStartTagNamed(parser, "account")) {
                            parser.require(XmlPullParser.START_TAG, null, "account")
                            val login = parser.getAttributeValue(null, "login")
                            val password = parser.getAttributeValue(null, "password")
                            val alias = parser.getAttributeValue(null, "alias")

                            // Skips events up to the next END_TAG and leaves the parser on it; for
                            // an empty account element, that is its own closing tag.
                            while (parser.next() != XmlPullParser.END_TAG) {
                            }
                            // Entries without a login or a password are dropped; a missing alias
                            // or group name stays null.
                            val account = if (login != null && password != null) Account(groupName, login, password, alias) else null
                            account?.let { groupAccounts.add(account) }
                        }
                        eventType = parser.next()
                    }
                    accounts.addAll(groupAccounts)
                }
                eventType = parser.next()
            }
            return accounts
        }

        private fun isStartTagNamed(parser: XmlResourceParser, name: String): Boolean {
            return parser.eventType == XmlPullParser.START_TAG && parser.name == name
        }
    }
}
