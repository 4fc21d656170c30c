/*
 * Shows the accounts of the current session in a list and switches to the tapped one. onCreate
 * builds the component from the two singleton components and the fragment, then takes its view
 * model. onCreateView inflates the layout, sets the toolbar title from the label argument and
 * binds an adapter to the view model's observable accountItems. onViewCreated subscribes four
 * handlers to the view model's toast, restart, progress and blocked-app streams. The fragment must
 * be made through newInstance, because the title is read from its arguments.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.ObservableList
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.switch_account.presentation.di.DaggerSwitchAccountComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import switchaccount.ui.AppBlockedDialogAction
import switchaccount.ui.SwitchAccountEventHandler

/**
 * Экран выбора аккаунта: список аккаунтов сессии, нажатие переключает на выбранный.
 */
class SwitchAccountFragment : Fragment() {

    /**
     * Set in onCreate, so it must not be read before the fragment is created; onCreateView depends
     * on that order.
     */
    lateinit var viewModel: SwitchAccountViewModel

    /** Показанный диалог ожидания переключения. */
    internal var progressDialog: ConfirmationDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        // A new component is built each time onCreate runs, but ViewModelProvider hands back the
        // stored view model, so its state survives recreation.
        viewModel = DaggerSwitchAccountComponent.factory()
            .create(CommonSingletonComponentProvider.get(context), BaseLoginSingletonComponentProvider.get(context), this)
            .viewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.auth_settings_switch_account_fragment, container, false)
        // requireArguments throws if the fragment has no arguments, and a missing LABEL_ARG reads
        // as 0, which getString cannot resolve.
        root.findViewById<SbisTopNavigationView>(R.id.auth_settings_toolbar)!!.setContent(
            SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value(getString(requireArguments().getInt(LABEL_ARG))))
        )
        val adapter = AccountsAdapter(viewModel.accountItems)
        root.findViewById<RecyclerView>(R.id.auth_user_accounts_list)!!.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Every change to accountItems goes to the adapter's callback, which redraws the whole
        // list.
        viewModel.accountItems.addOnListChangedCallback(adapter.listCallback)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The handlers are built with the fragment and the values 0, 1 and 2. They are observed
        // with viewLifecycleOwner, so subscriptions end with the view and are made again for a new
        // view.
        val errorHandler = SwitchAccountEventHandler(this, 0)
        val restartHandler = SwitchAccountEventHandler(this, 1)
        val progressHandler = SwitchAccountEventHandler(this, 2)
        val blockedHandler = AppBlockedDialogAction(this)
        viewModel.toastMessage.observe(viewLifecycleOwner) { errorHandler(it) }
        viewModel.restartActivityEvent.observe(viewLifecycleOwner) { restartHandler(it) }
        viewModel.progressDialogVisible.observe(viewLifecycleOwner) { progressHandler(it) }
        viewModel.appBlockedCompanyName.observe(viewLifecycleOwner) { blockedHandler(it) }
    }

    /** Список аккаунтов: название, текущий аккаунт отмечен; нажатие вызывает действие элемента. */
    private class AccountsAdapter(private val items: List<AccountItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Every kind of change, whatever its range, triggers notifyDataSetChanged, so positions
         * are never diffed and all items are rebound.
         */
        val listCallback = object : ObservableList.OnListChangedCallback<ObservableList<AccountItem>>() {
            override fun onChanged(sender: ObservableList<AccountItem>) = notifyDataSetChanged()
            override fun onItemRangeChanged(sender: ObservableList<AccountItem>, start: Int, count: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(sender: ObservableList<AccountItem>, start: Int, count: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(sender: ObservableList<AccountItem>, from: Int, to: Int, count: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(sender: ObservableList<AccountItem>, start: Int, count: Int) = notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.auth_settings_switch_account_list_item, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            holder.itemView.findViewById<TextView>(R.id.auth_settings_user_account_name)!!.apply {
                text = item.name
                isSelected = item.isCurrent
            }
            // The click runs the action of the item bound at that moment, so a reused holder acts
            // on its new item.
            holder.itemView.setOnClickListener { item.action() }
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        private const val LABEL_ARG = "LABEL_ARG"
        private const val COMPACT_MODE_ARG = "COMPACT_MODE_ARG"

        /**
         * @param label заголовок экрана.
         * @param compactMode компактный режим отображения.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(@StringRes label: Int, compactMode: Boolean = true): SwitchAccountFragment =
            SwitchAccountFragment().apply {
                // compactMode defaults to true, and @JvmOverloads gives Java callers a form that
                // takes only the label. Both values go into the arguments bundle, so they survive
                // recreation.
                arguments = Bundle().apply {
                    putInt(LABEL_ARG, label)
                    putBoolean(COMPACT_MODE_ARG, compactMode)
                }
            }
    }
}
