package ru.gardetra.sbis.logging

import android.app.Application
import app.logpackage.LogServiceWrapperFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.crud3.view.viewmodel.CollectionViewModelImpl
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.platform.logdelivery.generated.LogCollectionProvider
import ru.gardetra.sbis.platform.logdelivery.generated.LogDeliveryController
import ru.gardetra.sbis.platform.logdelivery.generated.LogPackageViewModel
import ru.gardetra.sbis.zenronia.MainScreen

/**
 * J38, log packages list: the packages screen's collection follows the core's packages (newest first), shows the
 * stub while there are none and drops a removed package.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogPackagesListTest {

    @Test
    fun listFollowsCorePackagesWithStubWhenEmpty() {
        val provider = LogCollectionProvider.instance()
        provider.packages.toList().forEach { provider.removePackage(it.id) }
        val stub = ImageStubContent(StubViewImageType.EMPTY, R.string.logging_disable_log_stub_title, R.string.logging_disable_log_stub_description)
        val stubs = mutableListOf<StubType>()
        val viewModel = CollectionViewModelImpl<LogPackageViewModel>(
            LogServiceWrapperFactory.SERVICE_FACTORY(),
            object : StubFactory {
                override fun create(type: StubType) = stub.also { stubs += type }
            }
        )

        MainScreen.await { viewModel.stub.value?.takeIf { it == stub } }
        assertEquals(StubType.NO_DATA, stubs.last())

        val first = LogDeliveryController.instance().sendLog()
        val second = LogDeliveryController.instance().sendLog()
        MainScreen.await { true.takeIf { viewModel.collectionData.size == 2 } }
        assertEquals(listOf(second.id, first.id), viewModel.collectionData.map { it.id })
        MainScreen.await { true.takeIf { viewModel.stub.value == null } }
        assertNull(viewModel.stub.value)

        provider.removePackage(second.id)
        MainScreen.await { true.takeIf { viewModel.collectionData.map { it.id } == listOf(first.id) } }
    }
}
