/*
 * Runs a barcode-scanner screen configured entirely by the BarcodeReaderParams passed in its
 * arguments. It inflates a themed layout, shows either the default or the QR-hint content, wires
 * the buttons, checks camera permission and adds a BarcodeCaptureHostFragment child after an
 * optional start delay. Flash state, gallery image paths, shot requests and camera errors pass
 * through ScannerVM, which is scoped to the activity, while auto-flash and burst settings go into
 * the ScannerSettings instance. The lifecycle order matters: onAttach sets scannerSettings,
 * onCreate builds viewModel, onCreateView creates mBinding, onViewCreated handles insets, and
 * onActivityCreated attaches listeners. Opening a child back-stack entry, such as receipt manual
 * input, turns the flash off, and emptying the back stack restores the auto-flash flag.
 */
package ru.gardetra.sbis.barcodereader.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.transition.TransitionManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.barcode_decl.barcodereader.SettingButtonVisibleType
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.barcodereader.BarcodeReaderSingletonComponentProvider
import ru.gardetra.sbis.barcodereader.R
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.barcodereader.core.ScannerSettings
import ru.gardetra.sbis.barcodereader.databinding.BarcodereaderCaptureDefaultBinding
import ru.gardetra.sbis.barcodereader.manualinput.receipt.ReceiptManualInputFragment
import ru.gardetra.sbis.barcodereader.viewmodel.BarcodeCaptureVM
import ru.gardetra.sbis.barcodereader.viewmodel.BarcodeCaptureVMFactory
import ru.gardetra.sbis.barcodereader.viewmodel.ScannerVM
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.fragment.StatusBarColorKeeper
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.text_span.span.FixedURLSpan
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.paddings
import ru.gardetra.sbis.design.utils.extentions.requestApplyInsetsWhenAttached
import timber.log.Timber

/**
 * Экран сканера штрихкода с стандартным UI
 *
 * @property scannerVM вью-модель сканера
 * @property viewModel вью-модель фрагмента
 * @property mBinding вью-биндинг
 */
class DefaultScannerFragment : Fragment(), FragmentBackPress, StatusBarColorKeeper {

    /**
     * Built on first access and kept afterwards. requireArguments throws when there is no
     * arguments bundle, and the elvis throws a RuntimeException when the bundle has no params
     * under KEY_BARCODE_READER_PARAMS.
     */
    private val readerParams: BarcodeReaderParams by lazy {
        val logger = PerformanceLogger(javaClass.simpleName, "getReaderParams")
        val params = requireArguments().getParcelable<BarcodeReaderParams>(KEY_BARCODE_READER_PARAMS)
            ?: throw RuntimeException("Не переданы параметры запуска")
        logger.endTimestamp()
        params
    }

    /**
     * The ViewModel is taken from the activity's store, so other fragments of the same activity
     * read and write the same flash, shot, image-path and camera-error values.
     */
    internal val scannerVM: ScannerVM by lazy { ViewModelProvider(requireActivity()).get(ScannerVM::class.java) }
    /**
     * Assigned in onAttach. Any read before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var scannerSettings: ScannerSettings

    /**
     * Set to true in onResume when the start delay is positive, and never set back to false here.
     */
    private var hasStartDelay = false

    /**
     * Cleared in onPause so a pending start timer cannot fire while paused, and disposed for good
     * in onDestroy.
     */
    private val disposables = CompositeDisposable()

