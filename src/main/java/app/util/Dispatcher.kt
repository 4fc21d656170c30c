/*
 * Implements many unrelated callback interfaces in one class, and the constructor argument kind
 * picks the branch taken by construct, apply_2 and apply; the other overrides ignore it. construct
 * returns a new empty collection chosen by kind. apply either compresses a bitmap packet into JPEG
 * bytes or decodes the crop region of a JPEG packet into a bitmap. The activity overload of create
 * wires a document viewer: layout, fragment, toolbar, lifecycle observer, back callback and menu
 * provider. The signature methods compare a package token with hashes of the installed package's
 * signing certificates, and the focus adapter methods read accessibility nodes out of a sparse
 * array by position.
 */
package app.util

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.A_2
import androidx.camera.core.impl.utils.Exif
import androidx.camera.core.impl.utils.TransformUtils
import androidx.camera.core.processing.Operation
import androidx.camera.core.processing.Packet
import androidx.collection.SparseArrayCompat
import androidx.core.util.Preconditions
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.FocusStrategy
import androidx.fragment.app.FragmentTransaction
import app.guard.ResultListener
import app.imaging.CompressionRequest
import app.signing.SignatureHasher
import app.pelvovio.PackageToken
import app.pelvovio.SignatureVerifier
import app.ui.click.ClickHandler
import com.facebook.common.internal.Predicate
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.TypeCheckingProcedureCallbacks
import ru.gardetra.sbis.common.data.DependencyCreator
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.platform.generated.EventManagerService
import ru.gardetra.sbis.webviewer.DocumentViewerActivity
import ru.gardetra.sbis.webviewer.DocumentViewerFragment
import ru.gardetra.sbis.webviewer.DocumentViewerHolder
import ru.gardetra.sbis.webviewer.DocumentViewerLifecycleObserver
import ru.gardetra.sbis.webviewer.DocumentViewerMenuProvider
import ru.gardetra.sbis.webviewer.R
import ru.gardetra.sbis.webviewer.ToolbarStyles

/**
 * kind is the only field and never changes after construction; for example,
 * Dispatcher(5).construct() gives a TreeSet, while Dispatcher(17).apply compresses and
 * Dispatcher(5).apply crops.
 */
open class Dispatcher(val kind: Int) : TypeCheckingProcedureCallbacks, ObjectConstructor<Any>, DependencyCreator<Any>, SignatureVerifier, ActivityContentFactory, Operation<Any, Any>, FocusStrategy.BoundsAdapter<Any>, FocusStrategy.CollectionAdapter<Any, Any>, ResultListener, Predicate<Any?> {
    override fun assertEqualTypeConstructors(constructor: TypeConstructor, constructor1: TypeConstructor): Boolean {
        // Two constructors count as equal only when equals holds between them; no subtyping or
        // substitution is tried.
        return constructor == constructor1
    }

    /**
     * Each call builds a new empty container, and kinds 1 to 8 map to the listed types; any other
     * value, including 0 or a negative number, falls through to ConcurrentSkipListMap. The sorted
     * variants need comparable elements or keys once something is inserted.
     */
    override fun construct(): Any {
        return when (this.kind) {
            1 -> ConcurrentHashMap<Any, Any>()
            2 -> TreeMap<Any, Any>()
            3 -> LinkedHashMap<Any, Any>()
            4 -> LinkedTreeMap<Any, Any>()
            5 -> TreeSet<Any>()
            6 -> LinkedHashSet<Any>()
            7 -> ArrayDeque<Any>()
            8 -> ArrayList<Any>()
            else -> ConcurrentSkipListMap<Any, Any>()
        }
    }

    override fun create(): Any {
        // Ignores kind and returns whatever EventManagerService.instance() gives.
        return EventManagerService.instance()
    }

