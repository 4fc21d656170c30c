/*
 * Shows the accounts whose group matches the current filter as wrapping chips, and reports the
 * tapped account's login and password through a callback. Setting the filter rebuilds the list.
 * Accounts are parsed once and kept only if their uppercased group is among the allowed host type
 * names. They are then matched against the filter ignoring case. Existing chip views are
 * relabelled in place, and extra ones are inflated or removed so the child count equals the number
 * of matches.
 */
package ru.gardetra.sbis.login.common.entry.presentation.view.authenticator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.login.hosts.HostTypeNamesProvider
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import ru.gardetra.sbis.login.common.R

/**
 * Виджет списка пользвателей
 *
 * @param c Контекст
 *
 * @constructor Создаём список пользвателей с аттрибутами и стилем
 *
 * @param attrs аттрибуты.
 * @param defStyle стиль.
 */
class AccountListView @JvmOverloads constructor(c: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        FlexboxLayout(c, attrs, defStyle) {
    /**
     * Parsed lazily, so the parse runs only when a non-null filter is first applied.
     */
    private val accounts: List<Account> by lazy { AccountListParser(c).parse() }
    private val allowedGroups: List<String> by lazy { HostTypeNamesProvider.instance() }
    /**
     * Backs the chips by index; each chip's click handler reads this list at tap time.
     */
    private val filteredAccounts = ArrayList<Account>()

    /**
     * Фильтр по группе аккаунтов
     */
    var filter: String? = null
        set(filter) {
            if (field != filter) {
                // Underscores are dropped before storing, so "a_b" becomes "ab" and is then
                // compared with account groups ignoring case.
                field = filter?.replace("_", "")

                filteredAccounts.clear()
                if (field != null) {
                    // The group is uppercased before the lookup, so a group "dev" passes only if
                    // the provider lists "DEV".
                    val allowedAccounts = accounts.filter { allowedGroups.contains(it.group?.uppercase()) }
                    filteredAccounts.addAll(allowedAccounts
                            .filter { field.equals(it.group, true) })

                    for (i in filteredAccounts.indices) {
                        val account = filteredAccounts[i]
                        val tv: TextView
                        // A chip already at this index is reused and only relabelled, so only
                        // chips beyond the current child count are inflated.
                        if (i < childCount) {
                            tv = getChildAt(i).findViewById<TextView>(R.id.auth_common_chip_label)!!
                        } else {
                            val v = LayoutInflater.from(context)
                                    .inflate(R.layout.auth_common_account_chip, this, false)
                            tv = v.findViewById<TextView>(R.id.auth_common_chip_label)!!
                            tv.setOnClickListener {
                                // Read at click time rather than captured, so a reused chip
                                // reports whichever account now holds its index.
                                val clicked = filteredAccounts[i]
                                onClickAccountAction?.invoke(clicked.login, clicked.password)
                            }
                            addView(v, i, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT))
                        }
                        tv.text = account.alias ?: account.login
                    }
                }

                // Removes chips left over from a longer previous list, all of them for a null filter.
                if (childCount > filteredAccounts.size) {
                    removeViews(filteredAccounts.size, childCount - filteredAccounts.size)
                }
            }
        }

    /**
     * Действие по нажатию на аккаунт (логин, пароль)
     */
    var onClickAccountAction: ((login: String, password: String) -> Unit)? = null

    /**
     * Chips wrap onto new lines and pack toward the top-start.
     */
    init {
        flexWrap = FlexWrap.WRAP
        alignItems = AlignItems.FLEX_START
        alignContent = AlignContent.FLEX_START
    }
}