    // Выбор изображения со штрихкодом из галереи
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            // The path is empty when the fragment has no context or the URI cannot be resolved.
            val path = context?.let { FileUriUtil.getPath(it, uri) } ?: ""
            // A cancelled pick gives a null uri and an unresolved one gives an empty path; both
            // leave imagePathToScan unchanged.
            if (path.isNotEmpty()) {
                scannerVM.imagePathToScan.value = path
            }
        }
    }

    /**
     * Created in onCreateView. Callbacks that touch it (setStubVisible,
     * onRequestPermissionsResult, the inset listener) rely on the view already existing.
     */
    internal lateinit var mBinding: BarcodereaderCaptureDefaultBinding
    /**
     * Fragment-scoped, created through the factory in onCreate. Other classes can read it but only
     * this class can reassign it.
     */
    internal lateinit var viewModel: BarcodeCaptureVM
        private set

    // Верхний отступ под системные insets применяется только один раз
    private var topInsetsApplied = false

    /**
     * Holds the auto-flash flag that turnOffFlash saw before it disabled auto-flash. The
     * back-stack listener writes it back when the child back stack becomes empty.
     */
    internal var flashWasEnabled = false

    override fun onAttach(context: Context) {
        val logger = PerformanceLogger(javaClass.simpleName, "onAttach")
        super.onAttach(context)
        // Uses the application context rather than the fragment's context.
        scannerSettings = ScannerSettings.getInstance(context.applicationContext)
        logger.endTimestamp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val logger = PerformanceLogger(javaClass.simpleName, "onCreate")
        super.onCreate(savedInstanceState)
        // The factory receives the same settings instance, obtained from the application context.
        viewModel = ViewModelProvider(
            this,
            BarcodeCaptureVMFactory(
                ScannerSettings.getInstance(requireContext().applicationContext),
                requireContext().applicationContext
            )
        ).get(BarcodeCaptureVM::class.java)
        // Example: auto-flash on, then the receipt input is pushed. turnOffFlash stores true in
        // flashWasEnabled and disables auto-flash. Popping back to zero entries sets isEnabled
        // back to true, but a manually activated flash stays off.
        childFragmentManager.addOnBackStackChangedListener {
            if (childFragmentManager.backStackEntryCount > 0) {
                // For the receipt path, showManualInputScreen has already turned the flash off, so
                // when the entry appears neither condition holds and flashWasEnabled is not
                // overwritten with false.
                if (scannerSettings.autoFlashParams.isEnabled || scannerVM.isFlashActivated.value == true) turnOffFlash()
            } else {
                scannerSettings.autoFlashParams.isEnabled = flashWasEnabled
            }
        }
        logger.endTimestamp()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ta = TypedValue()
        // If the host theme defines barcodereaderTheme, the style it points to is used; otherwise
        // the default BarcodeReaderTheme is used.
        @SuppressLint("RestrictedApi")
        val themeContext = if (requireContext().theme.resolveAttribute(R.attr.barcodereaderTheme, ta, true))
            ContextThemeWrapper(activity, ta.data)
        else
            ContextThemeWrapper(activity, R.style.BarcodeReaderTheme)
        // Cloning the inflater makes every view in the layout inflate with the chosen theme.
        val themedInflater = inflater.cloneInContext(themeContext)
        mBinding = DataBindingUtil.inflate(
            themedInflater,
            R.layout.barcodereader_capture_default,
            container,
            false
        )
        mBinding.settings = viewModel.viewState
        // Bound to the view's lifecycle, so the observer goes away with the view. A null value
        // counts as not activated.
        scannerVM.isFlashActivated.observe(viewLifecycleOwner) { activated ->
            mBinding.barcodeReaderFlash.isActivated = activated == true
        }
        // RECEIPT wins over needShowQrAndShot. For example, strategy NONE with needShowQrAndShot
        // true gives the take-photo title, and CUSTOM without it gives the generic manual-input
        // title.
        val manualInputTitle: String = getString(
            if (readerParams.manualInputStrategy == ManualInputStrategy.RECEIPT)
                R.string.barcodereader_manual_input_receipt
            else if (readerParams.needShowQrAndShot)
                R.string.barcodereader_take_photo_receipt
            else
                R.string.barcodereader_manual_input
        )
        mBinding.barcodeReaderManualInputTitle.text = manualInputTitle
        // Hidden only when the strategy is NONE and QR-and-shot mode is off.
        mBinding.barcodeReaderManualInput.isVisible = readerParams.manualInputStrategy != ManualInputStrategy.NONE
                || readerParams.needShowQrAndShot
        // These values are written into the shared settings instance each time the view is
        // created, replacing whatever the previous screen set.
        scannerSettings.allowBurstMode = readerParams.allowBurstScan
        scannerSettings.autoFlashParams = readerParams.autoFlashParams
        val topMessage = readerParams.topMessage
        // Blank or null messages hide the view. The text is assigned either way.
        mBinding.barcodeReaderTopMessage.isVisible = topMessage != null && topMessage.isNotBlank()
        mBinding.barcodeReaderTopMessage.text = readerParams.topMessage
        mBinding.barcodeReaderToolbarTitle.text = readerParams.toolbarMessage
        // The gone margin applies to the finish button's bottom constraint only while the view it
        // is anchored to is GONE. getDimension returns pixels, and toInt truncates them.
        if (readerParams.needSetBarcodeDoneButtonGoneMargin) {
            with(ConstraintSet()) {
                clone(mBinding.barcodeReaderParentContainer)
                val marginSizeDp = requireContext().resources.getDimension(R.dimen.barcodereader_done_button_gone_padding).toInt()
                setGoneMargin(mBinding.barcodeReaderFinish.id, ConstraintSet.BOTTOM, marginSizeDp)
                applyTo(mBinding.barcodeReaderParentContainer)
            }
        }
        if (readerParams.needShowQr) {
            with(mBinding.barcodeReaderQrContent) {
                readerParams.qrTopMessageConfig?.applyTo(barcodereaderQrTopMessage)
                readerParams.qrDescriptionConfig?.applyTo(barcodereaderQrDescriptionText)
                val linkTextColor: Int = requireContext().getColorFromAttr(DesignR.attr.linkTextColor)
                val qrHelpText = getString(R.string.barcodereader_qr_help_text)
                // The help text comes first, then the link text, and the span covers only the
                // link. For example, with 10 help characters and 6 link characters, substrStart is
                // 10 and substrEnd is 16.
                val spannable = SpannableStringBuilder().apply {
                    val helpLinkText: String = StringResourceProvider.current.getStringWithSubstitutions(
                        requireContext(),
                        SubstitutableStringResource(R.string.barcodereader_qr_help_link_text)
                    )
                    append(qrHelpText)
                    val substrStart: Int = length
                    // A referenceURL in the params overrides the default help link.
                    val url: String = readerParams.referenceURL ?: getString(R.string.barcodereader_qr_help_link)
                    val span = UrlClickableSpan(url, linkTextColor)
                    append(helpLinkText)
                    val substrEnd: Int = length
                    // INCLUSIVE_EXCLUSIVE makes text inserted at the link start join the span,
                    // while text inserted at its end does not. The builder is then frozen into a
                    // SpannedString.
                    setSpan(span, substrStart, substrEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }.let(::SpannedString)
                // When the config has no text of its own, the clickable spannable is set first.
                // applyTo then runs on the bottom message in both cases. With no config at all,
                // the spannable is set directly.
                readerParams.qrBottomMessageConfig?.run {
                    if (text == null) {
                        barcodereaderQrBottomMessage.apply {
                            text = spannable
                            // LinkMovementMethod is what makes the span react to taps; the
                            // transparent highlight stops a coloured block showing on press.
                            movementMethod = LinkMovementMethod.getInstance()
                            highlightColor = Color.TRANSPARENT
                        }
                    }
                    applyTo(barcodereaderQrBottomMessage)
                } ?: this.barcodereaderQrBottomMessage.run {
                    text = spannable
                    movementMethod = LinkMovementMethod.getInstance()
                    highlightColor = Color.TRANSPARENT
                }
                // This listener fires on every layout pass for as long as the view exists.
                mBinding.barcodeReaderQrContent.barcodereaderQrRoot.viewTreeObserver.addOnGlobalLayoutListener {
                    // Перерисовываем QR-подсказку после изменения разметки
                    mBinding.barcodeReaderQrContent.barcodereaderQrRoot.invalidate()
                }
                // QR mode swaps the default content for the QR content.
                mBinding.barcodeReaderQrContent.root.isVisible = true
                mBinding.barcodeReaderDefaultContent.root.isVisible = false
            }
        }
        // QR-and-shot mode shows the default content again, even after the QR branch above hid it.
        if (readerParams.needShowQrAndShot) {
            mBinding.barcodeReaderDefaultContent.root.isVisible = true
        }
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val logger = PerformanceLogger(javaClass.simpleName, "onActivityCreated")
        // setStubVisible later recomputes this visibility and also takes flashIconVisible into
        // account.
        mBinding.barcodeReaderFlash.isVisible = !scannerSettings.autoFlashParams.isEnabled
        // The starting flash state comes from the saved settings, which onPause writes only when
        // isSaveManualFlashStateAfterRestore is set.
        scannerVM.isFlashActivated.value = scannerSettings.useFlash
        mBinding.barcodeReaderFlash.setOnClickListener {
            // Toggles the flash: null or false becomes true, and true becomes false.
            scannerVM.isFlashActivated.value = scannerVM.isFlashActivated.value != true
        }
        mBinding.barcodeReaderGallery.setOnClickListener {
            galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        mBinding.barcodeReaderFinish.setOnClickListener {
            // A registered view listener takes priority; without one the click acts as back.
            viewEventListener()?.onFinishProcessClick() ?: activity?.onBackPressed()
        }
        // Finishes the whole host activity, not just this fragment.
        mBinding.barcodeReaderClose.setOnClickListener {
            activity?.finish()
        }
        mBinding.barcodeReaderSettings.setOnClickListener {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }
        mBinding.barcodeReaderManualInput.setOnClickListener {
            showManualInputScreen()
        }
        // Only the VISIBLE type shows the settings button. The debug title is always hidden.
        mBinding.barcodeReaderSettings.isVisible = readerParams.settingButtonVisibleType == SettingButtonVisibleType.VISIBLE
        mBinding.barcodeReaderSettingsDebugTitle.isVisible = false
        // Opens the system details page for this app, where the user can grant the camera
        // permission after the in-app request is no longer offered.
        mBinding.barcodeReaderStubAccessToSettings.setOnClickListener {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", requireContext().packageName, null)
                addCategory(Intent.CATEGORY_DEFAULT)
            })
        }
        mBinding.barcodeReaderGallery.isVisible = readerParams.galleryIconVisible
        // Any non-null camera error shows the stub. Null values are ignored, so this observer
        // never hides the stub.
        scannerVM.cameraException.observe(viewLifecycleOwner) { exception ->
            if (exception != null) {
                setStubVisible(true)
            }
        }

        // super is called only after all listeners and visibilities are set up.
        super.onActivityCreated(savedInstanceState)
        logger.endTimestamp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val logger = PerformanceLogger(javaClass.simpleName, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        // Reset for each new view, so a recreated view receives the top inset again.
        topInsetsApplied = false
        mBinding.barcodeReaderParentContainer.apply {
            val initialPadding = paddings
            // The top inset is applied once per view, as the toolbar's top margin and extra top
            // padding on the stub. The insets are returned unconsumed.
            setOnApplyWindowInsetsListener { _, insets ->
                if (!topInsetsApplied) {
                    mBinding.barcodeReaderToolbar.setTopMargin(insets.systemWindowInsetTop)
                    mBinding.barcodeReaderStubContainer.addTopPadding(insets.systemWindowInsetTop)
                    topInsetsApplied = true
                }
                insets
            }
            requestApplyInsetsWhenAttached()
        }
        logger.endTimestamp()
    }

    override fun onResume() {
        val logger = PerformanceLogger(javaClass.simpleName, "onResume")
        super.onResume()
        val permissionsLogger = PerformanceLogger(javaClass.simpleName, "requestPermissionsIfNeeded")
        // With the permission granted the stub is hidden. Otherwise the stub is shown, and whether
        // this is a first request decides between prompting and showing the access container.
        context?.let { context ->
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                setStubVisible(false)
            } else {
                setStubVisible(true)
                TransitionManager.beginDelayedTransition(mBinding.barcodeReaderParentContainer)
                // The flag is kept in the app's default SharedPreferences, so the one-time request
                // survives restarts of the screen and the process.
                val alreadyRequested: Boolean =
                    PreferenceManager.getDefaultSharedPreferences(context).getBoolean(IS_CAMERA_PERMISSION_ALREADY_REQUESTED_PREF, false)

                if (!alreadyRequested) {
                    mBinding.barcodeReaderStubAccessContainer.isVisible = false
                    val requestLogger = PerformanceLogger(javaClass.simpleName, "requestCameraPermission")
                    // The result arrives in onRequestPermissionsResult under
                    // PERMISSION_REQUEST_CODE.
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST_CODE)
                    requestLogger.endTimestamp()
                    PreferenceManager.getDefaultSharedPreferences(context).edit {
                        putBoolean(IS_CAMERA_PERMISSION_ALREADY_REQUESTED_PREF, true)
                    }
                } else {
                    mBinding.barcodeReaderStubAccessContainer.isVisible = true
                }
            }
        }
        permissionsLogger.endTimestamp()
        // A delay of 0 fires the timer at once. The result is observed on the main thread because
        // addScanFragmentIfNeeded commits a fragment transaction.
        val startDelay = readerParams.startDelay
        if (startDelay > 0) {
            hasStartDelay = true
        }
        // This runs on every resume, and a pending timer is cleared in onPause. Several
        // timers can therefore fire over the fragment's life, and addScanFragmentIfNeeded keeps it
        // to one child.
        Observable.timer(startDelay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { addScanFragmentIfNeeded() },
                { Timber.e(it) }
            )
            .let(disposables::plusAssign)
        logger.endTimestamp()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // An empty result array, which an interrupted request gives, counts as a denial. A
                // grant needs no handling here; the next onResume hides the stub.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    mBinding.barcodeReaderStubAccessContainer.isVisible = true
                }
            }
        }
    }

    override fun onPause() {
        val logger = PerformanceLogger(javaClass.simpleName, "onPause")
        // Clearing first drops any start timer that has not fired, so no child is added while
        // paused.
        disposables.clear()
        super.onPause()
        // A null flash value is saved as false.
        val flashState = scannerVM.isFlashActivated.value ?: false
        if (readerParams.isSaveManualFlashStateAfterRestore) {
            scannerSettings.useFlash = flashState
            scannerSettings.save()
        }
        logger.endTimestamp()
    }

    override fun onDestroy() {
        val logger = PerformanceLogger(javaClass.simpleName, "onDestroy")
        // Unlike clear, dispose also rejects later additions, which fits the end of the fragment.
        disposables.dispose()
        super.onDestroy()
        logger.endTimestamp()
    }

    override fun onBackPressed(): Boolean {
        // Pops a child entry such as the receipt input and consumes the back press. No pop is
        // attempted once the state is saved, and false leaves back handling to the host.
        return if (!childFragmentManager.isStateSaved && childFragmentManager.backStackEntryCount >= 1) {
            childFragmentManager.popBackStack()
            true
        } else {
            false
        }
    }

    /**
     * Looked up from the singleton component on every call, and may be null when no listener is
     * registered.
     */
    private fun viewEventListener(): BarcodeScanEventContainer.ViewEventListener? =
        BarcodeReaderSingletonComponentProvider.getBarcodeReaderComponent(requireContext())
            .barcodeScanEventContainer().viewEventListener

    private fun showManualInputScreen() {
        // In QR-and-shot mode the click requests a shot instead of manual input.
        if (readerParams.needShowQrAndShot) {
            scannerVM.shot.value = Unit
            return
        }
        // NONE and any other strategy do nothing.
        when (readerParams.manualInputStrategy) {
            // The flash is turned off before the receipt input covers the camera view; its back-stack entry lets
            // back remove it and return to the scanner.
            ManualInputStrategy.RECEIPT -> {
                turnOffFlash()
                childFragmentManager.beginTransaction()
                    .add(R.id.barcode_reader_parent_container, ReceiptManualInputFragment.newInstance())
                    .addToBackStack("ReceiptManualInputFragment")
                    .commit()
            }
            // The flash goes off only when a listener exists and reports true.
            ManualInputStrategy.CUSTOM -> if (viewEventListener()?.onCustomManualInputClick() == true) turnOffFlash()
            else -> Unit
        }
    }

    private fun addScanFragmentIfNeeded() {
        val logger = PerformanceLogger(javaClass.simpleName, "addScanFragmentIfNeeded")
        // Adds a child only while the container is empty, so timers from repeated resumes never
        // stack up capture fragments.
        if (childFragmentManager.findFragmentById(R.id.barcode_reader_container) == null) {
            // The delay is clamped at zero. For example, TimeStart 1000 with delay 500 gives 1500,
            // and with delay -200 gives 1000. Without arguments the value is 0.
            val timeStart = arguments?.let { it.getLong("TimeStart") + maxOf(readerParams.startDelay, 0L) } ?: 0L
            val fragment = BarcodeCaptureHostFragment.newInstance(
                timeStart,
                readerParams.needBarcodeProcess,
                readerParams.needTimeoutAfterEachBarcode
            )
            childFragmentManager.beginTransaction()
                .replace(R.id.barcode_reader_container, fragment)
                .commit()
        }
        logger.endTimestamp()
    }

    private fun View.setTopMargin(topMargin: Int) {
        val logger = PerformanceLogger(javaClass.simpleName, "setTopMargin")
        // The cast throws ClassCastException if the view's layout params are not margin params.
        // Assigning layoutParams again makes the change take effect.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(params.leftMargin, topMargin, params.rightMargin, params.bottomMargin)
        layoutParams = params
        logger.endTimestamp()
    }

    internal fun setStubVisible(visible: Boolean) {
        val logger = PerformanceLogger(javaClass.simpleName, "setStubVisible")
        TransitionManager.beginDelayedTransition(mBinding.barcodeReaderParentContainer)
        mBinding.barcodeReaderStubContainer.isVisible = visible
        // Example: with the stub hidden, auto-flash off and flashIconVisible true, the flash
        // button shows. Showing the stub or enabling auto-flash hides it.
        mBinding.barcodeReaderFlash.isVisible = !visible && !scannerSettings.autoFlashParams.isEnabled && readerParams.flashIconVisible
        logger.endTimestamp()
    }

    private fun turnOffFlash() {
        val logger = PerformanceLogger(javaClass.simpleName, "turnOffFlash")
        // Records the auto-flash flag before clearing it, then switches the manual flash off too.
        // Only the auto-flash flag is restored later.
        flashWasEnabled = scannerSettings.autoFlashParams.isEnabled
        scannerSettings.autoFlashParams.isEnabled = false
        scannerVM.isFlashActivated.value = false
        logger.endTimestamp()
    }

    /**
     * Кликабельная ссылка без подчёркивания и фона
     */
    private class UrlClickableSpan(url: String, private val linkColor: Int) : FixedURLSpan(url) {
        /**
         * super is not called, so the link has no underline and no background and uses only the
         * given colour.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = linkColor
            ds.bgColor = Color.TRANSPARENT
        }
    }

    override fun isStatusBarLightMode(): Boolean = false

    companion object {
        private const val KEY_BARCODE_READER_PARAMS: String = "BARCODE_READER_PARAMS"
        private const val IS_CAMERA_PERMISSION_ALREADY_REQUESTED_PREF = "IS_CAMERA_PERMISSION_ALREADY_REQUESTED_PREF"
        /**
         * Matched in onRequestPermissionsResult; other request codes are ignored.
         */
        private const val PERMISSION_REQUEST_CODE = 89

        /**
         * Инстанс фрагмента
         *
         * @param timeStart   время показа экрана
         * @param params      дополнительные параметры экрана
         * @return DefaultScannerFragment
         */
        fun newInstance(timeStart: Long = 0, params: BarcodeReaderParams): Fragment =
            DefaultScannerFragment().apply {
                // The "TimeStart" key is read back in addScanFragmentIfNeeded, and the params key
                // by readerParams.
                arguments = bundleOf(
                    "TimeStart" to timeStart,
                    KEY_BARCODE_READER_PARAMS to params
                )
            }
    }
}