    /**
     * The activity must be a DocumentViewerActivity or the cast throws, and its intent must carry
     * EXTRA_DOCUMENT_URL or the non-null assertion at setUrl throws.
     */
    override fun create(appCompatActivity: AppCompatActivity, viewGroup: FrameLayout, savedInstanceState: Bundle?) {
        val documentViewerActivity = appCompatActivity as DocumentViewerActivity
        val documentViewerHolder = DocumentViewerHolder(documentViewerActivity, viewGroup, savedInstanceState)
        // Inflation into viewGroup comes first because the fragment container and the toolbar
        // looked up below both use ids from this layout.
        appCompatActivity.getLayoutInflater().inflate(R.layout.docwebviewer_activity, viewGroup, true)
        documentViewerActivity.setDocumentViewerHolder(documentViewerHolder)
        // After recreation the fragment manager may already hold the restored fragment in the
        // container, so it is reused and a new fragment is made only when none is found.
        val fragment = documentViewerActivity.getSupportFragmentManager().findFragmentById(R.id.docwebviewer_layout_content) as DocumentViewerFragment<*>?
        documentViewerHolder.documentViewerFragment = fragment ?: DocumentViewerFragment()
        // Only on first creation is the fragment placed in the container; commitNow runs the
        // transaction immediately instead of scheduling it, so the fragment is added before setUrl
        // is called.
        if (savedInstanceState == null) {
            val beginTransaction: FragmentTransaction = documentViewerActivity.getSupportFragmentManager().beginTransaction()
            val id = R.id.docwebviewer_layout_content
            val documentViewerFragment = documentViewerHolder.documentViewerFragment
            beginTransaction.replace(id, documentViewerFragment!!).commitNow()
        }
        val stringExtra = documentViewerActivity.getIntent().getStringExtra("EXTRA_DOCUMENT_URL")
        documentViewerHolder.documentName = documentViewerActivity.getIntent().getStringExtra("EXTRA_DOCUMENT_TITLE")
        val stringExtra2 = documentViewerActivity.getIntent().getStringExtra("EXTRA_DOCUMENT_ID")
        val documentViewerFragment2 = documentViewerHolder.documentViewerFragment
        // The document id may be null, but the URL is asserted non-null.
        documentViewerFragment2!!.setUrl(stringExtra!!, stringExtra2, true)
        val booleanExtra = documentViewerActivity.getIntent().getBooleanExtra("EXTRA_USE_TOOLBAR", false)
        val documentName = documentViewerHolder.documentName
        val sbisTopNavigationView = documentViewerActivity.findViewById<SbisTopNavigationView>(R.id.docwebviewer_sbisToolbar)
        documentViewerHolder.toolbar = sbisTopNavigationView
        // With EXTRA_USE_TOOLBAR true, the toolbar gets visibility 8 and no title or back button.
        // Otherwise it shows the document title and a back button, which is wired to a
        // ClickHandler on the holder.
        if (booleanExtra) {
            if (sbisTopNavigationView != null) {
                sbisTopNavigationView.setVisibility(8)
            }
        } else {
            if (sbisTopNavigationView != null) {
                // A missing title becomes an empty string, so the toolbar still receives content.
                sbisTopNavigationView.setContent(SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value(documentName ?: ""), null, null, null, null, ToolbarStyles.titleStyle))
            }
            val toolbar = documentViewerHolder.toolbar
            if (toolbar != null) {
                toolbar.setShowBackButton(true)
            }
            val toolbar2 = documentViewerHolder.toolbar
            val backBtn: View? = if (toolbar2 != null) toolbar2.getBackBtn() else null
            if (backBtn != null) {
                backBtn.setOnClickListener(ClickHandler(documentViewerHolder, 10))
            }
        }
        val lifecycle: androidx.lifecycle.Lifecycle = documentViewerActivity.getLifecycle()
        // The observer, back callback and menu provider are registered on every call, so calling
        // create twice on one activity registers each one twice.
        lifecycle.addObserver(DocumentViewerLifecycleObserver(documentViewerHolder))
        documentViewerActivity.getOnBackPressedDispatcher().addCallback(documentViewerHolder.backPressedCallback)
        documentViewerActivity.addMenuProvider(DocumentViewerMenuProvider(documentViewerActivity))
    }

    override fun setCloseMethodName(str: String) {
        Preconditions.checkNotNull(str, "CloseMethodName must not be null.")
    }

    override fun close() {}

    /**
     * Returns 1.0f whatever the two arguments are.
     */
    fun scale(value: Float, value1: Float): Float {
        return 1.0f
    }

    override fun onRelease() {}

    /**
     * Hashes every signature of the named package in order with SignatureHasher. If any hash is
     * null, the whole result is null rather than a partial list, and a package with no signatures
     * yields an empty list. NameNotFoundException propagates when the package is not installed.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    override fun getSigningCertificates(packageManager: PackageManager, str: String): ArrayList<ByteArray>? {
        val signatureArr = packageManager.getPackageInfo(str, 64).signatures
        val arrayList = ArrayList<ByteArray>(signatureArr.size)
        for (signature in signatureArr) {
            val hash = SignatureHasher.hash(signature)
            if (hash == null) {
                return null
            }
            arrayList.add(hash)
        }
        return arrayList
    }

    /**
     * The token is parsed first, and a token without a package name throws IllegalStateException.
     * A name mismatch returns false before the package manager is queried, so a token for "a.b"
     * checked against "a.c" returns false at once. Otherwise the result is whether a token rebuilt
     * from the name and the current certificate hashes equals the given one.
     */
    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    override fun matchesToken(str: String, packageManager: PackageManager, token: PackageToken): Boolean {
        token.ensureParsed()
        val packageName = token.packageName
        if (packageName == null) {
            throw IllegalStateException()
        }
        if (str != packageName) {
            return false
        }
        val list = getSigningCertificates(packageManager, str)
        if (list == null) {
            return false
        }
        return token == PackageToken.create(str, list)
    }

    /**
     * Returns true only when kind is 22, for any argument including null.
     */
    override fun apply_2(obj: Any?): Boolean {
        return if (this.kind != 22) false else true
    }

    /**
     * Kind 17 expects a CompressionRequest, and every other kind expects a Packet of JPEG bytes;
     * passing the wrong type throws ClassCastException.
     */
    @Throws(ImageCaptureException::class)
    override fun apply(obj: Any): Any {
        when (this.kind) {
            17 -> {
                val packet = obj as CompressionRequest
                val rawPacket: Packet<Bitmap> = packet.packet
                val byteArrayOutputStream = ByteArrayOutputStream()
                rawPacket.getData().compress(Bitmap.CompressFormat.JPEG, packet.jpegQuality, byteArrayOutputStream)
                val byteArray = byteArrayOutputStream.toByteArray()
                // The input must carry EXIF or requireNonNull throws. The output keeps the input's
                // size, crop rect, rotation, transform and capture result, and only the data and
                // format code change.
                val exif: Exif = Objects.requireNonNull(rawPacket.getExif())
                val data: Bitmap = rawPacket.getData()
                val size = rawPacket.getSize()
                val rect = rawPacket.getCropRect()
                val rotationDegrees: Int = rawPacket.getRotationDegrees()
                val matrix = rawPacket.getSensorToBufferTransform()
                val captureResult = rawPacket.getCameraCaptureResult()
                // The format code is 4101 only on SDK 34 or later when A_2.d accepts the bitmap,
                // and 256 otherwise.
                return Packet.of(byteArray, exif, if (Build.VERSION.SDK_INT >= 34 && A_2.d(data)) 4101 else 256, size, rect, rotationDegrees, matrix, captureResult)
            }
            else -> {
                val packet2 = obj as Packet<ByteArray>
                val cropRect: Rect = packet2.getCropRect()
                val byteArray2: ByteArray = packet2.getData()
                // A decoding failure is rethrown as ImageCaptureException so callers handle a
                // single exception type.
                val bitmapRegionDecoder = try {
                    BitmapRegionDecoder.newInstance(byteArray2, 0, byteArray2.size, false)
                } catch (e: IOException) {
                    throw ImageCaptureException(1, "Failed to decode JPEG.", e)
                }
                val bitmap = try {
                    bitmapRegionDecoder.decodeRegion(cropRect, BitmapFactory.Options())
                } finally {
                    bitmapRegionDecoder.recycle()
                }
                val exif2: Exif = Objects.requireNonNull(packet2.getExif())
                // The bitmap already holds only the crop, so the new crop rect starts at the
                // origin and covers it all. For example, crop (100,50,400,250) gives a 300x200
                // bitmap and rect (0,0,300,200). The sensor transform is shifted by the old crop
                // rect so it maps to the cropped buffer.
                return Packet.of(bitmap, exif2, Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), packet2.getRotationDegrees(), TransformUtils.updateSensorToBufferTransform(packet2.getSensorToBufferTransform(), cropRect), packet2.getCameraCaptureResult())
            }
        }
    }

    /**
     * i is a position from 0 to size minus 1, not a sparse-array key, and the value found there
     * must be an AccessibilityNodeInfoCompat.
     */
    override fun get(viewGroup: Any, i: Int): Any {
        return (viewGroup as SparseArrayCompat<*>).valueAt(i) as AccessibilityNodeInfoCompat
    }

    /**
     * Together with get, this lets the focus search visit every stored node by position.
     */
    override fun size(viewGroup: Any): Int {
        return (viewGroup as SparseArrayCompat<*>).size()
    }

    /**
     * Writes the node's bounds in its parent into the caller's rect, which acts as an output
     * parameter.
     */
    override fun obtainBounds(accessibilityNodeInfoCompat: Any, rect: Rect) {
        (accessibilityNodeInfoCompat as AccessibilityNodeInfoCompat).getBoundsInParent(rect)
    }
}
