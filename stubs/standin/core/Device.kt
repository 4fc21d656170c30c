// Part of the stand-in for the native core: the device facades (system actions, displays, input, clipboard, informers, dirs, software list), features, user info and the package controller; each keeps what the app reports.
package standin.core

import java.util.UUID
import ru.gardetra.sbis.generated.ArtifactNotAddedCallback
import ru.gardetra.sbis.generated.ArtifactNotAddedEvent
import ru.gardetra.sbis.generated.AssemblyStartedCallback
import ru.gardetra.sbis.generated.AssemblyStartedEvent
import ru.gardetra.sbis.generated.Controller
import ru.gardetra.sbis.generated.DeliveryStartedCallback
import ru.gardetra.sbis.generated.DeliveryStartedEvent
import ru.gardetra.sbis.generated.PackageDeliveryErrorCallback
import ru.gardetra.sbis.generated.PackageDeliveryErrorEvent
import ru.gardetra.sbis.generated.ProgressChangedCallback
import ru.gardetra.sbis.generated.ProgressChangedEvent
import ru.gardetra.sbis.mobile.clipboard.generated.ClipboardReaderFacade
import ru.gardetra.sbis.mobile.clipboard.generated.ClipboardWriterFacade
import ru.gardetra.sbis.mobile.clipboard.generated.ReaderFilelistProvider
import ru.gardetra.sbis.mobile.clipboard.generated.ReaderStringProvider
import ru.gardetra.sbis.mobile.clipboard.generated.WriterDataProvider
import ru.gardetra.sbis.mobile.informers.generated.CpuInfo
import ru.gardetra.sbis.mobile.informers.generated.DeviceInfo
import ru.gardetra.sbis.mobile.informers.generated.DisplayInfo
import ru.gardetra.sbis.mobile.informers.generated.InformersCallback
import ru.gardetra.sbis.mobile.informers.generated.InformersFacade
import ru.gardetra.sbis.mobile.informers.generated.OsInfo
import ru.gardetra.sbis.mobile.platform.generated.PlatformDirs
import ru.gardetra.sbis.mobile.remotecontrol.generated.DisplayManager
import ru.gardetra.sbis.mobile.remotecontrol.generated.DisplayManagerFacade
import ru.gardetra.sbis.mobile.remotecontrol.generated.EmulationInput
import ru.gardetra.sbis.mobile.remotecontrol.generated.EmulationInputFacade
import ru.gardetra.sbis.mobile.softwaremonitoring.generated.SoftwareMonitoringCallback
import ru.gardetra.sbis.mobile.softwaremonitoring.generated.SoftwareMonitoringFacade
import ru.gardetra.sbis.mobile.system_actions.generated.SystemActionsFacade
import ru.gardetra.sbis.mobile.system_actions.generated.SystemActionsManager
import ru.gardetra.sbis.mobile.zenronia.generated.CompanyInfo
import ru.gardetra.sbis.mobile.zenronia.generated.FeatureService
import ru.gardetra.sbis.mobile.zenronia.generated.FullNameData
import ru.gardetra.sbis.mobile.zenronia.generated.UserIdentificationModel
import ru.gardetra.sbis.mobile.zenronia.generated.UserInfoInterface
import ru.gardetra.sbis.mobile.zenronia.generated.UserInfoWithCompanies

/** What the app hands the core about its device; the facades below store it and the core reads it back. */
object Device {
    var systemActions: SystemActionsManager? = null
    var displayManager: DisplayManager? = null
    var emulationInput: EmulationInput? = null
    var clipboardStrings: ReaderStringProvider? = null
    var clipboardFiles: ReaderFilelistProvider? = null
    var clipboardWriter: WriterDataProvider? = null
    var informers: InformersCallback? = null
    var softwareMonitoring: SoftwareMonitoringCallback? = null
    var downloadsPath: String? = null
    var homePath: String? = null

    /** Feature flags the cloud has on for this client; off unless a test or the start class turns one on. */
    val features = HashMap<String, Boolean>()

    fun reset() {
        systemActions = null; displayManager = null; emulationInput = null
        clipboardStrings = null; clipboardFiles = null; clipboardWriter = null
        informers = null; softwareMonitoring = null; downloadsPath = null; homePath = null
        features.clear()
    }

    val systemActionsFacade: SystemActionsFacade = object : SystemActionsFacade() {
        override fun setSystemActionsManagerCallback(callback: SystemActionsManager?) {
            systemActions = callback
        }
    }

    val platformDirs: PlatformDirs = object : PlatformDirs() {
        override fun setUserDownloadsPath(path: String) {
            downloadsPath = path
        }

        override fun setUserHomeFolderPath(path: String) {
            homePath = path
        }
    }

    val displayManagerFacade: DisplayManagerFacade = object : DisplayManagerFacade() {
        override fun setDisplayManagerCallback(callback: DisplayManager?) {
            displayManager = callback
        }
    }

    val emulationInputFacade: EmulationInputFacade = object : EmulationInputFacade() {
        override fun setEmulationInputCallback(callback: EmulationInput?) {
            emulationInput = callback
        }
    }

    /** The device's clipboard as the core reads it: providers to ask, and updates the app pushes. */
    val clipboardReader: ClipboardReaderFacade = object : ClipboardReaderFacade() {
        override fun setStringProviderCallback(callback: ReaderStringProvider?) {
            clipboardStrings = callback
        }

        override fun setFilelistProviderCallback(callback: ReaderFilelistProvider?) {
            clipboardFiles = callback
        }

        override fun UpdateString(label: String, sampleData: ByteArray) {
            Operator.clipboard = String(sampleData, Charsets.UTF_8)
        }

        override fun UpdateFileList(sampleData: ByteArray) {
            Operator.clipboardFiles = String(sampleData, Charsets.UTF_8).lines().filter { it.isNotBlank() }
        }
    }

    val clipboardWriterFacade: ClipboardWriterFacade = object : ClipboardWriterFacade() {
        override fun setDataProviderCallback(callback: WriterDataProvider?) {
            clipboardWriter = callback
        }
    }

    /** Device information for the cloud's informers, as the app's callback reports it. */
    val informersFacade: InformersFacade = object : InformersFacade() {
        override fun setInformersCallback(callback: InformersCallback?) {
            informers = callback
        }

        override fun unsubscribeCallback() {
            informers = null
        }

        override val osInfo: OsInfo get() = informers?.getOsInfo() ?: OsInfo()
        override val displayInfo: DisplayInfo get() = informers?.getDisplayInfo() ?: DisplayInfo()
        override val deviceInfo: DeviceInfo get() = informers?.getDeviceInfo() ?: DeviceInfo()
        override val cpuInfo: CpuInfo get() = informers?.getCpuInfo() ?: CpuInfo()
    }

    val softwareMonitoringFacade: SoftwareMonitoringFacade = object : SoftwareMonitoringFacade() {
        override fun getApplicationsInfoList(): HashMap<String, HashMap<String, String>> =
            softwareMonitoring?.getApplicationsInfoList() ?: HashMap()

        override fun setSoftwareMonitoringCallback(callback: SoftwareMonitoringCallback?) {
            softwareMonitoring = callback
        }

        override fun unsubscribeCallback() {
            softwareMonitoring = null
        }
    }

    val featureService: FeatureService = object : FeatureService() {
        override fun getFeatureState(name: String): Boolean = features[name] ?: false

        override fun getFeatureStateById(name: String, client: Long?, user: Long?): Boolean = features[name] ?: false
    }

    /** The signed-in user and the company they work in now (the cloud knows one company per account). */
    val userInfo: UserInfoInterface = object : UserInfoInterface() {
        override fun getCurrentUserInfo(): UserInfoWithCompanies? {
            val a = Cloud.account(Cloud.lastAuthUser) ?: return null
            val model = UserIdentificationModel(FullNameData(a.lastName, a.firstName, a.patronymic), null, a.company)
            val companies = if (a.company.isEmpty()) arrayListOf()
            else arrayListOf(CompanyInfo(companyId(a.company), a.company, true))
            return UserInfoWithCompanies(model, companies)
        }

        /** The account's one company is always the current one: there is nothing to switch to. */
        override fun changeCompany(id: UUID) = Unit
    }

    fun companyId(name: String): UUID = UUID.nameUUIDFromBytes(("company:$name").toByteArray())

    val assemblyStarted = Listeners<AssemblyStartedCallback>()
    val deliveryStarted = Listeners<DeliveryStartedCallback>()
    val deliveryError = Listeners<PackageDeliveryErrorCallback>()
    val progressChanged = Listeners<ProgressChangedCallback>()
    val artifactNotAdded = Listeners<ArtifactNotAddedCallback>()

    /** The core's package controller: the assembly and delivery of log packages, which this stand-in never sends. */
    val controller: Controller = object : Controller() {
        private val assembly = object : AssemblyStartedEvent() {
            override fun subscribe(cb: AssemblyStartedCallback?) = assemblyStarted.add(cb)
            override fun subscribeUnmanaged(cb: AssemblyStartedCallback?) { assemblyStarted.add(cb) }
            override fun hasSubscriptions() = assemblyStarted.isNotEmpty()
        }
        private val delivery = object : DeliveryStartedEvent() {
            override fun subscribe(cb: DeliveryStartedCallback?) = deliveryStarted.add(cb)
            override fun subscribeUnmanaged(cb: DeliveryStartedCallback?) { deliveryStarted.add(cb) }
            override fun hasSubscriptions() = deliveryStarted.isNotEmpty()
        }
        private val error = object : PackageDeliveryErrorEvent() {
            override fun subscribe(cb: PackageDeliveryErrorCallback?) = deliveryError.add(cb)
            override fun subscribeUnmanaged(cb: PackageDeliveryErrorCallback?) { deliveryError.add(cb) }
            override fun hasSubscriptions() = deliveryError.isNotEmpty()
        }
        private val progress = object : ProgressChangedEvent() {
            override fun subscribe(cb: ProgressChangedCallback?) = progressChanged.add(cb)
            override fun subscribeUnmanaged(cb: ProgressChangedCallback?) { progressChanged.add(cb) }
            override fun hasSubscriptions() = progressChanged.isNotEmpty()
        }
        private val notAdded = object : ArtifactNotAddedEvent() {
            override fun subscribe(cb: ArtifactNotAddedCallback?) = artifactNotAdded.add(cb)
            override fun subscribeUnmanaged(cb: ArtifactNotAddedCallback?) { artifactNotAdded.add(cb) }
            override fun hasSubscriptions() = artifactNotAdded.isNotEmpty()
        }

        override fun assemblyStarted(): AssemblyStartedEvent = assembly
        override fun deliveryStarted(): DeliveryStartedEvent = delivery
        override fun packageDeliveryError(): PackageDeliveryErrorEvent = error
        override fun progressChanged(): ProgressChangedEvent = progress
        override fun artifactNotAdded(): ArtifactNotAddedEvent = notAdded
    }
}
